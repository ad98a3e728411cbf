package com.britevan.eyetv;

/**
 * This class implements callback showing location services dialog.
 */
final class LocationDialogCallback implements DropoutCallback 
{
	/**
	 * Activity used to show the dialog.
	 */
	final android.support.v4.app.FragmentActivity activity;
	
	/**
	 * Constructor which accepts the activity.
	 */
	LocationDialogCallback(android.support.v4.app.FragmentActivity activity)
	{
		this.activity = activity;
	}	
	
	@Override
	public void onDropout(int occurrences) 
	{
		// Shown only once until the dialog listener clears the flag on a button press.
		if (!PacketMonitor.locationDialogShown)
		{
			PacketMonitor.showLocationWarning(activity);
			PacketMonitor.locationDialogShown = true;
		}
	}
}
