/*
 * Callback carrying the dialog, the button clicked and the checkbox state.
 */
package com.britevan.eyetv.ui.dialogs;

import android.content.DialogInterface;

public interface DialogResultListener 
{
	public void onResult(DialogInterface dialog, int result, boolean checked);
}
