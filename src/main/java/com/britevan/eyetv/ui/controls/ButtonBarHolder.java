package com.britevan.eyetv.ui.controls;

import android.widget.Button;
import android.widget.ImageView;

/**
 * Data holder pattern for the item
 */
class ButtonBarHolder {
	
	/**
	 * Cached child views, kept in the row tag so reuse skips the lookups.
	 */
	protected ImageView firstImage;
	protected ImageView secondImage;
	protected Button button;
	
}
