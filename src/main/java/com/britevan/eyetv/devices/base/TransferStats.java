/*
 * Holds counters for bytes in, bytes out and errors, all starting at zero and publicly writable.
 */
package com.britevan.eyetv.devices.base;

public class TransferStats
{
	public long bytesIn = 0;
	public long bytesOut = 0;
	public long errors = 0;
	
	public TransferStats()
	{
	}
}
