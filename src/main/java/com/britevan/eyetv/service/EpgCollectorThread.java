package com.britevan.eyetv.service;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.util.EpgUtils;
import com.britevan.eyetv.util.ThreadUtils;

import java.util.ArrayList;

/**
 * Collect EPG information for given list of channels:
 * 
 *  Implementation of a thread that collects EPG information for a set of 
 *  channels. This thread cycles through all channels in collector.request.channels and  
 *    - polls the number of available EPG items. 
 *    - calls collector.request.listener.onItemsAvailable() 
 *      every time new items are available 
 *    - calls collector.request.listener.onCurrentNextAvailable() 
 *      once current and next items are available
 *  The thread is restarted for a new channel list or terminated with the 
 *  StopSignal objects in EpgCollector (see startEpgCollection() and 
 *  stopEpgCollection() there).
 */
class EpgCollectorThread implements Runnable {

	final EpgCollector collector;
	
	EpgCollectorThread(EpgCollector collector) {
		this.collector = collector;
	}
	
	@Override
	public void run() {
    	// MIN_PRIORITY is 1, so the thread runs at priority 3.
    	Thread.currentThread().setPriority(Thread.MIN_PRIORITY + 2);
    	Reporter.logDebug("EPG EpgCollector", "Thread started");
    	// finished must be set here because is initially set to true 
    	collector.threadStop.finished = false;
    	// The player is connected once per collector and skipped if a stop is already pending.
    	// Without a device playerReady stays false and the loop below never runs.
    	if (!collector.playerReady && !collector.threadStop.stopRequested)
    		collector.initPlayer();
    	if (collector.playerReady) {
    		do {
    			assert(collector.request != null);
    			// Snapshot for this pass; a newer request is picked up only when the do-loop
    			// repeats.
    			CollectionRequest request = collector.request;
				// Acknowledges a pending list update: startEpgCollection() is waiting for this
				// finished flag.
				collector.listUpdate.finished = true;
				collector.listUpdate.stopRequested = false;
    			if (true == collector.threadStop.stopRequested)
    				break;
    			// Loop through channels.
    			for (ChannelEntry entry : (ArrayList<ChannelEntry>) request.channels.getChannels()) {
        			// Either flag abandons the remaining channels. A list update restarts from the
        			// first channel of the new list.
        			if (collector.threadStop.stopRequested || collector.listUpdate.stopRequested)
        				break;
        			Reporter.logDebug("EPG EpgCollector", "===================================");
        			String text = String.format("EPG collection for %s", entry.toString());
        			Reporter.logDebug("EPG EpgCollector", String.format("%s", text));
		        	if (AppGlobals.getCurrentDevice() == null) {
		        		// Device release occurred. 
		        		break;
		        	}
		        	// For current/next only, try to prepare the channel without tuning;
		        	// otherwise (or if that fails) tune the channel and wait.
		        	boolean success = true;
		    		// Short-circuit: in full mode prepareChannel() is never called here and the
		    		// channel is always tuned.
		    		if (request.fullEpg || (!collector.prepareChannel(entry)))
		    			success = collector.playChannel(entry);
		    		if (success) {
		    			long t0 = System.currentTimeMillis();
		    			// Store current/next availability to report it only once
		    			boolean haveCurrentNext = false;
		    			long tLastNewData = t0;
		    			int nLastItemCount = 0;
						StopSignal ListenerLock = collector.listUpdate;  // for convenience
						// With at least 800 ms between polls, about 8 polls without growth end
						// this channel.
						long updateInterval = 6000;       // 6s
		    			// Poll for EPG data until maxCollectionMs is exceeded, no new EPG data 
		    			// has been added for updateInterval ms or stop is requested.
			    			while (!collector.threadStop.stopRequested && !ListenerLock.stopRequested) {
			    				long t1 = System.currentTimeMillis();
			    				// Hard cap of maxCollectionMs (60 s) per channel, even while data
			    				// keeps arriving.
			    				if ((t1 - t0) > collector.maxCollectionMs) {
			    					Reporter.logDebug("EPG EpgCollector", "Poll EPG: maximum collection time elapsed -> stop (this channel)");
			    					break;
			    				}
			    				long tMin = EpgUtils.nowSeconds();
			    				// tMax of -1 is used for current/next only. Full EPG asks one week
			    				// ahead: 604800 s = 7 × 86400.
			    				long tMax = -1;
			    				if (request.fullEpg)
			    					tMax = tMin + 604800L;     // one week
			    				// Number of currently available items.
			    				int nItemCount = AppGlobals.getRecordingCount(entry, request.fullEpg, tMin, tMax);
			    				// A falling count gives nNewItems <= 0 and counts as no growth;
			    				// nLastItemCount keeps the higher value.
			    				int nNewItems = nItemCount - nLastItemCount;
			    				if (nNewItems > 0) {
			    					// Recent data. Update last time and call onItemsAvailable().
			    					tLastNewData = t1;
			    					Reporter.logInfo("EPG EpgCollector", String.format("%s: %d items available", text, nItemCount));
			    					if (request.listener != null)
			    						request.listener.onItemsAvailable(nItemCount, nNewItems, entry);
			    					nLastItemCount = nItemCount;   // store for wait until new data available
			    				}
								else {
									// No item count increase this time...
									if ((t1 - tLastNewData) > updateInterval) {
				    					// ...for a longer time interval 
				    					Reporter.logDebug("EPG EpgCollector", "Poll EPG: no more new data -> stop (this channel)");
				    					break;
				    				}
								}
			    				// prepareChannel() is evaluated on every poll with at least two items
	    						if (nItemCount >= 2 && !haveCurrentNext & collector.prepareChannel(entry)) {
	    							// We now have current/next, but didn't have it before
	    							haveCurrentNext = true;
			    					Reporter.logDebug("EPG EpgCollector", String.format("%s: current/next available", text));
	    							if (request.listener != null)
	    								request.listener.onCurrentNextAvailable(entry);
	    							// In full mode, polling continues after current/next until the
	    							// idle or time limit is hit.
	    							if (!request.fullEpg) {
 			    						// Current/next was the last missing piece
	    								Reporter.logDebug("EPG EpgCollector", "Poll EPG: current/next available -> stop (this channel)");
	    								break;   // leave while() { }
	    							}
								}
			    				// Wait while paused.
								while (collector.paused && !collector.threadStop.stopRequested && !ListenerLock.stopRequested)
									ThreadUtils.sleep(20);
								// Wait up to 800ms before the next poll unless a stop is requested.
			    				long tThreadStop = System.currentTimeMillis() + 800;
			    				// Sleeps in 20 ms steps so a stop or list update is seen within
			    				// about 20 ms rather than after 800.
			    				while ((!collector.threadStop.stopRequested) && (!ListenerLock.stopRequested) && (System.currentTimeMillis() <= tThreadStop))
								    ThreadUtils.sleep(20);
			    			}   // while()
				    	}   // if (success)
		    		}   // for each channel
    			// Start over with the new request if a channel list update was requested.
        	} while (collector.listUpdate.stopRequested);
    	}
    	// Reached on stop, on device loss, without a player, or after one pass with no list
    	// update. playerReady is left as is, so the player stays connected.
    	collector.threadStop.finished = true;
	}
	
}
