/*
 * Vertical scroller for the grid that routes touches to its EpgHorizontalScrollView partner,
 * shifting coordinates by the channel list width and the current vertical scroll. Most events are
 * dispatched to the horizontal view and then also fed to this view's onTouchEvent, so one gesture
 * can scroll both ways. Until setHorizontalScrollView supplies a partner, every touch is reported
 * unhandled.
 */
package com.britevan.eyetv.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.britevan.eyetv.util.EpgLayoutUtils;

public class EpgVerticalScrollView extends ScrollView
{
	protected EpgHorizontalScrollView horizontalScrollView;
	
	public EpgVerticalScrollView(Context context)
	{
		super(context);
		this.horizontalScrollView = null;
	}

	public EpgVerticalScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.horizontalScrollView = null;
	}

	public EpgVerticalScrollView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		this.horizontalScrollView = null;
	}

	public void setHorizontalScrollView(EpgHorizontalScrollView hScrollView)
	{
		this.horizontalScrollView = hScrollView;
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		boolean ret = true;
		
		if (this.horizontalScrollView == null)
		{
			// With no partner, touches are not passed to the superclass either, so this view and
			// its children receive none.
			ret = false;
		}
		else
		{
			// A touch-down left of the grid offset is dispatched here; the horizontal
			// view only gets it through onTouchEvent. Other events go to the horizontal view.
			if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN &&
					ev.getX() < EpgLayoutUtils.channelListWidth)
			{
				// Shifts into horizontal-view coordinates: with channelListWidth 120, a touch at x
				// 50 and scrollY 300 becomes x -70 with y raised by 300.
				ev.setLocation(ev.getX() - EpgLayoutUtils.channelListWidth, ev.getY() + getScrollY());
				this.horizontalScrollView.onTouchEvent(ev);
				// Restoring the location before the superclass dispatch lets this view's children
				// see the untranslated touch.
				ev.setLocation(ev.getX() + EpgLayoutUtils.channelListWidth, ev.getY() - getScrollY());				
				ret = super.dispatchTouchEvent(ev);
			}
			else
			{
				ev.setLocation(ev.getX() - EpgLayoutUtils.channelListWidth, ev.getY() + getScrollY());
				ret = this.horizontalScrollView.dispatchTouchEvent(ev);
				ev.setLocation(ev.getX() + EpgLayoutUtils.channelListWidth, ev.getY() - getScrollY());
				// Its return value is ignored; the result reported to the parent is the horizontal
				// view's.
				this.onTouchEvent(ev);
			}
		}
		
		return ret;
	}
}
