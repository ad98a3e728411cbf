package com.britevan.eyetv.ui.controls;

import android.view.View;

/**
 * Callback for an item touch
 */
public interface ItemTouchCallback {
	
	/**
	 * Event is fired when you touch on an item of the list
	 */
	public void onItemTouch(ListItem item, View view);

}
