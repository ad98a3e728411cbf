/*
 * Base for the panels on a play page. It wraps one root view, offers lookup, show, hide and
 * visibility helpers, and owns a repeating timer with period 1000. On each tick of its own timer
 * while the panel is visible, and on show, it calls onDeviceChanged with the active device, which
 * subclasses override to refresh their content.
 */
package com.britevan.eyetv.ui;

import android.view.MotionEvent;
import android.view.View;

import com.britevan.eyetv.RepeatingTimer;
import com.britevan.eyetv.TimerCallback;
import com.britevan.eyetv.devices.base.DeviceBase;

public class PlayViewControl implements TimerCallback {

	protected PlayViewActivity activity;
	private RepeatingTimer timer = new RepeatingTimer(this, 1000);
	protected final View view;

	public PlayViewControl(PlayViewActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	protected View findView(int id) {
		return view.findViewById(id);
	}
	
	public void onDeviceChanged(DeviceBase device) {}

	/**
	 * Compares raw screen coordinates with the view's on-screen bounds, edges included: a view at
	 * left 100 with width 50 accepts x from 100 to 150. A hidden view never matches.
	 */
	public boolean isTouchInside(MotionEvent event) {
	    boolean isInside = false;
	    if (isVisible()) {
    		int[] window = new int[2];
    		view.getLocationOnScreen(window);
    		int left = window[0];
    		int top = window[1];
    		int width = view.getWidth();
    		int height = view.getHeight();
    		float touchX = event.getRawX();
    		float touchY = event.getRawY();
    		if (touchX >= left && touchX <= left + width && touchY >= top && touchY <= top + height) {
    			isInside = true;
    		}
	    }
		return isInside;
	}

	@Override
	public boolean onTick(RepeatingTimer timer) {
		boolean func_ret = true;
		// Ticks from any other timer return false.
		if (this.timer == timer) {
			if (true == isVisible()) {
				onDeviceChanged(activity.getActiveDevice()); 
			}
		} else {
			func_ret = false;
		}
		return func_ret;
	}

	protected String getString2(int resourceId) {
		return view.getResources().getString(resourceId);
	}

	protected String getString(int resourceId) { return getString2(resourceId); }
	
	/**
	 * Refreshes before becoming visible so that stale content is not shown.
	 */
	public void show() {
		onDeviceChanged(activity.getActiveDevice());
		view.setVisibility(View.VISIBLE);
	}

	public void hide() {
		view.setVisibility(View.GONE);
	}

	public boolean isVisible() {
		return view.getVisibility() == View.VISIBLE;
	}

	public void startTimer() {
		timer.start();
	}

	public void stopTimer() {
		timer.stop();
	}

}
