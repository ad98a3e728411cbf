/*
 * Calls stopStream on the owner's device from a new thread; the device is read when run executes,
 * not when the thread is constructed.
 */
package com.britevan.eyetv.ui;

class ScanStopThread extends Thread
{
	AutoscanDVBSConfigFragment owner;
	
	ScanStopThread (AutoscanDVBSConfigFragment owner)
	{
		this.owner = owner;
	}
	
    @Override public void run()
    {
        owner.device.stopStream();
    }
}
