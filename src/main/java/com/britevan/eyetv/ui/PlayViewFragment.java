/*
 * One page of the play pager. newInstance stores the page index and picks the subclass; index 1 is
 * the recording page and the only one that may show transport controls. onActivityCreated builds
 * the EPG panel, transport controls and message control from the inflated view, and chooses the
 * media control layout by recording state. Until then those fields are null, so methods that do
 * not null-check them must only run afterwards. The adapter and activity push channels, battery,
 * signal and messages in, and registerListeners and unregisterListeners start and stop the panel
 * timers and the EIT listener.
 */
package com.britevan.eyetv.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.devices.base.DeviceTask;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.recording.RecordingState;
import com.britevan.eyetv.util.PlayerStatus;
import com.britevan.eyetv.util.ScreenUtils;
import com.britevan.eyetv.util.UiUtils;

public class PlayViewFragment extends Fragment {

	protected int index = 0;
	protected View backgroundView;
	protected View screenshotView;
	protected View progressView;
	protected FrameLayout mediaControlLayout;
	protected TransportControls transportControls;
	protected EpgPanelControl epgPanel;
	protected MessageControl messageControl;
	protected PlayViewActivity activity = null;
	/**
	 * Offscreen bitmap sized to the visible screen; screenshotDrawable wraps it and is set as the
	 * screenshot view's background.
	 */
	protected Bitmap screenshot;
	@SuppressWarnings("deprecation")
    protected BitmapDrawable screenshotDrawable;

	/**
	 * The index is stored under "index" in the bundle, and onCreate reads it back with a default of 0.
	 */
	public static PlayViewFragment newInstance(int index) {
		final Bundle bundle = new Bundle();
		bundle.putInt("index", index);
		PlayViewFragment fragment;
		// Index 1 is the middle, recording page; every other index, such as 0 or 2, becomes a live
		// page.
		if (index == 1) {
			fragment = new RecordingPlayFragment();
		} else {
			fragment = new LivePlayFragment();
		}
		fragment.setArguments(bundle);
		return fragment;
	}

	public void hideMediaControl() {
		transportControls.hide();
	}

	public void showControlsIfNeeded() {
		if (this.index == 1) {
			// Restricted content keeps the transport controls hidden; with no current recording
			// the content counts as unrestricted.
			boolean currentVideoIsScrambled = AppGlobals.getCurrentRecording() != null
					? AppGlobals.getCurrentRecording().isContentRestricted() : false;
			// Controls show on page 1 when the CPU is fast or the state is RecordingPlay, and the
			// content is not restricted.
			if ((AppConfig.hasFastCpu() || RecordingState.RecordingPlay == EyeTVApp.settings.getRecordingState())
					&& !currentVideoIsScrambled) {
				transportControls.show();
			}
		}
	}

	public void hideMessage() {
		if (messageControl != null) {
			messageControl.hide();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater
				.inflate(LayoutIds.frag_playview_pager, container, false);
	}

    public void showScreenshot(ChannelEntry channel) {
		// Without a bitmap, for instance after a failed allocation, the screenshot view is hidden.
		if (screenshot == null) {
			screenshotView.setVisibility(View.GONE);
		} else {
			if (channel != null) {
				// The channel draws its logo into the shared bitmap; when assignLogo returns
				// false, the bitmap is passed to the native session's resetBitmap instead.
				if (!channel.assignLogo(screenshot)) {
					AppConfig.getNativeSession().resetBitmap(screenshot);
				}
				UiUtils.setBackgroundCompat(screenshotView, screenshotDrawable);
				if (screenshotView != null) {
					screenshotView.invalidate();
				}
			}
			// The view is made visible even when the channel is null, showing whatever the bitmap
			// already holds.
			screenshotView.setVisibility(View.VISIBLE);
		}
	}

	public void updateEvent(ChannelEntry channel, boolean showScreenshot,
			boolean syncTime) {
		// A null channel leaves the page unchanged. The background is shown only for radio
		// channels.
		if (channel != null) {
			setBackgroundVisible(channel.isRadio());
			epgPanel.setEvent(channel, syncTime);
			transportControls.onDeviceChanged(activity.getActiveDevice());
			if (true == showScreenshot) {
				showScreenshot(channel);
			}
		}
	}

	public void showMessage(String message, PlayerStatus playerStatus) {
		if (messageControl != null) {
			String messageUrl = com.britevan.eyetv.util.PlaybackUtils.getPlayerStatusUrl(playerStatus);
			// A null or empty URL skips setMoreInfo, so the more-info state from an earlier
			// message stays as it was.
			if (messageUrl != null && !messageUrl.isEmpty()) {
				messageControl.setMoreInfo(messageUrl);
			}
			messageControl.setMessage(message);
			messageControl.show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		index = com.britevan.eyetv.util.BundleUtils.getInt(null, this, "index", 0);
	}

	public void setBatteryLevel(int batteryLevel) {
		if (epgPanel != null) {
			epgPanel.setBatteryLevel(batteryLevel);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		View view = getView();
		// The controls are only built when getView() returns a view. Otherwise the control fields stay
		// null, and the setters below check for that.
		if (view != null) {
			activity = (PlayViewActivity) getActivity();
			updateScreenshotBitmap();
			backgroundView = view.findViewById(ViewIds.bg_player);
			screenshotView = view.findViewById(ViewIds.screenshot);
			progressView = view.findViewById(ViewIds.progress);
			mediaControlLayout = (FrameLayout) view.findViewById(ViewIds.mediacontrol_layout);			
			transportControls = new TransportControls(activity, view);
			epgPanel = new EpgPanelControl(activity, view);
			messageControl = new MessageControl(activity, view);
			
			// In RecordingPlay state the media controls sit at the bottom centre and the EPG panel
			// is hidden; otherwise they sit centred above the EPG panel.
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (RecordingState.RecordingPlay==EyeTVApp.settings.getRecordingState() )
            {
        		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            	lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            	mediaControlLayout.setLayoutParams(lp);
            	epgPanel.hide();
            }
            else
            {
            	lp.addRule(RelativeLayout.ABOVE, ViewIds.epgpanel);
            	lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            	mediaControlLayout.setLayoutParams(lp);
            }  
			boolean currentVideoIsScrambled = AppGlobals.getCurrentRecording() != null
					? AppGlobals.getCurrentRecording().isContentRestricted() : false;
			// Because && binds tighter than ||, this is the exact negation of the test in
			// showControlsIfNeeded. Controls are hidden unless this is page 1, the CPU is fast or
			// the state is RecordingPlay, and the content is unrestricted.
			if (!AppConfig.hasFastCpu() && RecordingState.RecordingPlay != EyeTVApp.settings.getRecordingState()
					|| (index != 1)
					|| currentVideoIsScrambled) {
				transportControls.hide();
			}
		}
	}

	public void updatePlayState(boolean playing) {
        // The EPG panel stays hidden in RecordingPlay state, matching the layout chosen in onActivityCreated.
        if (RecordingState.RecordingPlay!=EyeTVApp.settings.getRecordingState() )
        	epgPanel.show();
		// Stopped playback always hides the transport controls; while playing, they show only when
		// showControlsIfNeeded allows it.
		if (true == playing) {
			showControlsIfNeeded();
		} else {
			transportControls.hide();
		}
	}

	public void setChargingState(int chargingState) {
		if (epgPanel != null) {
			epgPanel.setChargingState(chargingState);
		}
	}

	protected void setBackgroundVisible(boolean visible) {
		// INVISIBLE keeps the background's layout space.
		backgroundView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	public void setSignalLevel(int signalLevel) {
		if (epgPanel != null) {
			epgPanel.setSignalLevel(signalLevel);
		}
	}

	public void setProgressVisible(boolean visible) {
		if (progressView != null) {
			progressView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		}
	}

	@SuppressWarnings("deprecation")
    public void updateScreenshotBitmap() {
		Rect screenshotSize = ScreenUtils.getVisibleScreenSize2();
		// A new bitmap is made only when none exists or the visible screen size has changed, so
		// repeated calls at the same size reuse the existing bitmap.
		if (screenshot == null || screenshot.getWidth() != screenshotSize.width() || screenshot.getHeight() != screenshotSize.height()) {
			System.gc();
			try {
				screenshot = Bitmap.createBitmap(screenshotSize.width(), screenshotSize.height(), AppConfig.screenshotConfig.getBitmapConfig());
				screenshotDrawable = new BitmapDrawable(EyeTVApp.getAppResources(), screenshot);
			} catch (Exception e) {
				screenshot = null;
				screenshotDrawable = null;
			}
		}
	}

	public void registerListeners() {
		// Starts both timers, then attaches the EPG panel as the device's EIT listener.
		// unregisterListeners undoes this in reverse order, and both need onActivityCreated to
		// have run.
		epgPanel.startTimer();
		transportControls.startTimer();
		DeviceBase activeDevice = activity.getActiveDevice();
		if (activeDevice != null) {
			activeDevice.setEitListener(epgPanel);
		}
	}

	public void unregisterListeners() {
		DeviceBase activeDevice = activity.getActiveDevice();
		if (activeDevice != null) {
			activeDevice.setEitListener((DeviceTask) null);
		}
		transportControls.stopTimer();
		epgPanel.stopTimer();
	}

	public void hideControls() {
		epgPanel.hide();
		transportControls.hide();
	}

}
