/*
 * Runs on its own thread and holds off Wi-Fi auto-connect until DRM start-up settles, then resets
 * Wi-Fi unless the manager was stopped in the meantime.
 */
package com.britevan.eyetv;

import com.britevan.eyetv.util.ThreadUtils;

class AutoConnectRunnable implements Runnable
{
	final DrmManager manager;
	AutoConnectRunnable(DrmManager manager)
	{
		this.manager = manager;
	}

	@Override
	public void run()
	{
		Reporter.logInfo("Dyle", "\\ asyncStartAutoConnectAfterInit");
		// 10000 + 1000 = 11000 ms, one second longer than the key-check loop's 10000 ms limit,
		// polled every 500 ms.
		final long timeout = 1000 * 10 + 1000;
		final long startTime = System.currentTimeMillis();
		while ((false == this.manager.stopped) && (System.currentTimeMillis() < (startTime + timeout)))
		{
			// Start-up counts as settled once the key-check thread has cleared drmThread and a
			// first log attempt has finished; otherwise the wait runs the full 11000 ms.
			if ((this.manager.drmThread == null) && (true == this.manager.firstLogSent))
			{
				Reporter.logDebug("Dyle", "WAIT FOR INIT: DONE (null == mDrmThread && mAmHasTriedToSendFirstLog)");
				break;
			}
			ThreadUtils.sleep(500);
		}

		if (false == this.manager.stopped)
		{
			Reporter.logVerbose("Dyle", "WAIT FOR INIT: Start WiFi Auto-Connect");
			AppGlobals.resetWifi();
		}
		Reporter.logInfo("Dyle", "/ asyncStartAutoConnectAfterInit");
	}
}
