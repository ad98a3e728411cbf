/*
 * Horizontal scroller for the programme grid that works with an EpgVerticalScrollView and an
 * optional linked HorizontalScrollView. Touch interception is also offered to the vertical view,
 * with the event shifted by the channel list width and the vertical scroll offset, so either
 * direction can claim a drag. Each horizontal scroll is copied to the linked view, keeping both at
 * the same x position. setScrollViews must be called for either link to take effect.
 */
package com.britevan.eyetv.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.britevan.eyetv.util.EpgLayoutUtils;

public class EpgHorizontalScrollView extends HorizontalScrollView
{
	/**
	 * Vertical partner, or null; when null, interception is left to the superclass alone.
	 */
	protected EpgVerticalScrollView verticalScrollView;
	protected HorizontalScrollView linkedScrollView;
	
	public EpgHorizontalScrollView(Context context)
	{
		super(context);
		this.verticalScrollView = null;
		this.linkedScrollView = null;
	}

	public EpgHorizontalScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.verticalScrollView = null;
		this.linkedScrollView = null;
	}

	public EpgHorizontalScrollView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		this.verticalScrollView = null;
		this.linkedScrollView = null;
	}

	public void setScrollViews(EpgVerticalScrollView vScrollView, HorizontalScrollView hScrollView)
	{
		this.verticalScrollView = vScrollView;
		this.linkedScrollView = hScrollView;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{		
		boolean ret = false;

		if(this.verticalScrollView != null)
		{
			// Let the vertical scroll view intercept too, with the event moved into its coordinates
			ev.setLocation(ev.getX() + EpgLayoutUtils.channelListWidth, ev.getY() - verticalScrollView.getScrollY());
			ret = verticalScrollView.onInterceptTouchEvent(ev);
			// The reverse shift restores the event, so the superclass sees its original
			// coordinates.
			ev.setLocation(ev.getX() - EpgLayoutUtils.channelListWidth, ev.getY() + verticalScrollView.getScrollY());
		}

		// The non-short-circuit OR runs the superclass interception even when the vertical view
		// already intercepted, so its drag tracking still sees the event.
		return ret | super.onInterceptTouchEvent(ev);
	}
	
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) 
	{
		super.onScrollChanged(l, t, oldl, oldt);
		
		// Keep the linked scroll view at the same horizontal position
		if (this.linkedScrollView != null)
		{ 
			// Passes this view's own scrollY, not the linked view's.
			this.linkedScrollView.scrollTo(l, getScrollY());
		}		
	}
}
