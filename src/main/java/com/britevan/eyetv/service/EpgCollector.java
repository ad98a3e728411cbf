package com.britevan.eyetv.service;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.portablelib.swig.PlayerMode;
import com.britevan.eyetv.util.ChannelUtils;

/**
 * Drives at most one collection thread. Callers and that thread communicate only through request,
 * paused, playerReady and the two StopSignal objects.
 */
public class EpgCollector {

	/**
	 * Internal structure to identify the channel list and listener 
	 * for the EPG collection. It is created in startEpgCollection() 
	 * and accessed by the thread.
	 */
	volatile CollectionRequest request = null;
	
	/**
	 * Is DeviceBase already connected to VideoPlayer? (Changes to this
	 * variable which is initially set to false should only be done 
	 * in initPlayer() and releasePlayer() to ensure its integrity.)
	 */
	boolean playerReady = false;
	
	/**
	 * Paused by user?
	 */
	volatile boolean paused = false;
	
	/**
	 * Central thread termination (stopRequested will be set in stopEpgCollection() 
	 * and cleared in startEpgCollection() before the thread is started).
	 */
	StopSignal threadStop = new StopSignal(this, "Thread termination");
	
	/**
	 * Channel list update request (stopRequested will be set in 
	 * startEpgCollection() and reset to false by the thread that processes
	 * that request). If set, the thread will immediately advance to the next
	 * channel.
	 */
	StopSignal listUpdate = new StopSignal(this, "Channellist update");
	
	/**
	 * Maximum EPG collection time per channel.
	 */
	int maxCollectionMs = 60 * 1000;   // 60s
	
	/**
	 * Maximum time to wait for a channel tune in playChannel().
	 */
	private static final int TUNE_TIMEOUT_MS = 3000;
	
	/**
	 * Connect DeviceBase to VideoPlayer for use in EPG mode. 
	 */
	final void initPlayer() {
		// With no current device nothing happens and playerReady stays false, so the thread exits
		// without collecting.
		DeviceBase device = AppGlobals.getCurrentDevice();
		if (device != null) {
			Reporter.logInfo("EPG EpgCollector", "initPlayer() - playerInit()");
			device.initPlayer(PlayerMode.EPG, false, null);
			playerReady = true;
		}
	}
	
	/**
	 * Switch channel and wait until desired result is available.
	 */
	final boolean playChannel(ChannelEntry entry) {
		DeviceBase device = AppGlobals.getCurrentDevice();
		boolean success = false;
		if (device != null)
			success = device.tuneChannelAndWait(entry, TUNE_TIMEOUT_MS);
		return success;
	}
	
	/**
	 * Disconnect player from DeviceBase if it was connected by initPlayer().
	 */
	private void releasePlayer() {
		// Releases only what initPlayer() connected. playerReady is cleared even without a
		// device, so the next thread reconnects.
		if (playerReady) {
			DeviceBase device = AppGlobals.getCurrentDevice();
			if (device != null) {
				Reporter.logInfo("EPG EpgCollector", "\\ EpgCollector.playerRelease()");
				device.releasePlayer();
				Reporter.logInfo("EPG EpgCollector", "/ EpgCollector.playerRelease()");
			}
			playerReady = false;
		}
	}
	
	/**
	 * Start EPG service thread. This function does no error checking, so make
	 * sure it is only called if threadStop.finished == true. 
	 */
	private void startThread() {
		// A fresh Thread on every start. The runnable reads collector fields directly instead of
		// copying them.
		EpgCollectorThread epgThreadRunnable = new EpgCollectorThread(this);
        Thread epgThread = new Thread(epgThreadRunnable);
        epgThread.start();
        // EpgCollectorThread.run() sets threadStop.finished to false.
    }

	/**
	 * Stop EPG service thread. The current implementation waits until the
	 * thread is terminated or the wait times out.
	 */
	public void stopEpgCollection() {
		// finished is true when no thread is running, or when an earlier wait timed out and forced
		// it.
		if (threadStop.finished)
			Reporter.logInfo("EPG EpgCollector", "EpgCollector.stopEpgCollection() - thread is already stopped");
		else {
			Reporter.logDebug("EPG EpgCollector", "\\ EpgCollector.stopEpgCollection() - wait for thread termination");
			// Checks every 100 ms, so it may give up up to 100 ms after the timeout. The timeout
			// outlasts a channel tune in playChannel(), so a tuning thread can finish first, and
			// stays below the 5 s that the calling UI thread may block on input.
			// finished is forced true on timeout, so the player is released either way.
			threadStop.requestStopAndWait(TUNE_TIMEOUT_MS + 500);
			Reporter.logDebug("EPG EpgCollector", "/ EpgCollector.stopEpgCollection() - thread is terminated");
			releasePlayer();
		}
	}
	
	/**
	 * Start EPG collection for given channel. Calls startEpgCollection().
	 * @param entry ChannelEntry instance to collect data for.
	 * @param listener For polling if more items/data are available. Optional
	 *    parameter that may well be null. 
	 * @param wantFullEpg How much EPG data we want:
	 * 	- true: full EPG data for given channel, i.e. all available items
	 * 	- false: just current/next information on given channel
	 */
	public void startEpgCollection(ChannelEntry entry, EpgListener listener, boolean wantFullEpg) {
		// Wraps the single channel in a fresh one-entry list.
		ChannelList list = new ChannelList();
		list.addChannel(entry);
		startEpgCollection(list, listener, wantFullEpg);
	}
	
	/**
	 * Start EPG collection for given channel list. If no collection is
	 * active, start thread. If collection is already active, update request. 
	 * @param channelList ChannelList instance that is to be collected.
	 * @param listener For polling if more items are available. This
	 *    parameter is optional and may well be null. 
	 * @param wantFullEpg How much EPG data we want:
	 * 	- true: full EPG data for given channel, i.e. all available items
	 * 	- false: just current/next information for each channel
	 */
	public void startEpgCollection(ChannelList channelList, EpgListener listener, boolean wantFullEpg) {
		boolean doStartThread = false;
    	// The request is replaced, not modified. The running thread keeps its old request until it
    	// begins its next pass and reads collector.request again.
    	request = new CollectionRequest(this);
    	request.channels = channelList;
    	request.listener = listener;
    	request.fullEpg = wantFullEpg;  
    	// Any new request also resumes a paused collection.
    	paused = false;
    	if (!threadStop.finished) {
        	Reporter.logDebug("EPG EpgCollector", "EpgCollector.startEpgCollection() - update parameters");    		
        	// Request a channel list reset; the thread will automatically
        	// reset the flag after the channel list was changed. stopRequested
        	// will wrongly indicate success if the thread is terminated just 
        	// before setting listUpdate.finished
    		boolean success = listUpdate.requestStopAndWait(2000);
    		Reporter.logDebug("EPG EpgCollector", "EpgCollector.startEpgCollection() - mListUpdateRequest returned success=" + 
    				(success ? "1" : "0"));
    		// If the thread did not acknowledge within 2000 ms, stop it and start a new one that
    		// reads the new request.
    		if (!success) {
    	    	stopEpgCollection();
    			doStartThread = true;
    		}
    	}
    	else
    		doStartThread = true;   // no thread is running --> start collection thread
    	if (doStartThread) {
    		Reporter.logDebug("EPG EpgCollector", "EpgCollector.startEpgCollection() - start thread");
    		// Both flags are reset before startThread(). Otherwise the new thread could exit at
    		// once, and a stopEpgCollection() right after this would see no running thread.
    		threadStop.stopRequested = false;
    		threadStop.finished = false;  // must be set here to ensure correct wait sequences 
    		startThread();
    	}
	}
	
	/**
	 * Pause or resume the EPG collection.
	 * @param pause true to pause, false to resume
	 */
	public void setPaused(boolean pause) {
		// The thread checks this between polls and stays on the current channel, sleeping 20 ms at
		// a time, while it is set.
		paused = pause;
	}
	
	/**
	 * Refresh the channel's program window if it is not streaming-ready
	 * and return whether it is ready afterwards.
	 */
	boolean prepareChannel(ChannelEntry entry) {
		// Works without tuning. It serves both to skip tuning in current/next mode and as the
		// current/next test while polling.
		if (!entry.isStreamingReady())
			ChannelUtils.refreshProgramWindow(entry);
		return entry.isStreamingReady();
	}
	
}
