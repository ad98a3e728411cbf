/*
 * Drives the playback bar: a seek bar, play and pause, rewind and forward buttons with separate
 * short and long press handling, and a record toggle. onDeviceChanged fills playbackTimes from the
 * device and maps its counters onto the seek bar range and the button states. Clicks, long presses
 * and drags write back through setPlayerProperty with POSITION, PLAY, SPEED and SKIP. wasPlaying
 * is saved when a long press or drag starts and handed to setDeviceMute when it ends.
 */
package com.britevan.eyetv.ui;

import android.view.View;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.FeatureFlags;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.devices.base.TransferStats;
import com.britevan.eyetv.portablelib.swig.PlayerProperty;
import com.britevan.eyetv.recording.RecordingState;
import com.britevan.eyetv.ui.controls.ESSeekBar;

public class TransportControls extends PlayViewControl implements View.OnClickListener,SeekBar.OnSeekBarChangeListener,ViewActionListener
{
	protected boolean wasPlaying = false;
	protected boolean seeking = false;
	/**
	 * Divisor applied to counter differences in onDeviceChanged; e.g. a difference of 450000 gives
	 * 5, which meets the lag threshold there.
	 */
	protected final long clockRate = 90000;
	/**
	 * Reused on every fill: bytesIn is the seek range start, bytesOut its end, and errors the play
	 * position.
	 */
	protected TransferStats playbackTimes = new TransferStats();
	protected final ESSeekBar progressBar;
	protected final ToggleButton recordButton;
	protected final LongPressButton rewindButton;
	protected final LongPressButton forwardButton;
	protected final ToggleButton playPauseButton;
	
	public TransportControls(PlayViewActivity activity,View actionBar)
	{
		super(activity, actionBar.findViewById(ViewIds.mediacontrol));
		progressBar = (ESSeekBar) findView(ViewIds.progress_media);
		progressBar.setOnSeekBarChangeListener(this);
		
		recordButton = (ToggleButton) findView(ViewIds.record);
		recordButton.setOnClickListener(this);
		rewindButton = (LongPressButton) findView(ViewIds.rewind);
		rewindButton.setOnClickListener(this);
		rewindButton.setLongClickHandler(this);
		forwardButton = (LongPressButton) findView(ViewIds.forward);
		forwardButton.setOnClickListener(this);
		forwardButton.setLongClickHandler(this);
		playPauseButton = (ToggleButton) findView(ViewIds.play_and_pause);
		playPauseButton.setOnClickListener(this);
		updateControlsVisibility();
	}
	
	/**
	 * If the position is within 9000 of the end, sets the position to the range start, plays from
	 * one past it and returns true; otherwise it changes nothing and returns false. E.g. end
	 * 100000 and position 95000 differ by 5000, so the jump happens.
	 */
	private boolean trySkipToLive(DeviceBase device)
	{
		device.fillDeviceInfo(playbackTimes);
		if (playbackTimes.bytesOut - playbackTimes.errors  < 9000)
		{
			device.setPlayerProperty(PlayerProperty.POSITION.swigValue(), playbackTimes.bytesIn);
			device.setPlayerProperty(PlayerProperty.PLAY.swigValue(), playbackTimes.bytesIn + 1);
			return true;
		}
		return false;
	}
	
	public void updateControlsVisibility()
	{
		// Seek bar and transport buttons show on fast CPUs or while a recording plays; the record
		// button hides when the recordings flag is off or a recording plays.
		int vis = AppConfig.hasFastCpu() || RecordingState.RecordingPlay == EyeTVApp.settings.getRecordingState() ? View.VISIBLE : View.GONE;
		progressBar.setVisibility(vis);
		playPauseButton.setVisibility(vis);
		
		rewindButton.setVisibility(vis);
		forwardButton.setVisibility(vis);
		vis = !FeatureFlags.recordingsFeature || 
				RecordingState.RecordingPlay == EyeTVApp.settings.getRecordingState() ? View.GONE : View.VISIBLE;
		recordButton.setVisibility(vis);
		
	}

	@Override
	public void onPrimaryAction(View v)
	{
		activity.cancelHideTimer();
		if (v.getId() == ViewIds.forward || v.getId() == ViewIds.rewind)
		{
			seeking = true;
			DeviceBase device = activity.getActiveDevice();
			if (device != null)
			{
				// Keeps isPlayerIdle's value for onSecondaryAction to pass to setDeviceMute.
				wasPlaying = device.isPlayerIdle();
				// Speed is 2 for forward and -2 for rewind.
				device.setPlayerProperty(PlayerProperty.SPEED.swigValue(), (v.getId() == ViewIds.forward ? 1 : -1) * 2);
			}
		}
	}

	@Override
	public void onDeviceChanged(DeviceBase device)
	{
		if (device != null)
		{
			device.fillDeviceInfo(playbackTimes);
			// The thumb is left alone while the user holds the bar, but the play and record
			// buttons still update below.
			if (!progressBar.isPressed())
			{
				long lag = (playbackTimes.bytesOut - playbackTimes.bytesIn) / clockRate;
				long behindLive = (playbackTimes.bytesOut - playbackTimes.errors) / clockRate;
				long playMax = playbackTimes.bytesOut;
				long playPos = playbackTimes.errors;
				
				if (playbackTimes.bytesOut == playbackTimes.bytesIn) // avoid an empty seek range
					playMax += 1;
				
				// Snaps the thumb to the end when near it; e.g. position 180000 with end 200000
				// gives 20000 / 90000 = 0, within 2. A whole range of at most 5 units also snaps.
				if (behindLive <= 2 || lag <= 5)
					playPos = playMax;

				progressBar.setMinimum(playbackTimes.bytesIn);
				progressBar.setMaximum(playMax);
				progressBar.setPosition(playPos);
			}
			
			playPauseButton.setChecked(!device.isPlayerIdle());
			recordButton.setChecked(device.isPlayerReady());
		}
	}
	
	@Override
	public void onSecondaryAction(View v)
	{
		if (v.getId() == ViewIds.forward || v.getId() == ViewIds.rewind)
		{
			DeviceBase device = activity.getActiveDevice();
			if (device != null)
			{
				// Sends PLAY with 0 and restores mute from the value saved when the long press
				// began.
				device.setPlayerProperty(PlayerProperty.PLAY.swigValue(), 0);
				activity.setDeviceMute(wasPlaying);
			}
			seeking = false;
		}
		activity.toggleControls();
	}
	
	protected void startRecording(View v)
	{
		activity.startRecording();
	}
	
	protected void stopRecording(View v)
	{
		activity.stopRecording();
	}

	public boolean isSeeking()
	{
		return seeking;
	}

	/**
	 * Record checks isPlayerReady: true stops recording, false starts it. Rewind and forward skip
	 * by -30 or 30 and then send PLAY with 0. Play and pause first try trySkipToLive and only
	 * unmute when it jumped; otherwise play and pause are toggled.
	 */
	@Override
	public void onClick(View v)
	{
		activity.toggleControls();
		if (v.getId() == ViewIds.record)
		{
			DeviceBase device = activity.getActiveDevice();
			if (device != null)
			{
				if (device.isPlayerReady())
				{
					stopRecording(v);
				}
				else
				{
					startRecording(v);
				}
			}
		}
		else if (v.getId() == ViewIds.rewind || v.getId() == ViewIds.forward)
		{
			DeviceBase device = activity.getActiveDevice();
			if (device != null)
			{
				device.setPlayerProperty(PlayerProperty.SKIP.swigValue(),  v.getId() == ViewIds.rewind ? -30 : 30);
				device.setPlayerProperty(PlayerProperty.PLAY.swigValue(), 0);
			}
		}
		else if (v.getId() == ViewIds.play_and_pause)
		{
			DeviceBase device = activity.getActiveDevice();
			boolean wasLive = device != null ? trySkipToLive(device) : false; 
			if ( wasLive == true)
			{
				activity.setDeviceMute(false);
			}
			else
			{
				activity.togglePlayPause();
			}
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		DeviceBase device = activity.getActiveDevice();
		if (fromUser && device != null)
		{
			// Only changes made by the user move the device position.
			device.setPlayerProperty(PlayerProperty.POSITION.swigValue(), progressBar.getPosition());
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{
		DeviceBase device = activity.getActiveDevice();
		if (device != null)
		{
			// Mutes for the drag and saves isPlayerIdle so onStopTrackingTouch can restore mute.
			wasPlaying = device.isPlayerIdle();
			activity.setDeviceMute(true);
			device.setPlayerProperty(PlayerProperty.POSITION.swigValue(), progressBar.getPosition());
		}
		activity.cancelHideTimer();
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
		DeviceBase device = activity.getActiveDevice();
		if (device != null)
		{
			// Plays from one past the dropped position, as trySkipToLive does.
			device.setPlayerProperty(PlayerProperty.PLAY.swigValue(), progressBar.getPosition() + 1);
			activity.setDeviceMute(wasPlaying);
		}
		activity.toggleControls();
	}
}
