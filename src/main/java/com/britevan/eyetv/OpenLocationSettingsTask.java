package com.britevan.eyetv;

import android.content.Intent;

/**
 * This runnable class opens location settings in the main thread.
 */
class OpenLocationSettingsTask implements Runnable
{
	/**
	 * The dialog listener owning this task. Its activity
	 * field is used in {@code run()} method.
	 */
	final LocationDialogListener owner;

	/**
	 * Constructor which accepts owner class as parameter.
	 */
	OpenLocationSettingsTask(LocationDialogListener owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void run()
	{
		// Opens the system location source settings from the dialog listener's activity, on the
		// thread that posted this task.
		Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		owner.activity.startActivity(intent);
	}
}
