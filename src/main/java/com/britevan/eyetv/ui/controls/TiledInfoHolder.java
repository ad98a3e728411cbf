package com.britevan.eyetv.ui.controls;

import android.widget.TextView;

/**
 * Data holder pattern for the item
 */
class TiledInfoHolder {
	
	/**
	 * Cached text views, stored in the row tag and rebound on each getView.
	 */
	protected TextView titleView;
	protected TextView subtitleView;
	
}
