package com.britevan.eyetv.service;

import com.britevan.eyetv.portablelib.ChannelList;

/**
 * Filled by startEpgCollection() right after construction and read by the thread through
 * collector.request.
 */
class CollectionRequest {
	
	final EpgCollector collector;
	
	/**
	 * Optional listener for getting notifications about new EPG data.
	 */
	public EpgListener listener;
	
	/**
	 * Full EPG data?
	 */
	public boolean fullEpg;
	
	/**
	 * List of channels to collect EPG data for.
	 */
	public ChannelList channels;
	
	CollectionRequest(EpgCollector collector) {
		this.collector = collector;
		listener = null;
		// Defaults to full EPG until the caller's choice is assigned.
		fullEpg = true;
		channels = null;
	}
	
}
