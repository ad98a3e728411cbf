/*
 * Activity screen that shows live TV from the current device. onCreate picks the layout matching
 * the hardware-scaling setting and looks up the message, progress and renderer views. onResume and
 * onEvent either show the device's progress status or, once the status reaches 3, start playback.
 * startPlayback attaches the device to the renderer and tunes the first channel of the first
 * session's channel list, and onPause undoes this by stopping the renderer, detaching the device
 * and releasing the player.
 */
package com.britevan.eyetv.ui.tv;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.devices.base.DeviceStatusFormatter;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.portablelib.PLRenderer;
import com.britevan.eyetv.portablelib.swig.PlayerMode;
import com.britevan.eyetv.ui.DeviceActivity;
import com.britevan.eyetv.util.PlaybackUtils;
import com.britevan.eyetv.util.StringUtils;

public class EyeTVMainTv extends DeviceActivity {
	
	protected PLRenderer renderer;
	protected View rendererView;
    protected View activityView;
    protected View messageContainer;
	protected TextView messageText;
	protected ProgressBar progressBar;
	
	/**
	 * Set only by startPlayback from session 0, so it stays null until playback starts.
	 */
	protected ChannelList channelList; // Channel list currently being watched
	
	// Default constructor
	public EyeTVMainTv() {
		renderer = null;
		rendererView = null;
	}
    
    /**
     * The bar's max and position change only when maxProgress is above zero; with maxProgress 0
     * the bar is still shown but keeps its previous values.
     */
    protected void showStatus(int status, int progress, int maxProgress) {
        if (messageContainer != null) {
        	if (progressBar != null) {
        		if (maxProgress > 0) {
        			progressBar.setMax(maxProgress);
        			progressBar.setProgress(progress);
        		}
    			progressBar.setVisibility(View.VISIBLE);
        	}
        	
        	if (messageText != null) {
                String text = DeviceStatusFormatter.statusText(status);
	            messageText.setText(StringUtils.toDisplayText(text));
        	}
        
            // Show
            messageContainer.setVisibility(View.VISIBLE);
        }
    }

	@Override
	public void onEvent(DeviceBase device, int type, int status, int flags, int value) {
		super.onEvent(device, type, status, flags, value);
			
		// Status 3 starts playback, any other status is shown as progress
		if (status == 3) {
			startPlayback();
		} else {
            // The flags and value arguments are passed as progress and maximum, so flags 40 with
            // value 100 shows 40 of 100.
            showStatus(status, flags, value);
		}
	}
	
    /**
     * Unlike showStatus, this hides the progress bar so only the text is shown.
     */
    protected void showMessage2(String text) {
    	// Stop progress
    	if (progressBar != null) {
			progressBar.setVisibility(View.GONE);
    	}
    	
    	// Show
        if (messageContainer != null) {
        	if (messageText != null) {
	            messageText.setText(StringUtils.toDisplayText(text));
        	}
        
            messageContainer.setVisibility(View.VISIBLE);
        }
    }

	@Override
	public void onResult(boolean success) {
		super.onResult(success);
	}
	
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        
        // NOTE: Be sure to use the layout that matches the renderer class used.
        setContentView(AppConfig.usesHardwareScaling() ? LayoutIds.tv_main_surfaceview : LayoutIds.tv_main_surfacetexture); 

        activityView = (View)findViewById(ViewIds.frag_tv_activity);

        // Message
        messageContainer = (View)findViewById(ViewIds.message_control);
        messageText = (TextView)findViewById(ViewIds.message);

        // Progress bar
        progressBar = (ProgressBar)findViewById(ViewIds.channel_progress);
       
        // Grab the video renderer
        rendererView = (View)findViewById(ViewIds.opengl_renderer);
        // The renderer object is read from the view's tag, so the layout chosen above must attach
        // a PLRenderer there.
        renderer = (PLRenderer)rendererView.getTag();
        
        setOrientationLock(true, true);
    }   
    
	// When the activity pauses, release the video player + shut down rendering.
	@Override
	protected void onPause() {
		renderer.stop();
        // Passing null undoes setDevice(device) from startPlayback, before the player is
        // released.
        renderer.setDevice(null);
		
		// Release the device
		if (device != null)
			device.releasePlayer();
		
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		if (device == null) {
			showMessage2(getString(ResourceIds.no_devices_found));
		} else {
	        int status = device.getProgressState();
	        // A status below 3 is still in progress; 3 or higher starts playback, while onEvent
	        // starts it only on exactly 3.
	        if (status < 3) 
	           showStatus(status, device.getProgress(), device.getMaxProgress());
	        else
	        	startPlayback();
		}
	}

	protected void startPlayback() {
		// Clears any status or error text before video appears.
		hideMessage();
		
		// Just use first channel list
		channelList = (ChannelList)AppGlobals.getSession(0);
		
		if (channelList != null) {
			// The player is initialised before the renderer receives the device and starts
			// drawing, and only then is channel 0 tuned.
			device.initPlayer(PlayerMode.WATCH, PlaybackUtils.isLandscape(getResources()), null);
	        renderer.setDevice(device);
	        renderer.draw();
	        renderer.start();
			device.tuneChannel2(channelList.getChannel(0), false, true);
	        device.stopTuning();
	        device.setPlayerMuted(false);
	        device.resetPlayer();
		} else {
			// This message is a literal string, unlike the resource text used when no device is
			// found.
			showMessage2("No channel list");
		}
	}
    
    protected void hideMessage() {
    	// Hide
        if (messageContainer != null)
            messageContainer.setVisibility(View.GONE);
    }
}
