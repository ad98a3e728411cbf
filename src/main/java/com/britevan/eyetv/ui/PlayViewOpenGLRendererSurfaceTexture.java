/*
 * TextureView that passes its surface to a PLRenderer. When the surface texture becomes available
 * or changes size, the renderer receives it with its width and height. When it is destroyed, the
 * renderer receives null with size 0 by 0. The renderer is also stored as the view's tag, so code
 * holding only the view can reach it.
 */
package com.britevan.eyetv.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import com.britevan.eyetv.portablelib.PLRenderer;

public class PlayViewOpenGLRendererSurfaceTexture extends TextureView implements TextureView.SurfaceTextureListener 
{
	protected PLRenderer surfaceRenderer = new PLRenderer(true);
	
	public PlayViewOpenGLRendererSurfaceTexture( Context context, AttributeSet attrs )
	{
        super( context, attrs );
        
        this.setTag(surfaceRenderer);
        // Registers this view as its own listener, so the callbacks below reach the renderer.
        setSurfaceTextureListener(this);
    }

    /* (non-Javadoc)
     * @see android.view.TextureView.SurfaceTextureListener#onSurfaceTextureAvailable(android.graphics.SurfaceTexture, int, int)
     */
    @Override
    public void onSurfaceTextureAvailable( SurfaceTexture surface, int width, int height )
    {
        surfaceRenderer.setSurface( surface, width, height );
    }

    /* (non-Javadoc)
     * @see android.view.TextureView.SurfaceTextureListener#onSurfaceTextureSizeChanged(android.graphics.SurfaceTexture, int, int)
     */
    @Override
    public void onSurfaceTextureSizeChanged( SurfaceTexture surface, int width, int height )
    {
        // A size change passes the same surface again with the new dimensions.
        surfaceRenderer.setSurface( surface, width, height );
    }

    /* (non-Javadoc)
     * @see android.view.TextureView.SurfaceTextureListener#onSurfaceTextureDestroyed(android.graphics.SurfaceTexture)
     */
    @Override
    public boolean onSurfaceTextureDestroyed( SurfaceTexture surface )
    {
        surfaceRenderer.setSurface( null, 0, 0 );
        // Returning true tells TextureView to release the SurfaceTexture itself after this
        // callback.
        return true;
    }

    /* (non-Javadoc)
     * @see android.view.TextureView.SurfaceTextureListener#onSurfaceTextureUpdated(android.graphics.SurfaceTexture)
     */
    @Override
    public void onSurfaceTextureUpdated( SurfaceTexture surface ) { }
}
