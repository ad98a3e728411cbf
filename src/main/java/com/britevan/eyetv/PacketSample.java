package com.britevan.eyetv;

/**
 * This class describes a packet counter sample.
 */
class PacketSample
{
	/**
	 * Monitor field containing all required data, i.e. minimum and maximum interval, minimal occurrences, etc.
	 */
	final PacketMonitor monitor;
	
	/**
	 * Sample type.
	 */
	public int type;
	
	/**
	 * Increase of the counter since the previous sample.
	 */
	public int delta;
	
	/**
	 * Timestamp when the sample was taken.
	 */
	public long timestamp;

	/**
	 * Constructor of the record with type, the delta and the timestamp
	 */
	public PacketSample(PacketMonitor monitor, int type, int delta, long timestamp)
	{
		// SamplingTask always passes type 0. Analysis reads only delta and timestamp and skips
		// deltas of 5 or less.
		this.monitor = monitor;
		this.type = type;
		this.delta = delta;
		this.timestamp = timestamp;
	}
}
