/*
 * Wraps Thread.join and Thread.sleep so callers need not handle InterruptedException. Join
 * failures are logged, while sleep reports an interruption through its return value.
 */
package com.britevan.eyetv.util;

import com.britevan.eyetv.Reporter;

public class ThreadUtils {

	public static void join(Thread thread) {
		try {
			thread.join();
		} catch (Exception e) {
			Reporter.logError("ThreadUtils", e);
		}
	}

	public static void joinWithTimeout(Thread thread, int timeoutMillis) {
		try {
			// A timeoutMillis of 0 waits without limit, as Thread.join(0) does. Callers must check
			// isAlive to know whether the thread finished.
			thread.join(timeoutMillis);
		} catch (Exception e) {
			Reporter.logError("ThreadUtils", e);
		}
	}

	public static boolean sleep(int timeoutMillis) {
		boolean interrupted = false;
		try {
			// An interrupt ends the sleep early and returns true; Thread.sleep clears the
			// interrupted status when it throws.
			Thread.sleep(timeoutMillis);
		} catch (InterruptedException ex) {
			interrupted = true;
		} catch (Exception e) {
			Reporter.logError("ThreadUtils", e);
		}
		return interrupted;
	}
}
