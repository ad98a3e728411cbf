/*
 * One scheduled tick: calls the timer's callback and restarts the timer only if it returns true,
 * so a missing callback ends the timer.
 */
package com.britevan.eyetv;

class TimerTick implements Runnable
{
	final RepeatingTimer timer;

	TimerTick(RepeatingTimer timer)
	{
		this.timer = timer;
	}

	@Override
	public void run()
	{
		boolean restart = false;
		if (this.timer.callback != null)
		{
			restart = this.timer.callback.onTick(this.timer);
		}
		if (true == restart)
		{
			this.timer.start();
		}
	}
}
