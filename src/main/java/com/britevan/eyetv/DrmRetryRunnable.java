/*
 * Runs on the manager's handler after a key-check timeout and shows the key alert only while
 * keyStatus is still -1.
 */
package com.britevan.eyetv;

class DrmRetryRunnable implements Runnable
{
	final DrmLoopRunnable drmLoop;
	DrmRetryRunnable(DrmLoopRunnable drmLoop)
	{
		this.drmLoop = drmLoop;
	}
	
	@Override
	public void run()
	{
		if(-1 == this.drmLoop.manager.keyStatus)
			this.drmLoop.manager.reportKeyUpdateError();
	}
}
