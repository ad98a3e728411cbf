package com.britevan.eyetv;

/**
 * This runnable class notifies callback interface in the main thread.
 */
class NotifyTask implements Runnable
{
	/**
	 * Monitor field containing all required data, i.e. minimum and maximum interval, minimal occurrences, etc.
	 */
	final PacketMonitor monitor;
	
	/**
	 * Number of detected occurrences passed to the callback.
	 */
	final int occurrences;

	/**
	 * Class constructor with instance of monitor class and number of occurrences.
	 */
	NotifyTask(PacketMonitor monitor, int occurrences)
	{
		this.monitor = monitor;
		this.occurrences = occurrences;
	}

	/**
	 * Runs on the monitor handler's thread, so the callback may touch the UI. A null listener is
	 * ignored.
	 */
	@Override
	public void run() { monitor.notifyListener(occurrences); }
}
