/*
 * Receives the result of the connectivity check that sendAmLog starts. If the check succeeds, it
 * asks the native engine to send the audience-measurement log; if it fails, it only logs the
 * error.
 */
package com.britevan.eyetv;

import com.britevan.eyetv.util.InternetCheckDelegate;

class AmLogListener implements InternetCheckDelegate
{
	final DrmManager manager;
	AmLogListener(DrmManager manager)
	{
		this.manager = manager;
	}
	
	@Override
	public void onSuccess()
	{
		Reporter.logInfo("Dyle", "amSendLog -> call mEpl.amSendLog()");
		this.manager.nativeEngine.amSendLog();
		this.manager.firstLogSent = true;
	}

	@Override
	public void onFailure(String message)
	{
		Reporter.logVerbose("Dyle", "amSendLog FAILED - HTTP ERROR: " + message);
		// firstLogSent is set on both paths, so AutoConnectRunnable stops waiting whether or not
		// the log was sent.
		this.manager.firstLogSent = true;
	}

}
