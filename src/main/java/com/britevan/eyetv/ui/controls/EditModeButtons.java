/*
 * Enum of three button-bar layouts, each wrapping one shared ButtonStyle built at class load.
 */
package com.britevan.eyetv.ui.controls;

import android.view.View;

import com.britevan.eyetv.DrawableRes;

/**
 * Settings for the confirmation buttons
 */
public enum EditModeButtons {
	Edit(View.VISIBLE, View.VISIBLE, View.GONE, DrawableRes.button_delete), 
	/**
	 * Common makes the second image INVISIBLE, not GONE, so it keeps its space in the row;
	 * ChannelMotiveItem starts with this style.
	 */
	Common(View.VISIBLE, View.INVISIBLE, View.GONE, DrawableRes.button_remove), 
	Confirmation(View.GONE, View.VISIBLE, View.VISIBLE, DrawableRes.button_remove_rotated);
	
	private ButtonStyle style;
	
	EditModeButtons(final int firstVisibility, final int secondVisibility, final int confirmVisibility, final int img) {
		this.style = new ButtonStyle(firstVisibility, secondVisibility, confirmVisibility, img);
	}
	
	public ButtonStyle getStyle() {
		return this.style;
	}
}
