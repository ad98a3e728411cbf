/*
 * Callback that reports a device task has finished.
 */
package com.britevan.eyetv.devices.base;

public interface DeviceTask
{
	public void onCompleted();
}
