/*
 * Enum of three button-bar layouts, each wrapping one ButtonStyle built at class load; getStyle
 * returns that same instance to every caller for ButtonBarItem to apply.
 */
package com.britevan.eyetv.ui.controls;

import android.view.View;

import com.britevan.eyetv.DrawableRes;

/**
 * Settings for the confirmation buttons
 */
public enum AddRemoveButtons {
	
	Add(View.GONE, View.VISIBLE, View.GONE, DrawableRes.button_add),
	Remove(View.GONE, View.VISIBLE, View.GONE, DrawableRes.button_remove), 
	/**
	 * Only Confirmation shows the third view, the confirm button.
	 */
	Confirmation(View.GONE, View.VISIBLE, View.VISIBLE, DrawableRes.button_remove_rotated);
	
	private ButtonStyle style;
	
	AddRemoveButtons(final int firstVisibility, final int secondVisibility, final int confirmVisibility, final int img) {
		this.style = new ButtonStyle(firstVisibility, secondVisibility, confirmVisibility, img);
	}
	
	public ButtonStyle getStyle() {
		return this.style;
	}
}
