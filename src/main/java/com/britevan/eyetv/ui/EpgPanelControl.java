/*
 * Drives the EPG panel of a play page: channel number, current and next programme text, event
 * progress, and the battery and signal icons. setEvent stores the channel and a sync flag, then
 * refreshEpg picks a display time, loads the channel's events through AppGlobals.getRecordings,
 * finds the current and next ones and hands them to updateEpgInfo. The same refresh runs whenever
 * onDeviceChanged fires, and PlayViewControl's timer fires it while the panel is visible, so the
 * text follows playback. A click anywhere on the panel toggles the activity's controls.
 */
package com.britevan.eyetv.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.britevan.eyetv.DebugFeatures;
import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.DimensionIds;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.devices.base.DeviceTask;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.portablelib.swig.EpgEvent;
import com.britevan.eyetv.ui.controls.EPGEventProgress;
import com.britevan.eyetv.util.EpgUtils;
import com.britevan.eyetv.util.StringUtils;

import java.util.Vector;

public class EpgPanelControl extends PlayViewControl implements View.OnClickListener,
		DeviceTask {

	final BatteryIndicator batteryIndicator;
	final EPGEventProgress epgProgress;
	final ImageView networkIcon;
	final TextView channelNumberText;
	final TextView currentEventName;
	final TextView nextEventText;
	/**
	 * The channel whose events are shown; updateEpgInfo writes nothing while it is null.
	 */
	protected ChannelEntry currentEvent = null;
	/**
	 * When true, each refresh also moves the video surface to the current event it finds.
	 */
	protected boolean syncTime = false;

	public EpgPanelControl(PlayViewActivity activity, View parentView) {
		super(activity, parentView.findViewById(ViewIds.epgpanel));

		this.channelNumberText = (TextView) findView(ViewIds.channel_number);
		this.epgProgress = (EPGEventProgress) findView(ViewIds.channel_and_time_cur_event);
		this.currentEventName = (TextView) findView(ViewIds.name_cur_event);
		this.nextEventText = (TextView) findView(ViewIds.next_event);
		this.batteryIndicator = (BatteryIndicator) findView(ViewIds.battery_icon);
		this.networkIcon = (ImageView) findView(ViewIds.network_icon);
		view.setOnClickListener(this);

		// The battery bar bounds come from the left and right dimension resources for the panel's
		// battery progress.
		batteryIndicator
				.setBarBox(
						view.getResources()
								.getDimensionPixelSize(
										DimensionIds.playview_epg_panel_right_battery_progress_left),
						view.getResources()
								.getDimensionPixelSize(
										DimensionIds.playview_epg_panel_right_battery_progress_right));

		// Seeds the signal and battery icons from the active device, if there is one, so the panel
		// is not blank before the first update.
		DeviceBase activeDevice = activity.getActiveDevice();
		if (activeDevice != null) {
			setSignalLevel(activeDevice
					.getIntProperty(ConfigKeys.SIGNAL_STRENGTH));
			batteryIndicator.setBatteryStatus(activeDevice);
		}
	}

	@Override
	public void onCompleted() {
		Reporter.logDebug("EPG", "PlayViewEPGPanelControl.OnEitNextTimeChanged()");
	}

	protected void updateEpgInfo(long displayTime, EpgEvent currentEvent, EpgEvent nextEvent) {
		if (null != this.currentEvent) {
		    boolean isChannelListEmpty = activity.isChannelListEmpty();
			channelNumberText.setText(this.currentEvent.formatNumber(isChannelListEmpty));
			String eventText = "";
			if (currentEvent != null) {
				eventText = currentEvent.getName();
				if (DebugFeatures.showEpgRatings) {
					eventText += EpgUtils.formatDebugInfo(currentEvent);
				}
			}
			currentEventName.setText(StringUtils.toDisplayText(eventText));
			epgProgress.setEvent(this.currentEvent.getChannelName(),
					currentEvent, displayTime);
			String nextText = "";
			// The next-event line needs both events, because its start time is taken from the
			// current event's end time.
			if ((currentEvent != null) && (nextEvent != null)) {
				nextText = String.format(
						getString2(ResourceIds.player_proginfo_next) + " %s-%s - %s",
						EpgUtils.formatEndTime(currentEvent),
						EpgUtils.formatEndTime(nextEvent),
						nextEvent.getName());
				if (DebugFeatures.showEpgRatings) {
					nextText += EpgUtils.formatDebugInfo(nextEvent);
				}
			}
			nextEventText.setText(StringUtils.toDisplayText(nextText));
		}
	}

	@Override
	public void onDeviceChanged(DeviceBase device) {
		refreshEpg(device);
	}

	public void setEvent(ChannelEntry channel, boolean syncTime) {
		this.currentEvent = channel;
		this.syncTime = syncTime;
		onDeviceChanged(activity.getActiveDevice());
	}

	protected void refreshEpg(DeviceBase device) {
		// The display time defaults to now, but with a device it is the player position, so the
		// shown event follows playback rather than the clock.
		long displayTime = EpgUtils.nowSeconds();
		if (device != null) {
			displayTime = device.getPlayerPosition();
		}
		Vector events = AppGlobals.getRecordings(currentEvent,
				false, displayTime, -1L);
		// This local event shadows the channel field, which was already passed to getRecordings
		// above.
		EpgEvent currentEvent = EpgUtils.findCurrentEvent(displayTime, events);
		EpgEvent nextEvent = EpgUtils.findNextEvent(events, currentEvent);
		if (true == syncTime) {
			activity.setVideoSurface(currentEvent);
		}
		updateEpgInfo(displayTime, currentEvent, nextEvent);
	}

	public void setBatteryLevel(int batteryLevel) {
		batteryIndicator.setBatteryLevel(batteryLevel);
	}

	public void setChargingState(int chargingState) {
		batteryIndicator.setChargingState(chargingState);
	}

	public void setSignalLevel(int signalLevel) {
		int maxSignalLevel = 1000;
		int maxLevelIconCount = 5;
		// Maps a 0..1000 signal onto icon levels 0..5, rounding to nearest. For example, 500 gives
		// 2.5, which rounds to 3, and 150 gives 0.75, which rounds to 1.
		int levelIcon = Math
				.round((float) signalLevel * maxLevelIconCount / maxSignalLevel);
		networkIcon.setImageLevel(levelIcon);
	}

	@Override
	public void onClick(View v) {
		activity.toggleControls();
	}

}
