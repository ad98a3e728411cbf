package com.britevan.eyetv.ui.controls;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Data holder pattern for the item
 */
class EpgSmallHolder {
	
	/**
	 * Cached child views, kept in the row tag so reuse skips the lookups.
	 */
	protected TextView timeView;
	protected TextView titleView;

	protected ImageView rightImage;
	protected ImageView categoryImage;
}
