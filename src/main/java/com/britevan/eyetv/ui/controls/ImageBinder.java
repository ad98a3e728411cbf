package com.britevan.eyetv.ui.controls;

import android.widget.ImageView;

/**
 * Call back that fills the image view after initial creation
 */
public interface ImageBinder {
	
	/**
	 * Bind the view after creation
	 * @param view View to bind.
	 */
	public void bindImage(ImageView view);

}
