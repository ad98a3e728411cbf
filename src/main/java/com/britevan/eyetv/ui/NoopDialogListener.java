package com.britevan.eyetv.ui;

import android.app.Dialog;

/**
 * Inner Callback Class
 */
class NoopDialogListener implements DialogCallback
{
	final DeviceActivity owner;

	NoopDialogListener(DeviceActivity owner)
	{
		this.owner = owner;
	}

	/**
	 * Used by showMessage, whose dialog has only OK, so closing it needs no follow-up.
	 */
	@Override
	public void onDialogAction(Dialog dlg, String button, boolean finished)
	{
		// No action. Can be reused for message dialogs where no action should
		// be initiated.
	}
}
