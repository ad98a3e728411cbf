package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.DeviceEntry;
import com.britevan.eyetv.ui.controls.ItemTouchCallback;
import com.britevan.eyetv.ui.controls.ListItem;

/**
 * The listener that removes the device bound to the touched item.
 */
class DeviceRemoveListener implements ItemTouchCallback {
	/** The bound fragment. */
	final LocationFragment fragment;
	
	/**
	 * Initializes a new instance of the DeviceRemoveListener.
	 * 
	 * @param parent the bound fragment.
	 */
	DeviceRemoveListener(LocationFragment parent) {
		this.fragment = parent;
	}
	
	/* (non-Javadoc)
	 * @see com.britevan.eyetv.ui.controls.ItemTouchCallback#onItemTouch(com.britevan.eyetv.ui.controls.ListItem, android.view.View)
	 */
	@Override
	public void onItemTouch(ListItem item, View touchedView) {
		// The item's tag must hold a DeviceEntry, or the cast throws ClassCastException. Only the
		// device is removed here; the list row itself is not touched.
		AppGlobals.removeDevice((DeviceEntry) item.getTag());
	}
}
