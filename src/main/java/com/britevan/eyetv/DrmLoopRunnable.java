/*
 * Runs the key check on a worker thread. Every 500 ms for up to 10000 ms, while internet is
 * available, it fetches the key URL and asks the native engine for a key update; it stops on a
 * valid key (0), an invalid key (-2) or the timeout. After a timeout with no internet, it falls
 * back to a check using the stored URL, then posts a DrmRetryRunnable to the manager's handler. It
 * ends by clearing drmThread, which start3 and AutoConnectRunnable both watch.
 */
package com.britevan.eyetv;

import com.britevan.eyetv.settings.DrmSettings;
import com.britevan.eyetv.util.NetworkUtils;
import com.britevan.eyetv.util.ThreadUtils;

class DrmLoopRunnable implements Runnable
{
	final DrmManager manager;
	DrmLoopRunnable(DrmManager manager)
	{
		this.manager = manager;
	}
	
	@Override
	public void run()
	{
		Reporter.logInfo("Dyle", "\\ drmStartThread");
		long now = 0;
		long timeout = 1000 * 10;
		long startTime = System.currentTimeMillis();
		boolean connected = false;
		// Reset at the start so an error toast never shows a code from an earlier run.
		this.manager.lastErrorCode = 0;
		
		while(false == this.manager.stopped)
		{
			connected = NetworkUtils.hasInternet2();
			if((true == connected) && (true == DyleFeatures.dyleDrm))
			{
				if(false == this.manager.urlFetched)
				{
					// A failed fetch leaves urlFetched false, so the next pass tries again.
					this.manager.fetchKeyUrl();
				}
				if(true == this.manager.urlFetched && ((0 != this.manager.keyStatus) || (-2 != this.manager.keyStatus)))
				{
					this.manager.keyStatus = this.manager.nativeEngine.drmCheckForKeyUpdate(true);
					// Kept for the toast in reportKeyUpdateError.
					this.manager.lastErrorCode = this.manager.nativeEngine.drmGetLastRemoteUpdateStatus();
				}
			}
			if(0 == this.manager.keyStatus)
			{
				Reporter.logDebug("Dyle", String.format("SUCCESS: Dyle-DRM keys valid (%d) (loop)", this.manager.keyStatus));
				this.manager.status = DrmStatus.SuccessDrm;
				break;
			}
			else if(-2 == this.manager.keyStatus)
			{
				Reporter.logWarning("Dyle", String.format("ERROR: Dyle-DRM keys are not valid (%d) (loop)", this.manager.keyStatus));
				// An invalid key ends the loop without changing status.
				break;
			}
			now = System.currentTimeMillis();
			if(now >= (startTime + timeout))
			{
				Reporter.logWarning("Dyle", String.format("Time out after %d msec during Dyle-DRM initialization", now-startTime));
				this.manager.status = DrmStatus.Timeout;
				break;
			}
			ThreadUtils.sleep(500);
		}
		if(DrmStatus.Timeout == this.manager.status)
		{
			// The fallback runs only when the last pass saw no internet; it passes false to
			// drmCheckForKeyUpdate where the online path passes true.
			if(false == connected)
			{
				if(false == this.manager.urlFetched)
				{
					String szUrl = DrmSettings.drmPurchaseUrl.getValue();
					this.manager.nativeEngine.drmInit(szUrl);
					this.manager.urlFetched = true;
				}
				if(0 != this.manager.keyStatus)
				{
					this.manager.keyStatus = this.manager.nativeEngine.drmCheckForKeyUpdate(false);
				}
				if(0 == this.manager.keyStatus)
				{
					Reporter.logDebug("Dyle", "SUCCESS: Dyle-DRM keys are valid (fallback)");
					this.manager.status = DrmStatus.SuccessDrm;
				}
				else
				{
					Reporter.logWarning("Dyle", String.format("ERROR: Dyle-DRM keys are not valid (%d) (fallback)", this.manager.keyStatus));
					this.manager.status = DrmStatus.NoDrmKeys;
				}
			}
			ThreadUtils.sleep(500);
			// Posted to the manager's handler so the alert is built on that handler's thread;
			// DrmRetryRunnable shows it only while keyStatus is still -1.
			this.manager.mainHandler.post(new DrmRetryRunnable(this));
		}
		// Cleared last, so start3 may launch a new thread and AutoConnectRunnable sees start-up as
		// finished.
		this.manager.drmThread = null;
		Reporter.logInfo("Dyle", "/ drmStartThread");
	}
}
