package com.britevan.eyetv;

import com.britevan.eyetv.util.NetworkUtils;
import com.britevan.eyetv.util.ThreadUtils;

/**
 * wait for an internet connection, then open the URL in a browser
 */
final class MessageDialogTask implements Runnable
{
	final android.support.v4.app.FragmentActivity activity;
	final String message;
	/**
	 * @param _activity the activity to start the browser from
	 * @param _message URL to open
	 */
	MessageDialogTask(android.support.v4.app.FragmentActivity _activity, String _message)
	{
		this.activity = _activity;
		this.message = _message;
	}



	/**
	 * poll for internet access until the timeout, then open the URL
	 *
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run()
	{
		final int SLEEP_TIME = 500;
		final int TOTAL_WAIT_TIME = 5000;

		boolean internet	= false;

		// At most 10 checks 500 ms apart. Elapsed counts sleeps only, so time spent in
		// hasInternet2() adds to the real wait.
		for( int elapsed = 0; elapsed < TOTAL_WAIT_TIME; elapsed += SLEEP_TIME)
		{
			Reporter.logTrace("Globals", String.format("showMessageDialog -> wait for Internet (SSID=%s)", NetworkUtils.getWifiSsid()));

			if( NetworkUtils.hasInternet2())
			{
				internet = true;

				Reporter.logDebug("Globals", "showMessageDialog -> has Internet");

				// Opened at most once: either here on success, or after the loop on timeout.
				AppGlobals.openHelpInBrowser(activity, this.message);

				break;
			}
			else
			{
				ThreadUtils.sleep(SLEEP_TIME);
			}
		}

		// no internet within the timeout: open the URL anyway
		if( false == internet)
		{
			Reporter.logVerbose("Globals", String.format("showMessageDialog -> TIMEOUT after %d msec", TOTAL_WAIT_TIME));

			AppGlobals.openHelpInBrowser(activity, this.message);
		}

	}
}
