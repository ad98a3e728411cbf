/*
 * SlidingDrawer used as an on/off switch with an inverted mapping: a closed drawer reads as on,
 * and setState(true) closes it.
 */
package com.britevan.eyetv.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SlidingDrawer;

public class IpadToggle extends SlidingDrawer{

	public IpadToggle(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public boolean getState(){
		return !this.isOpened();
	}
	
	public void setState(boolean on){
		if (on) {
			this.close();
		} else {
			this.open();
		}
	}
}
