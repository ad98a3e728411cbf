package com.britevan.eyetv.service;

import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.util.ThreadUtils;

/**
 * Two-flag handshake: the requester sets stopRequested and waits; the worker sets finished. Both
 * are volatile fields that are polled with sleeps.
 */
class StopSignal {

	final EpgCollector collector;
	
	/**
	 * Signal a request for this request type. Set iff such a request 
	 * is pending. 
	 */
	public volatile boolean stopRequested;
	
	/**
	 * Set to true when the request of this request type has been computed
	 * or terminated. 
	 */
	public volatile boolean finished;
	
	private String label;
	
	StopSignal(EpgCollector collector, String label) {
		this.collector = collector;
		stopRequested = false;
		finished = true;
		this.label = label;
	}
	
	/**
	 * Request stop and call waitUntilFinished().
	 */
	public boolean requestStopAndWait(long requestRetryInterval) {
		stopRequested = true;
		return waitUntilFinished(requestRetryInterval);
	}

	/**
	 * Wait for this StopSignal instance to be notified as denoted by 
	 * finished == true. 
	 * @param requestRetryInterval ms to wait before the request times out;
	 * 	on timeout, finished is set and false is returned. 
	 */
	public boolean waitUntilFinished(long requestRetryInterval) {
		// Checks every 100 ms, so a set finished flag is noticed up to 100 ms late. Timeout is
		// tested only after a sleep.
		boolean success = false;
		long t0 = System.currentTimeMillis();
		do {
			if (finished) {
				success = true;
				break;
			}
			ThreadUtils.sleep(100);
			long t1 = System.currentTimeMillis();
			if ((t1 - t0) > requestRetryInterval) 
			{
				// We should at least disclose a warning here...
				Reporter.logVerbose("EPG EpgCollector", String.format("%s: - request timed out", label));
				// Forcing finished on timeout makes later callers treat the signal as idle.
				finished = true;
				success = false;
				break;
			}
		}
		while (true);
		return success;
	}

}
