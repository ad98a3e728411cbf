package com.britevan.eyetv.service;

import com.britevan.eyetv.portablelib.ChannelEntry;

/**
 * Both callbacks run on the collector thread. onItemsAvailable can fire many times per channel;
 * onCurrentNextAvailable fires at most once per channel visit.
 */
public interface EpgListener {
	/**
	 * Called by EpgCollector every time additional EPG items are available.
	 * This method is called from the EPG thread. Do not make updates to UI
	 * elements here; instead, use handlers to update the UI. 
	 * @param nItems Total number of items that are currently available.
	 * @param nNew Number of new items since the previous call. 
	 * @param entry Channel this data is for.
	 */
	public void onItemsAvailable(int nItems, int nNew, ChannelEntry entry);
	
	/**
	 * Called by EpgCollector once current and next item of given 
	 * channel are available.
	 * This method is called from the EPG thread. Do not make updates to UI
	 * elements here; instead, use handlers to update the UI. 
	 * @param entry Channel this data is for.
	 */
	public void onCurrentNextAvailable(ChannelEntry entry);

}
