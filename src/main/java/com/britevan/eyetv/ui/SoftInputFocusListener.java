/*
 * When the observed view gains focus, sets the PinDialog's window to keep the soft keyboard shown
 * and to resize for it; losing focus changes nothing.
 */
package com.britevan.eyetv.ui;

import android.view.View;
import android.view.WindowManager;

class SoftInputFocusListener implements View.OnFocusChangeListener
{
	final PinDialog activity;
	
	SoftInputFocusListener( PinDialog dialog )
	{
		activity = dialog;
	}
    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        if (hasFocus)
        {
            activity.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }
}
