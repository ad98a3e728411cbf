/*
 * Enum of three button-bar layouts, each wrapping one shared ButtonStyle built at class load.
 */
package com.britevan.eyetv.ui.controls;

import android.view.View;

import com.britevan.eyetv.DrawableRes;

/**
 * Settings for the confirmation buttons
 */
public enum EditDeleteButtons {
	
	Edit(View.GONE, View.VISIBLE, View.GONE, DrawableRes.button_remove), 
	/**
	 * Common shows only the first view; drawable id 0 is still set on the hidden second image.
	 */
	Common(View.VISIBLE, View.GONE, View.GONE, 0), 
	Confirmation(View.GONE, View.VISIBLE, View.VISIBLE, DrawableRes.button_remove_rotated);
	
	private ButtonStyle style;
	
	EditDeleteButtons(final int firstVisibility, final int secondVisibility, final int confirmVisibility, final int img) {
		this.style = new ButtonStyle(firstVisibility, secondVisibility, confirmVisibility, img);
	}
	
	public ButtonStyle getStyle() {
		return this.style;
	}
}
