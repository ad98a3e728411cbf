/*
 * Runs a callback repeatedly on the Handler of the thread that built the timer, rescheduling after
 * each tick while the callback returns true.
 */
package com.britevan.eyetv;

import android.os.Handler;

public class RepeatingTimer
{
	protected Handler handler = new Handler();
	protected int intervalMs = 1000;
	protected TimerCallback callback = null;

	public RepeatingTimer(TimerCallback callback, int intervalMs)
	{
		this.intervalMs = intervalMs;
		this.callback = callback;
	}

	public void start()
	{
		// Cancelling first keeps at most one tick pending, so repeated start calls do not stack.
		this.stop();
		this.handler.postDelayed(new TimerTick(this), this.intervalMs);
	}

	public void stop()
	{
		// A null token removes every callback and message on this timer's own handler.
		this.handler.removeCallbacksAndMessages(null);
	}

}
