/*
 * Holds three View visibility values and a drawable id, with no setters; ButtonBarItem.getView
 * applies them in order to the first image, second image and button, and sets the drawable on the
 * second image.
 */
package com.britevan.eyetv.ui.controls;

/**
 * Settings for the confirmation buttons
 */
public class ButtonStyle {
	private int firstVisibility;
	private int secondVisibility;
	private int thirdVisibility;
	private int imageRes;
	
	public ButtonStyle(final int firstVisibility, final int secondVisibility, final int thirdVisibility, final int imageRes) {
		this.firstVisibility = firstVisibility;
		this.secondVisibility = secondVisibility;
		this.thirdVisibility = thirdVisibility;
		this.imageRes = imageRes;
	}

	public int getFirstVisibility() {
		return firstVisibility;
	}

	public int getSecondVisibility() {
		return secondVisibility;
	}

	public int getThirdVisibility() {
		return thirdVisibility;
	}

	public int getImageRes() {
		return imageRes;
	}
}
