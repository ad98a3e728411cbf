package com.britevan.eyetv.ui.dialogs;

import android.content.DialogInterface;

/**
 * Click handler that forwards the click to the picker dialog's click listener, then dismisses the
 * dialog it is called for.
 */
class PickerDismissListener implements DialogInterface.OnClickListener
{
	final NumberPickerDialog dialog;
	
	PickerDismissListener(NumberPickerDialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		this.dialog.onClick(dialog, which);
		// dialog is the parameter here, which shadows the field, so the AlertDialog is closed.
		dialog.dismiss();
	}
}
