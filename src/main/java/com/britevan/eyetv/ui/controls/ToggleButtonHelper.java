/*
 * Keeps an on/off flag for a button and swaps its text and background resources on each toggle.
 * The flag starts off, and the button is left unchanged until the first toggle.
 */
package com.britevan.eyetv.ui.controls;

import android.view.View;
import android.widget.Button;

public class ToggleButtonHelper {
	private boolean toggled = false;
	
	private int textOn;
	private int textOff;
	private int backgroundOn;
	private int backgroundOff;
	
	
	public ToggleButtonHelper(int textOn, int textOff, int backgroundOn, int backgroundOff){ 
		this.textOn = textOn;
		this.textOff = textOff;
		this.backgroundOn = backgroundOn;
		this.backgroundOff = backgroundOff;
	}
	
	public void toggle(View v){
		// The passed view must be a Button, or the cast throws ClassCastException.
		Button button = (Button)v; 
		// The flag flips first, so the first call applies the on resources.
		this.toggled = !this.toggled;
		
		if (this.toggled){
			button.setText(this.textOn);
			button.setBackgroundResource(this.backgroundOn);
		}
		else{
			button.setText(this.textOff);
			button.setBackgroundResource(this.backgroundOff);
		}
	}
	
	public boolean isToggled(){
		return this.toggled;
	}
}
