/*
 * Callback for RepeatingTimer; returning true schedules the next tick.
 */
package com.britevan.eyetv;

public interface TimerCallback
{
	boolean onTick(RepeatingTimer timer);
}
