/*
 * Handles the key-invalid dialog's buttons: a successful action restarts the device manager's
 * checks, and anything else closes the activity that showed the dialog.
 */
package com.britevan.eyetv;

import android.app.Dialog;

import com.britevan.eyetv.ui.DeviceActivity;
import com.britevan.eyetv.ui.DialogCallback;

final class KeyAlertListener implements DialogCallback
{
	final DeviceActivity activity;

	KeyAlertListener(DeviceActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDialogAction(Dialog curDialog, String text, boolean success)
	{
		if (true == success)
		{
			Reporter.logInfo("Dyle", "\\ drmKeyNotValidAlert -> OnAlert(retry)");
			EyeTVApp.getDeviceManager().restart();
			Reporter.logInfo("Dyle", "/ drmKeyNotValidAlert -> OnAlert(retry)");
		}
		else
		{
			Reporter.logInfo("Dyle", "\\ drmKeyNotValidAlert -> OnAlert(cancel)");
			try
			{
				Reporter.logInfo("Dyle", this.activity.toString());
				// Errors while finishing are logged instead of propagating out of the dialog
				// callback.
				this.activity.finish();
			}
			catch (Exception e)
			{
				Reporter.logError("Dyle", e);
			}
			Reporter.logInfo("Dyle", "/ drmKeyNotValidAlert -> OnAlert(cancel)");
		}
	}
}
