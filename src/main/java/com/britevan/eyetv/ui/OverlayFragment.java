/*
 * Base for a fragment drawn over other content that closes when touched outside. Its visibility is
 * that of contentView, and hide runs the subclass's onHide before setting it GONE, only while it
 * is visible.
 */
package com.britevan.eyetv.ui;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

abstract public class OverlayFragment extends BaseFragment
{
    private View contentView;

    public void hide()
    {
        if (isOverlayVisible())
        {
            onHide();
            contentView.setVisibility(View.GONE);
        }
    }
    
    public boolean isOverlayVisible()
    {
        return contentView.getVisibility() == View.VISIBLE;
    }

    abstract protected void onHide();
    
    /**
     * Returns true only when an ACTION_DOWN outside the view's visible rectangle hid the overlay,
     * so the caller can consume that touch.
     */
    public boolean handleTouchOutside(MotionEvent event)
    {
    	if (isOverlayVisible() && event != null)
    	{
    		int x = (int)event.getX();
    		int y = (int)event.getY();
    		Rect rect = new Rect();
    		contentView.getGlobalVisibleRect(rect);
    		
    		if (event.getAction() == MotionEvent.ACTION_DOWN)
    		{
    			if (x < rect.left || x > rect.right || y < rect.top || y >= rect.bottom)
    			{	
    				hide();
    				return true;
    			}
    		}
    	}
    	
    	return false;
    }

    protected OverlayFragment()
    {
        super(0);
    }
}
