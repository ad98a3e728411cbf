package com.britevan.eyetv;

import android.content.DialogInterface;
import android.os.Handler;

import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.dialogs.DialogResultListener;
import com.britevan.eyetv.util.PlaybackUtils;
import com.britevan.eyetv.util.PlayerStatus;

/**
 * This class handles the buttons of the location services dialog.
 */
final class LocationDialogListener implements DialogResultListener
{
	/**
	 * Field holding activity that shows dialog used by {@code onResult()} callback method.
	 */
	final android.support.v4.app.FragmentActivity activity;
	
	/**
	 * Constructor which accepts activity to show dialog in.
	 */
	LocationDialogListener(android.support.v4.app.FragmentActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onResult(DialogInterface dialog, int which, boolean checked)
	{
		// Cleared on any button so a later dropout can show the dialog again.
		PacketMonitor.locationDialogShown = false;
		switch (which)
		{
			case DialogInterface.BUTTON_POSITIVE:
				dialog.dismiss();
				// Posted, so the settings screen opens after this callback has returned.
				new Handler().post(new OpenLocationSettingsTask(this));
				break;
			case DialogInterface.BUTTON_NEGATIVE:
				dialog.dismiss();
				break;
			case DialogInterface.BUTTON_NEUTRAL:
				// The neutral button shows a message built from the status URL for Wi-Fi location
				// service dropouts.
				String uri = PlaybackUtils.getPlayerStatusUrl(PlayerStatus.AndroidWifiLocationServiceDropouts);
				AppGlobals.showMessageDialog(activity, uri);
				dialog.dismiss();
				break;
		}
		// Update default "Show alert" preference
		GlobalSettings.showAlert.set(0, !checked);
	}
}
