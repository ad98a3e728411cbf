package com.britevan.eyetv;

/**
 * This is a callback interface with a method that is invoked whenever dropouts recur at the monitored interval.
 */
public interface DropoutCallback
{
	/**
	 * Method invoked with the number of detected occurrences.
	 */
	void onDropout(int occurrences);
}
