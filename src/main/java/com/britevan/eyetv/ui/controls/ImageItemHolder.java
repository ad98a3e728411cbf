package com.britevan.eyetv.ui.controls;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Data holder pattern for the item
 */
class ImageItemHolder {
	
	/**
	 * Child views are cached in the row tag so reuse skips the findViewById lookups.
	 */
	protected TextView label;
	protected ImageView image;
	
}
