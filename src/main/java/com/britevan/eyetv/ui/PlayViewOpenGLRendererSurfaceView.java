/*
 * Surface view that feeds its drawing surface to a PLRenderer, which it also stores as the view's
 * tag so other code can reach it. Size changes pass the new surface and dimensions to the
 * renderer; destruction clears the surface with zero size and asks for a redraw.
 */
package com.britevan.eyetv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.britevan.eyetv.portablelib.PLRenderer;

public class PlayViewOpenGLRendererSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    protected PLRenderer renderer;

    public PlayViewOpenGLRendererSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new PLRenderer(false);
        setTag(renderer);
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        renderer.setSurface(holder.getSurface(), width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        renderer.setSurface(null, 0, 0);
        renderer.requestRedraw();
    }
}
