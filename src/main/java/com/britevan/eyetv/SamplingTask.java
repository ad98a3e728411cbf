package com.britevan.eyetv;

import com.britevan.eyetv.util.ThreadUtils;

/**
 * This runnable class performs sampling of the packet counter on regular intervals.
 */
class SamplingTask implements Runnable
{
	/**
	 * Monitor field containing all required data, i.e. minimum and maximum interval, etc.
	 */
	final PacketMonitor monitor;
	
	SamplingTask(PacketMonitor monitor)
	{
		this.monitor = monitor;
	}

	@Override
	public void run()
	{
		long previousMark = 0;
		int counter = 0;
		while (!monitor.stopped)
		{
			ThreadUtils.sleep(100);
			// Polls the native packet counter every 100 ms; delta is its growth since the previous
			// poll.
			monitor.signalLevel = AppConfig.getNativeSession().getGlobalBrokenPacketCount();

			int delta = monitor.signalLevel - monitor.previousSignalLevel;
			long current = System.currentTimeMillis();
			if (delta > 5)
			{
				// At most one sample is taken per minIntervalMs. previousMark starts at 0, so the
				// first burst is recorded.
				if (current-previousMark >= monitor.minIntervalMs)
				{
					PacketSample sample = new PacketSample(monitor, 0, delta, current);
					try
					{
						monitor.packets.add(sample);
					}
					catch (Exception e) { }
					previousMark = current;
				}
			}

			monitor.previousSignalLevel = monitor.signalLevel;
			// Analysis runs every 100 polls, about 10 s, and also on the first pass, when counter
			// is 0.
			if (counter%100 == 0)
				monitor.analyzeSamples();
			counter++;
		}
	}
}
