/*
 * Runs a full-screen landscape player that shows either a live channel from the current tuner or,
 * when the app's recording state is RecordingPlay, a recording through its own
 * PlayRecordingsDevice. getActiveDevice chooses between those two devices on every call, and
 * nearly every method routes its device work through it. onCreate reads the bundle, builds the
 * title bar, gestures, renderer and a pager whose item 1 is the overlay fragment.
 * resumeAfterDeviceChange, reached from onBoolean, starts playback and the status timer, and
 * onPause stops them and detaches the device listener. Four RepeatingTimers share onTick, and the
 * onEvent overloads react to tuning results, in-use changes and signal or battery properties.
 * checkPlayerStatus turns per-second stream counter deltas into a debounced PlayerStatus that the
 * overlay displays.
 */
package com.britevan.eyetv.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.DyleFeatures;
import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.FeatureFlags;
import com.britevan.eyetv.PacketMonitor;
import com.britevan.eyetv.R;
import com.britevan.eyetv.RepeatingTimer;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.TimerCallback;
import com.britevan.eyetv.devices.PlayRecordingsDevice;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.devices.base.DeviceObserver;
import com.britevan.eyetv.devices.base.TransferStats;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.portablelib.PLRenderer;
import com.britevan.eyetv.portablelib.genericdevice.GenericDeviceListenerForwarder;
import com.britevan.eyetv.portablelib.genericdevice.property.GenericDeviceProperty;
import com.britevan.eyetv.portablelib.genericdevice.property.ClientInfo;
import com.britevan.eyetv.portablelib.genericdevice.property.InUseProperty;
import com.britevan.eyetv.portablelib.genericdevice.property.InUseStatus;
import com.britevan.eyetv.portablelib.genericdevice.property.IntProperty;
import com.britevan.eyetv.portablelib.swig.CodecType;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.portablelib.swig.DeviceCommand;
import com.britevan.eyetv.portablelib.swig.EpgEvent;
import com.britevan.eyetv.portablelib.swig.GenericDeviceResult;
import com.britevan.eyetv.portablelib.swig.ParentalControl;
import com.britevan.eyetv.portablelib.swig.PlayerProperty;
import com.britevan.eyetv.portablelib.swig.PlayerMode;
import com.britevan.eyetv.portablelib.swig.Recording;
import com.britevan.eyetv.portablelib.swig.StartStopService;
import com.britevan.eyetv.portablelib.swig.CTSPlayerInformation;
import com.britevan.eyetv.recording.RecordingState;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.ui.controls.TextIconListItem;
import com.britevan.eyetv.util.ActivityUtils;
import com.britevan.eyetv.util.BundleUtils;
import com.britevan.eyetv.util.ChannelUtils;
import com.britevan.eyetv.util.DeviceUtils;
import com.britevan.eyetv.util.PlaybackUtils;
import com.britevan.eyetv.util.PlayerStatus;

public class PlayViewActivity extends DeviceActivity implements TimerCallback, DeviceObserver,
        DialogCallback, GestureCallback
{
    /**
     * Tag passed to every Reporter log call in this class.
     */
    private static final String TAG = "PlayViewActivityPager";

    // Default duration of playback controls display
    private static final int PLAYER_CONTROLS_DURATION_MS = 7000;

    /**
     * How long NotEnoughBandwidth must stay pending, measured from bandwidthStartTime, before
     * checkPlayerStatus promotes it to NotEnoughBandwidth2.
     */
    private static final long PLAYSTATUS_TIMEOUT_2_MS = 3000;
    /**
     * Period of stabilizeTimer; while the signal result still matches the baseline,
     * checkSignalChange re-arms it, so it polls every 100 ms.
     */
    private static final int STABILIZATION_CHECK_MS = 100;
    /**
     * Period of playStatusTimer, so each delta computed in checkPlayerStatus covers roughly one
     * second of stream counters.
     */
    private static final int STATUS_CHECK_MS = 1000;
    /**
     * Delay before PlayViewRefreshTask runs after a channel switch started from the keys or from
     * onChannelChosen.
     */
    private static final int UI_REFRESH_TIME = 500;

    /**
     * Bundle key read in onCreate with a default of 0, giving the channel list index to start on.
     */
    private static final String PARAM_INDEX = "channel_index";
    /**
     * Bundle key read in onCreate with a default of false; true puts the activity into recording
     * playback.
     */
    private static final String PARAM_ISRECORDING = "isRecording";
    /**
     * Number of consecutive status checks a new pending status must last before it becomes the
     * shown status, unless a fast-track case in checkPlayerStatus commits it sooner.
     */
    private static final int PLAYER_STATUS_WAIT_COUNTER = 7;
    /**
     * Delay between stopAndReturn preparing the device and PlayStartTask running.
     */
    private static final int DELAY_STOP_START = 500;

    /**
     * Start of the current NotEnoughBandwidth period in ms. It starts at 0 and is reset to -1, and
     * any value of zero or below means no period is running.
     */
    protected long bandwidthStartTime = 0;
    /**
     * Only set during recording playback: onCreate and resumeAfterDeviceChange create it, and
     * stopPlayback disconnects it and sets it to null.
     */
    private DeviceBase recordingPlayer = null;
    /**
     * Set in onCreate when there is no active device or no start channel; onPause and the
     * transition hooks then skip their work.
     */
    protected boolean redirectToMain = false;
    /**
     * Set true after showInitError or showErrorDialog inits the player, and cleared by
     * stopPlayback, setSeeking(false) and onBoolean.
     */
    protected boolean deviceSwitching = false;

    /**
     * Session channel list, taken in onCreate only outside recording playback, so it stays null
     * while a recording plays.
     */
    private ChannelList channelList = null;
    /**
     * Channel last passed to the device by startChannelChange; its stop is logged before it is
     * replaced.
     */
    private ChannelEntry currentChannel = null;
    /**
     * Target channel kept with currentChannel so an in-use retry in onEvent can repeat the same
     * change.
     */
    private ChannelEntry selectedChannel = null;
    /**
     * Range shown by switchChannel; endChannel is the reference point for getAdjacentChannel and
     * attachCurrentChannel.
     */
    ChannelEntry startChannel = null;
    ChannelEntry endChannel = null;
    /**
     * Event held only for the setVideoSurface and getVideoSurface accessors.
     */
    private EpgEvent videoSurface = null;
    protected View rootView;
    protected GestureHandler gestureHandler;
    /**
     * Tuner-in-use dialog. onDialogAction compares its source against this field, so only this
     * dialog's answers reach the device.
     */
    protected PinDialog dialog = null;
    /**
     * Created once in onCreate and reused by onConnected; dismissDialog never touches it, only
     * onPause does.
     */
    protected PinDialog alertDialog = null;
    protected TitleBarControls controlsView;

    /**
     * Overlay fragment, taken as item 1 of the pager adapter; it receives status messages,
     * screenshots and the progress spinner.
     */
    protected RecordingPlayFragment playerOverlay;

    protected View rendererView = null;
    /**
     * Renderer stored as the tag of rendererView. resetSignalBaseline and restoreControls call it
     * without a null check, so they need onCreate to have run its non-redirect path.
     */
    protected PLRenderer renderer = null;

    private PlayViewPagerAdapter pagerAdapter;
    private PlayViewPager pager;

    /**
     * Player result captured by resetSignalBaseline; checkSignalChange treats this value or 0 as
     * no change yet.
     */
    protected int baselineValue = 0;

    protected AudioManager audioManager = null;
    /**
     * Created only when the geo-location feature flag is on; started in resumeAfterDeviceChange
     * and stopped in onPause.
     */
    protected PacketMonitor auxController = null;
    /**
     * Last parental control state from onPacket; when restricted and parental control is enabled
     * it overrides any status in checkPlayerStatus.
     */
    private ParentalControl lockStatus = null;
    /**
     * Drives checkPlayerStatus once per STATUS_CHECK_MS, started in resumeAfterDeviceChange and
     * stopped in onPause.
     */
    protected RepeatingTimer playStatusTimer = new RepeatingTimer(this,
            PlayViewActivity.STATUS_CHECK_MS);

    /**
     * Standby watch ticking every 300 ms. It is stopped by startChannelChange and onPause and
     * restarted by the boolean onEvent.
     */
    protected RepeatingTimer signalTimer = new RepeatingTimer(this, 300);
    /**
     * Drives the repeated checkSignalChange poll; it is stopped at the top of each check and
     * restarted only while nothing has changed.
     */
    private RepeatingTimer stabilizeTimer = new RepeatingTimer(this,
            PlayViewActivity.STABILIZATION_CHECK_MS);

    /**
     * Time of the last boolean device event; the signal tick flags awaitingStatus once 7000 ms
     * pass without another one.
     */
    protected long lastStatusTime = 0;
    /**
     * Makes sure pausePlayback runs once per standby period instead of on every 300 ms tick.
     */
    protected boolean recordingPaused = false;
    protected boolean awaitingStatus = false;

    /**
     * Receives the recording player's device info in stopPlayback just before that player is
     * disconnected.
     */
    protected TransferStats playbackTimes = new TransferStats();

    /**
     * False until one sample has been stored. Without it, no deltas are taken, so a fresh channel
     * or event never compares against counters from an earlier stream.
     */
    protected boolean hasStatus = false;
    protected CTSPlayerInformation lastStatus = new CTSPlayerInformation();
    /**
     * Status currently shown; it changes only when pendingStatus commits in checkPlayerStatus.
     */
    protected PlayerStatus playerStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusUnknown;
    /**
     * Candidate status from the latest check; a change resets statusCounter.
     */
    protected PlayerStatus pendingStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusUnknown;
    /**
     * Number of checks in which pendingStatus has differed from playerStatus.
     */
    protected int statusCounter = 0;

    /**
     * One-shot style hide for the controls: toggleControls starts it and its tick calls
     * hideControls, which stops it.
     */
    private RepeatingTimer hideControlsTimer = new RepeatingTimer(this,
            PlayViewActivity.PLAYER_CONTROLS_DURATION_MS);

    /**
     * Carries the delayed refresh posts; cancelPendingCallbacks removes everything queued on it.
     */
    private Handler uiHandler = new Handler();
    /**
     * Carries only the PlayStartTask posts, which cancelPendingCallbacks leaves in place.
     */
    private Handler delayHandler = new Handler();

    /**
     * Forwarder installed as the player controller listener in resumeAfterDeviceChange and removed
     * in onPause.
     */
    protected GenericDeviceListenerForwarder deviceEvents = new GenericDeviceListenerForwarder(this);

    @Override
    protected int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    }

    /**
     * Reports a service start (1) or stop (0) to the native session, only when the dyleExpway
     * feature is on and a channel is given. The name has the form serviceId:transportId:name, for
     * example 3:1001:News.
     */
    void logChannelSelection(ChannelEntry candidate, boolean start) {
        if (true == DyleFeatures.dyleExpway && null != candidate) {
            StartStopService service = new StartStopService();
            service.setStartOrStop(start ? 1 : 0);
            service.setNetworkType("ATSC-MH");
            service.setChannelName(String.format("%d:%d:%s", candidate.getServiceId(),
                    candidate.getTransportId(), candidate.getChannelName()));
            AppConfig.getNativeSession().amStartStopService(service);
        }
    }

    /**
     * Makes start the primary tuner, updates the overlay event and shows end in the title bar
     * label. The third updateEvent argument is true only when start and end are the same object.
     */
    public void switchChannel(ChannelEntry start, ChannelEntry end) {
        AppGlobals.setPrimaryTuner(start);
        playerOverlay.updateEvent(start, false, (start == end));
        playerOverlay.registerListeners();
        controlsView.updateChannelLabel(end);
    }

    /**
     * Does nothing during recording playback. It clears earlier posts first so only the latest
     * refresh runs, stores the range that getAdjacentChannel reads, then schedules
     * PlayViewRefreshTask after delay ms.
     */
    protected void switchChannelDelayed(ChannelEntry start, ChannelEntry end, int delay) {
        if (RecordingState.RecordingPlay != EyeTVApp.settings.getRecordingState()) {
            cancelPendingCallbacks();
            playerOverlay.hideMessage();
            startChannel = start;
            endChannel = end;
            switchChannel(startChannel, endChannel);
            uiHandler.postDelayed(new PlayViewRefreshTask(this), delay);
        }
    }

    /**
     * Tunes the device to start while remembering end as the selected channel. The old channel's
     * stop is logged before currentChannel is overwritten, then the new start is logged after
     * tuning.
     */
    protected void startChannelChange(ChannelEntry start, ChannelEntry end) {
        resetSignalBaseline();
        playerOverlay.setProgressVisible(true);
        dismissDialog();
        playerOverlay.hideMessage();
       
        logChannelSelection(currentChannel, false);
        currentChannel = start;
        selectedChannel = end;

        // All status tracking is reset so the first checks on the new channel start from Unknown
        // with no previous sample; signalTimer is restarted by the next boolean device event.
        signalTimer.stop();
        playerStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusUnknown;
        pendingStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusUnknown;
        statusCounter = 0;
        hasStatus = false;
        DeviceBase device = this.getActiveDevice();
        if (device != null) {
            device.tuneChannel2(start, false, true);
        }
        logChannelSelection(start, true);
    }

    /**
     * Stops output: it restarts the title bar hide timer, detaches the renderer, releases the
     * player, then disconnects the recording player or logs a live channel stop.
     */
    protected void stopPlayback() {
        if (controlsView != null) {
            controlsView.restartHideTimer();
        }
        releaseDeviceDisplay();
        DeviceBase device = this.getActiveDevice();
        if (null != device) {
            device.releasePlayer();
        }
        // In RecordingPlay, getActiveDevice returns recordingPlayer, so the device read above is
        // this same non-null player. Its times are copied into playbackTimes before it is
        // disconnected and dropped.
        if (recordingPlayer != null
                && RecordingState.RecordingPlay == EyeTVApp.settings.getRecordingState()) {
            device.fillDeviceInfo(playbackTimes);
            recordingPlayer.disconnect();
            recordingPlayer = null;
        } else {
            logChannelSelection(currentChannel, false);
        }
        deviceSwitching = false;
    }

    /**
     * Marks a player switch as running, so the refresh and start tasks do not init the player.
     */
    public void setSeeking(boolean switching) {
        deviceSwitching = switching;
    }

    /**
     * Called once from the signal tick when the device reports standby. It stops device playback
     * and the message, and restoreControls restarts the renderer and the signal poll.
     */
    public void pausePlayback() {
        DeviceBase device = this.getActiveDevice();
        if (null != device) {
            device.stopPlayback();
        }
        playerOverlay.hideMessage();
        restoreControls();
    }

    /**
     * Shows the message text for a status. An empty message, or a loading status (StartingUp or
     * Unknown) during recording playback, hides both message and spinner; otherwise the spinner
     * shows only for loading states.
     */
    protected void showPlayerStatus(PlayerStatus state, boolean complete) {
        String mesg = PlaybackUtils.getPlayerStatusMessage(state);
        boolean loading = (state == PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusStartingUp
                || state == PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusUnknown);

        if ((mesg == null || mesg.length() == 0)
                || (RecordingState.RecordingPlay == EyeTVApp.settings.getRecordingState() && loading)) {
            playerOverlay.hideMessage();
            playerOverlay.setProgressVisible(false);
        } else {
            playerOverlay.showMessage(mesg, state);
            playerOverlay.setProgressVisible(loading);
        }
    }

    /**
     * Prepares the device for tuning and resets the signal baseline, then after 500 ms hands the
     * recording, ok flag and the device read now (possibly null) to PlayStartTask.
     */
    protected void stopAndReturn(Recording recording, boolean ok) {
        DeviceBase device = this.getActiveDevice();
        if (device != null) {
            device.prepareTuning();
        }
        resetSignalBaseline();
        delayHandler.postDelayed(new PlayStartTask(this, recording, ok, device),
                DELAY_STOP_START);
    }

    /**
     * Shows the tuner-in-use dialog for the given status.
     * 
     * @param inUseStatus
     *            Parameter containing current properties.
     */
    protected void showDeviceStatusDialog(InUseStatus inUseStatus) {
        playerOverlay.setProgressVisible(false);
        dismissDialog();
        hideControls();
        DeviceBase device = this.getActiveDevice();
        if (device != null) {
            // The dialog is only built when a device exists; any earlier one was dismissed above.
            // Its confirm or cancel comes back through onDialogAction because this activity is
            // passed as the callback.
            device.prepareTuning();
            dialog = new TunerInUseDialog(this, this, inUseStatus);
            dialog.setDescription(inUseStatus.getStatusText(getApplicationContext()));
            dialog.show();
        }
    }

    /**
     * Closes all pending dialogs.
     */
    protected void dismissDialog() {
        // Touches only the tuner-in-use dialog; alertDialog and one-off dialogs stay open.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onConnected() {
        EyeTVApp.settings.setRecordingState(RecordingState.RecordingNone);
        EyeTVApp.settings.setRecordingListDirty(true);
        alertDialog.setCaption(getString(R.string.recording_out_of_disk_space_title));
        alertDialog.setDescription(getString(R.string.recording_out_of_disk_space_message));
        alertDialog.setOkText(getString(R.string.button_ok));
        alertDialog.show();
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onMessage(String message) {
        PinDialog alert = new PinDialog(this, new PlayViewDialogListener(this), false);
        alert.setCaption("_Emergency alert");
        alert.setDescription(message);
        alert.setCancelVisible(false);
        alert.setOkText(getString(R.string.button_ok));
        alert.setOkVisible(true);
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }

    @Override
    public boolean onTick(RepeatingTimer timer) {
        boolean handled = false;
        if (hideControlsTimer == timer) {
            hideControls();
        } else if (stabilizeTimer == timer) {
            checkSignalChange();
        } else if (signalTimer == timer) {
            DeviceBase device = this.getActiveDevice();
            if (device != null) {
                if (device.getIntProperty(ConfigKeys.PLAYER_STANDBY) != 1) {
                    // Outside standby, once more than 7000 ms pass since the last event,
                    // awaitingStatus is raised once. For example, with lastStatusTime 10000 and
                    // now 17001, it is raised. In standby (value 1), playback pauses a single time
                    // until recordingPaused is cleared.
                    if (!awaitingStatus && lastStatusTime + 7000L < System.currentTimeMillis()) {
                        recordingPaused = false;
                        awaitingStatus = true;
                    }
                } else if (!recordingPaused) {
                    pausePlayback();
                    recordingPaused = true;
                    awaitingStatus = false;
                }
                handled = true;
            }
        } else if (playStatusTimer == timer) {
            checkPlayerStatus();
            handled = true;
        } else {
            handled = true;
        }
        return handled;
    }

    /**
     * With the in-use dialog open, it only hides the controls. Otherwise it restarts the 7 s hide
     * countdown after showing them, so repeated calls extend the display.
     */
    public void toggleControls() {
        if (isDialogShowing()) {
            hideControls();
        } else {
            cancelHideTimer();
            showControls(true);
            hideControlsTimer.start();
        }
    }

    public void cancelHideTimer() {
        hideControlsTimer.stop();
    }

    /**
     * Stops the hide timer first so a pending tick cannot hide again, then dims the system UI and
     * hides the title bar, popups and overlay controls.
     */
    public void hideControls() {
        cancelHideTimer();
        ActivityUtils.setSystemUiLowProfile(this, true, rootView);
        controlsView.dismissAllPopups();
        controlsView.hide();
        playerOverlay.hideControls();
    }

    public void setDeviceMute(boolean mute) {
        DeviceBase device = getActiveDevice();
        if (device != null) {
            device.setPlayerMuted(mute);
        }
    }

    /**
     * Stops the poll and the renderer, then records the device's current player result as the
     * reference that checkSignalChange compares against.
     */
    public void resetSignalBaseline() {
        stabilizeTimer.stop();
        renderer.stop();
        DeviceBase device = this.getActiveDevice();
        if (null != device) {
            baselineValue = device.getPlayerResult();
        }
    }

    /**
     * Restarts rendering and begins a new signal poll against the existing baseline.
     */
    public void restoreControls() {
        renderer.start();
        checkSignalChange();
    }

    /**
     * Polling continues only while the screenshot view is missing or not INVISIBLE. Radio
     * channels are never checked.
     */
    protected void checkSignalChange() {
        stabilizeTimer.stop();
        if (null == this.playerOverlay.screenshotView
                || View.INVISIBLE != this.playerOverlay.screenshotView.getVisibility()) {
            if (null != this.currentChannel && this.currentChannel.isRadio()) {
                return;
            }

            boolean ok = true;
            DeviceBase device = this.getActiveDevice();
            if (device != null) {

                int rawState = device.getPlayerResult();
                // A result of 0 or the baseline counts as no change, and polling continues. For
                // example, with baseline 5, a result of 5 re-arms the 100 ms timer, while 7 hides
                // the screenshot and spinner. Since the timer was stopped above, polling then
                // ends.
                ok = (0 == rawState || rawState == baselineValue);

                if (ok) {
                    stabilizeTimer.start();
                } else {
                    this.playerOverlay.setScreenshotHidden(true);
                    playerOverlay.setProgressVisible(false);

                }

            }
        }
    }

    /**
     * Compares the current stream counters with the previous ones and derives the player status.
     */
    protected void checkPlayerStatus() {
        DeviceBase device = this.getActiveDevice();
        if (device != null) {
            CTSPlayerInformation status = new CTSPlayerInformation();
            PlayerStatus nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusUnknown;
            double networkRate = 1.0;
            device.getPlayerInformation(status);
            // Missing overlay or transport controls count as paused, so no check runs until the UI
            // exists.
            boolean paused = (playerOverlay != null && playerOverlay.transportControls != null)
                    ? playerOverlay.transportControls.isSeeking() : true;
            boolean idle = device.isPlayerIdle();
            boolean running = status.isPlayerRunning();
            // Skip the check while paused or while the idle player is not expected to deliver data
            boolean check = !(paused || (idle && running)
                    || (idle && !running && device.getIntProperty(ConfigKeys.PLAYER_STANDBY) == 1));
            // Runs when the player reports running or an earlier sample exists, and the skip rule
            // above does not hold.
            if ((running || hasStatus) && check) {
                int deltaBytes = 0;
                int deltaVideo = 0;
                int deltaAudio = 0;
                int deltaEncrypted = 0;
                int deltaRendered = 0;
                // Deltas are only taken against a stored sample while the player reports not
                // running. For example, byte counts of 1000000 then 1250000 give deltaBytes
                // 250000. Without deltas, nextStatus stays Unknown unless a later rule sets it.
                if (hasStatus && !status.isPlayerRunning()) {
                    deltaBytes = (int) (status.getByteCount() - lastStatus.getByteCount());
                    deltaVideo = (int) (status.getVideoPacketCount() - lastStatus.getVideoPacketCount());
                    deltaAudio = (int) (status.getAudioPacketCount() - lastStatus.getAudioPacketCount());
                    deltaEncrypted = (int) (status.getEncryptedPacketCount()
                            - lastStatus.getEncryptedPacketCount());
                    int deltaDecoded = (int) (status.getDecodedFrameCount() - lastStatus.getDecodedFrameCount());
                    deltaRendered = status.getRenderedFrameCount() - lastStatus.getRenderedFrameCount();
                    int deltaVideoErrors = status.getVideoErrorCount() - lastStatus.getVideoErrorCount();
                    int deltaAudioErrors = status.getAudioErrorCount() - lastStatus.getAudioErrorCount();
                    // No bytes means NoContent with a signal lock and NoSignal without one.
                    // NoSignal is downgraded to NoContent whenever the standby property is
                    // non-zero.
                    if (deltaBytes == 0) {
                        if (status.getSignalLock() > 0) {
                            nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNoContent;
                        } else {
                            nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNoSignal;
                        }
                        if (nextStatus == PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNoSignal
                                && device.getIntProperty(ConfigKeys.PLAYER_STANDBY) != 0) {
                            nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNoContent;
                        }
                    } else if (deltaVideo + deltaAudio < deltaEncrypted) {
                        nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusEncrypted;
                    } else if (deltaVideo + deltaAudio == 0) {
                        nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNoContent;
                    } else if (deltaVideo == 0) {
                        if (status.hasStreamInfo()) {
                            if (status.isNotPlayable()) {
                                nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNotPlayable;
                            } else if (status.getVideoCodec().swigValue() == CodecType.UNSUPPORTED.swigValue()) {
                                nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNoCodec;
                            } else if (status.getVideoCodec().swigValue() == CodecType.NONE.swigValue()) {
                                nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusPlayingAudioOnly;
                            } else {
                                nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNoContent;
                            }
                        }
                    } else if (deltaDecoded > 0) {
                        if (networkRate < 0.95) {
                            Reporter.logWarning(TAG,
                                    String.format("playStatusCheck -> networkRate below required (%f)",
                                            networkRate));
                            nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNotEnoughBandwidth;
                        } else if (deltaDecoded >= 3) {
                            nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusPlaying;
                        }
                    } else if (status.hasStreamInfo() && status.isNotPlayable()) {
                        nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNotPlayable;
                    } else {
                        nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNoContent;
                    }
                }
                // For a running player with stream info, the codec verdict replaces the delta
                // verdict. No video codec with an audio codec gives PlayingAudioOnly, and no codec
                // at all gives NoCodec.
                if (status.isPlayerRunning() && status.hasStreamInfo()) {
                    if (status.isNotPlayable()) {
                        nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNotPlayable;
                    } else if (status.getVideoCodec().swigValue() == CodecType.UNSUPPORTED.swigValue()) {
                        nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNoCodec;
                    } else if (status.getVideoCodec().swigValue() == CodecType.NONE.swigValue()) {
                        if (status.getAudioCodec().swigValue() != CodecType.NONE.swigValue()) {
                            nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusPlayingAudioOnly;
                        } else {
                            nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNoCodec;
                        }
                    } else {
                        nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusPlaying;
                    }
                    if (nextStatus == PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNoCodec
                            && status.hasScrambledVideo()) {
                        nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusEncrypted;
                    }
                }
                // The following refinements apply in order, each able to replace the one before.
                // Parental restriction is checked last, so it wins over every other status.
                if (nextStatus == PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNoContent) {
                    if (status.isNotPlayable()) {
                        nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNotPlayable;
                    } else if (status.hasEncryptedStreams()) {
                        nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusEncrypted;
                    }
                }
                // Antenna problems reported as bit flags
                if ((nextStatus == PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNoContent
                        || nextStatus == PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNoSignal)
                        && status.getAntennaStatus() > 0) {
                    // Bits are tested in priority order 8, 0x10, 4, then 2. For example, antenna
                    // status 0x0C gives ShortCircuit because bit 8 is tested first; a non-zero
                    // value with none of these bits gives the generic antenna status.
                    if ((status.getAntennaStatus() & 8) > 0) {
                        nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusAntennaShortCircuit;
                    } else if ((status.getAntennaStatus() & 0x10) > 0) {
                        nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusAntennaChipTemperature;
                    } else if ((status.getAntennaStatus() & 4) > 0) {
                        nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusAntennaLowVoltage;
                    } else if ((status.getAntennaStatus() & 2) > 0) {
                        nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusAntennaNoLNB;
                    } else {
                        nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusAntennaGeneric;
                    }
                }
                if (nextStatus == PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNoContent
                        || nextStatus == PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusEncrypted) {
                    // Protected takes priority. NotSubscribed applies only when the subscribed bit
                    // is absent, so a value carrying both subscription bits leaves the status
                    // unchanged.
                    int access = device.getIntProperty(ConfigKeys.ACCESS_STATUS);
                    if (access != ConfigKeys.ACCESS_NONE) {
                        if ((ConfigKeys.ACCESS_PROTECTED & access) > 0) {
                            nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusContentProtected;
                        } else if ((ConfigKeys.ACCESS_NOT_SUBSCRIBED & access) > 0
                                && (access & ConfigKeys.ACCESS_SUBSCRIBED) <= 0) {
                            nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusContentNotSubscribed;
                        }
                    }
                }
                if (nextStatus == PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNoContent) {
                    InUseStatus inUseStatus = device.getCurrentChannelInfo();
                    if (inUseStatus != null) {
                        boolean found = false;
                        // The channel counts as not stolen when any client is ours or free. With
                        // zero clients the loop never runs, found stays false, and NoContent
                        // becomes Stolen.
                        for (int i = 0; i < inUseStatus.getClientCount(); i++) {
                            ClientInfo entry = inUseStatus.getClient(i);
                            if (entry.isInUseByUs() || !entry.isInUse()) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusStolen;
                        }
                    }
                }
                if (lockStatus != null && true == GlobalSettings.parentalControlEnabled.isEnabled()
                        && true == lockStatus.isContentRestricted()) {
                    nextStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusContentRestricted;
                }
                // Each new candidate restarts the count, so a status that flickers never reaches
                // the commit threshold.
                if (pendingStatus != nextStatus) {
                    Reporter.logInfo(TAG, String.format(
                            "playStatusCheck -> next player status changed from %d to %d (%d), dB=%d dV=%d dA=%d dE=%d dR=%d net=%.3f fV=%d fA=%d",
                            pendingStatus.ordinal(), nextStatus.ordinal(), playerStatus.ordinal(), deltaBytes,
                            deltaVideo, deltaAudio, deltaEncrypted, deltaRendered, networkRate,
                            status.getVideoCodec().swigValue(), status.getAudioCodec().swigValue()));
                    pendingStatus = nextStatus;
                    statusCounter = 0;
                }
                // The first NotEnoughBandwidth tick stamps the start; 3000 ms later the pending
                // status becomes NotEnoughBandwidth2. Any other pending status except
                // NotEnoughBandwidth2 clears the stamp to -1.
                if (pendingStatus == PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNotEnoughBandwidth) {
                    if (bandwidthStartTime <= 0) {
                        bandwidthStartTime = System.currentTimeMillis();
                    } else if (System.currentTimeMillis() - bandwidthStartTime >= PLAYSTATUS_TIMEOUT_2_MS) {
                        pendingStatus = PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNotEnoughBandwidth2;
                    }
                } else if (pendingStatus != PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNotEnoughBandwidth2) {
                    bandwidthStartTime = -1;
                }
                if (playerStatus != pendingStatus) {
                    statusCounter++;
                    // Since && binds tighter than ||, the pending status commits on the 7th
                    // differing tick, on the 2nd for NotEnoughBandwidth, immediately for
                    // StartingUp, and immediately for any status ordered at or after Playing. For
                    // example, Playing to NoSignal shows after about 7 s at one check per second.
                    if (statusCounter == PLAYER_STATUS_WAIT_COUNTER || statusCounter == 2
                            && pendingStatus == PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusNotEnoughBandwidth
                            || pendingStatus == PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusStartingUp
                            || pendingStatus.ordinal()
                            >= PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusPlaying.ordinal()) {
                        Reporter.logInfo(TAG, String.format(
                                "playStatusCheck -> current player status changed from %d to %d",
                                playerStatus.ordinal(), pendingStatus.ordinal()));
                        playerStatus = pendingStatus;
                        showPlayerStatus(playerStatus, playerStatus.ordinal()
                                < PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusPlaying.ordinal());
                    }
                }
            }
            // The sample is saved on every call with a device, even when the check was skipped, so
            // the next deltas always span a single interval.
            lastStatus = status;
            hasStatus = true;
        }
    }

    /**
     * Saves the device's channel settings and enters RecordingRecord, which onPause and
     * onBackPressed check. The bar visibility is refreshed even without a device.
     */
    public void startRecording() {
        DeviceBase device = this.getActiveDevice();
        if (null != device) {
            device.saveChannelSettings();
            EyeTVApp.settings.setRecordingState(RecordingState.RecordingRecord);
        }
        controlsView.updateBarVisibility();
    }

    /**
     * Leaves the record state and marks the recording list dirty so it is reloaded; nothing
     * changes in state when no device is active.
     */
    public void stopRecording() {
        DeviceBase device = this.getActiveDevice();
        if (null != device) {
            device.getPlaybackState();
            EyeTVApp.settings.setRecordingState(RecordingState.RecordingNone);
            EyeTVApp.settings.setRecordingListDirty(true);
        }
        controlsView.updateBarVisibility();
    }

    protected void cancelPendingCallbacks() {
        // A null token removes every callback and message queued on uiHandler, so pending refresh
        // tasks are dropped; delayHandler posts are not affected.
        uiHandler.removeCallbacksAndMessages(null);
    }

    public void setVideoSurface(EpgEvent event) {
        videoSurface = event;
    }

    public EpgEvent getVideoSurface() {
        return videoSurface;
    }

    //
    // Depending on whether we're watching the current channel or playing back a
    // recording, send
    // tuner start/stop commands either to the selected tuner or to the
    // recording player.
    //
    public DeviceBase getActiveDevice() {
        // The recording state is read on every call, so the answer changes as soon as onCreate or
        // onConnected changes that setting.
        return (RecordingState.RecordingPlay == EyeTVApp.settings.getRecordingState()) ? recordingPlayer
                : AppGlobals.getCurrentDevice();
    }

    public ChannelList getChannelList() {
        return channelList;
    }

    public ChannelEntry getCurrentChannel() {
        return currentChannel;
    }

    public ChannelEntry getSelectedChannel() {
        return selectedChannel;
    }

    public ChannelEntry getStartChannel() {
        return startChannel;
    }

    public ChannelEntry getEndChannel() {
        return endChannel;
    }

    public ChannelEntry getNextChannel() {
        return getAdjacentChannel(true);
    }

    public ChannelEntry getPreviousChannel() {
        return getAdjacentChannel(false);
    }

    /**
     * Returns null during recording playback, for an empty list or without an endChannel. forward
     * steps the index down by one and backward up by one, and adding size keeps the sum
     * non-negative. For example, with size 10, forward from index 0 gives (−1+0+10)%10 = 9, and
     * backward from 9 gives 0.
     */
    public ChannelEntry getAdjacentChannel(boolean forward) {
        ChannelEntry head = null;
        if (RecordingState.RecordingPlay != EyeTVApp.settings.getRecordingState()) {
            int size = channelList.getChannelCount();

            if (size > 0 && endChannel != null) {
                // channel to switch to, wrapping around the list
                int index = (((forward) ? -1 : 1) + (endChannel.getIndex() + size)) % size;
                head = channelList.getChannel(index);
            }
        }
        return head;
    }

    protected ListItem[] getChannelControls() {
        ListItem[] items = null;
        // An absent or empty list yields a single placeholder item, so callers always receive a
        // non-empty array.
        if (channelList != null && channelList.getChannelCount() > 0) {
            items = ChannelUtils.createChannelTextItems(channelList);
        } else {
            items = new ListItem[] { new TextIconListItem(getString(R.string.channels_no_data_status)) };
        }
        return items;
    }

    public boolean isChannelListEmpty() {
        return !channelList.hasLcnNumbers();
    }

    /**
     * Restores the normal system UI before showing the bar; fade is passed on to the overlay's
     * play state update.
     */
    public void showControls(boolean fade) {
        ActivityUtils.setSystemUiLowProfile(this, false, rootView);
        controlsView.show();
        playerOverlay.updatePlayState(fade);
    }

    public boolean isControlsVisible() {
        return controlsView.isVisible();
    }

    protected boolean isDialogShowing() {
        return (dialog != null && dialog.isShowing());
    }

    /**
     * Re-enables the player output on a double tap and refreshes the scale icon to match.
     */
    public void resumeDisplay() {
        DeviceBase device = this.getActiveDevice();
        if (null != device) {
            device.setPlayerEnabled(true);
            controlsView.updateScaleIcon();
        }
    }

    public void togglePlayPause() {
        DeviceBase device = this.getActiveDevice();
        if (null != device) {
            // The mute flag is the inverse of idle: a busy player is muted and an idle one
            // unmuted.
            device.setPlayerMuted(!device.isPlayerIdle());
        }

    }

    @Override
    public void onDialogAction(Dialog source, String value, boolean confirm) {
        if (source == dialog) {
            if (confirm) {
                DeviceBase device = this.getActiveDevice();
                if (null != device) {
                    device.setPropertyString(ConfigKeys.IN_USE_RESPONSE, value);
                }
            } else {
                finish();
            }
        }
    }

    protected void showInitError() {
        DeviceBase device = this.getActiveDevice();
        if (null != device) {
            // Inits the player for live watching in the current orientation, binds the renderer
            // and marks a player switch as running.
            device.initPlayer(PlayerMode.WATCH, PlaybackUtils.isLandscape(getResources()), null);
        }
        this.startDeviceDisplay();
        deviceSwitching = true;
    }

    protected void showErrorDialog(Recording recording) {
        DeviceBase device = this.getActiveDevice();
        if (null != device) {
            // Same sequence as showInitError, but in playback mode with the given recording.
            device.initPlayer(PlayerMode.PLAYBACK, PlaybackUtils.isLandscape(getResources()),
                    recording);
        }
        this.startDeviceDisplay();
        deviceSwitching = true;
    }

    /**
     * Called when the parental control state changes.
     */
    @Override
    public void onPacket(ParentalControl status) {
        // Stores the state for checkPlayerStatus and shows the controls, fading only when content
        // is not restricted. The status is passed to AppGlobals even when null.
        lockStatus = status;
        if (lockStatus != null) {
            showControls(!lockStatus.isContentRestricted());
        }
        AppGlobals.setCurrentRecording(status);
    }

    public void startDeviceDisplay() {
        DeviceBase device = this.getActiveDevice();
        // Binds whichever device is active, possibly null, to the renderer and draws once.
        renderer.setDevice(device);
        renderer.draw();
    }

    public void releaseDeviceDisplay() {
        // The baseline reset also stops the renderer before it is unbound from the device.
        resetSignalBaseline();
        renderer.setDevice((DeviceBase) null);
    }

    @Override
    public void onEvent(DeviceBase device, int category, long id, boolean on) {
        // Any such event resets the standby watch and stops tuning. It clears hasStatus so the
        // next check does not diff against the old stream, then restarts the 300 ms signal timer.
        super.onEvent(device, category, id, on);
        lastStatusTime = System.currentTimeMillis();
        recordingPaused = false;
        awaitingStatus = false;
        device.stopTuning();
        hasStatus = false;
        signalTimer.start();
    }

    @Override
    public void onEvent(DeviceBase device, int category, long id, int result) {
        super.onEvent(device, category, id, result);
        // A successful in-use answer retries the stored channel change; a failed one reopens the
        // dialog with fresh status. The TUNE check below is evaluated separately.
        if (DeviceCommand.SET_PROPERTY.swigValue() == category) {
            if (ConfigKeys.IN_USE_RESPONSE == id) {
                if (GenericDeviceResult.Ok.getValue() == result) {
                    startChannelChange(currentChannel, selectedChannel);
                } else {
                    InUseStatus inUseStatus = device.getCurrentChannelInfo();
                    showDeviceStatusDialog(inUseStatus);
                }
            }
        }

        if (DeviceCommand.TUNE.swigValue() == category) {
            if (GenericDeviceResult.NotOwning.getValue() == result) {
                InUseStatus inUseStatus = device.getCurrentChannelInfo();
                showDeviceStatusDialog(inUseStatus);
            }
        }
    }

    @Override
    public void onEvent(DeviceBase device, int category, GenericDeviceProperty oldValue,
            GenericDeviceProperty newValue) {
        // True when the new in-use status shows other users.
        boolean streaming = false;
        super.onEvent(device, category, oldValue, newValue);
        int id = category;
        if (id == ConfigKeys.IN_USE_STATUS) {
            InUseStatus obj = ((InUseProperty) oldValue).getStatus();
            if (obj != null) {
                DeviceUtils.logInUseInformation(obj, true /* old */);
                InUseProperty newProp = (InUseProperty) newValue;
                if (newProp != null) {
                    InUseStatus newobj = newProp.getStatus();
                    if (newobj != null) {
                        DeviceUtils.logInUseInformation(newobj, false /* new */);
                        streaming = newobj.isInUseByOthers();
                    }
                }

                // Only for devices that accept an in-use response. Old busy and new free retunes
                // the stored change, and old free shows the dialog for the old status; busy to
                // busy changes nothing.
                if (true == device.hasProperty(ConfigKeys.IN_USE_RESPONSE)) {
                    if (true == obj.isInUseByOthers() && false == streaming) {
                        startChannelChange(getCurrentChannel(), getSelectedChannel());
                    } else if (false == obj.isInUseByOthers()) {
                        showDeviceStatusDialog(obj);
                    }
                }
            }
        }

        else if (id == ConfigKeys.SIGNAL_QUALITY) {
            // The logged and forwarded level is read from the oldValue argument; it reaches the
            // pager only once the adapter exists.
            IntProperty intprop = (IntProperty) oldValue;
            Reporter.logDebug(TAG,
                    "CEDevicePropertyChanged->kCEGenericDevicePropertySignalQuality -> "
                            + intprop.getValue());
            if (null != pagerAdapter) {
                pagerAdapter.setSignalLevel(intprop.getValue());
            }
        }
        else if (id == ConfigKeys.BATTERY_LEVEL) {
            // Same handling as signal quality: the level from oldValue goes to the pager adapter
            // when it exists.
            IntProperty intprop = (IntProperty) oldValue;
            Reporter.logDebug(TAG, "CEDevicePropertyChanged->kCEGenericDevicePropertyBatteryLevel -> " + intprop.getValue());
            if (null != pagerAdapter) {
                pagerAdapter.setBatteryLevel(intprop.getValue());
            }
        } else if(id == ConfigKeys.CHARGING_STATE) {
            // The charging state from oldValue is forwarded in the same way.
            IntProperty intProp = (IntProperty) oldValue;
            Reporter.logDebug(TAG, "CEDevicePropertyChanged->kCEGenericDevicePropertyChargingState -> " + intProp.getValue());
            if (null != pagerAdapter) {
                pagerAdapter.setChargingState(intProp.getValue());
            }
        }
    }

    /**
     * The screenshot of the outgoing end channel is captured before switchChannelDelayed replaces
     * the range. The neighbours are then computed from the new endChannel.
     */
    public void onChannelChosen(ChannelEntry start, ChannelEntry end) {
        cancelPendingCallbacks();
        toggleControls();
        attachCurrentChannel();
        playerOverlay.showScreenshot(start);
        playerOverlay.setScreenshotHidden(false);
        switchChannelDelayed(start, end, UI_REFRESH_TIME);
        pagerAdapter.setEvents(getNextChannel(), getPreviousChannel());
    }

    /**
     * Alias that runs the full onChannelChosen sequence.
     */
    public void tuneChannel(ChannelEntry start, ChannelEntry end) { onChannelChosen(start, end); }

    /**
     * Stores the range without switching or refreshing, so later adjacent-channel lookups use it.
     */
    public void setChannelRange(ChannelEntry start, ChannelEntry end) {
        startChannel = start;
        endChannel = end;
    }

    @Override
    public void onResult(boolean completed) {
        if (completed && RecordingState.RecordingPlay != EyeTVApp.settings.getRecordingState()) {
            finish();
        }
    }

    @Override
    public void onSingleTap() {
        if (isControlsVisible()) {
            hideControls();
        } else {
            toggleControls();
        }
    }

    @Override
    public void onDoubleTap() {
        resumeDisplay();
    }

    /**
     * Resets the signal baseline before capturing, so the following poll compares against the
     * result at capture time.
     */
    public void attachCurrentChannel() {
        resetSignalBaseline();
        // Captures only when the end channel is the selected one (same object) and is not a
        // radio channel.
        if (null != endChannel && selectedChannel == endChannel && !endChannel.isRadio()) {
            this.renderer.captureScreenshot(endChannel);
            this.playerOverlay.showScreenshot(endChannel);
        }
    }

    @Override
    public void onBackPressed() {
        Reporter.logDebug(TAG, "onBackPressed");
        if (RecordingState.RecordingRecord == EyeTVApp.settings.getRecordingState()) {
            PinDialog dialog = new PinDialog(this, new PlayViewDialogListener(this), false);
            dialog.setCaption(getString(R.string.recording_in_progress_title));
            dialog.setDescription(getString(R.string.recording_going_back_disabled));
            dialog.setOkText(getString(R.string.button_ok));
            dialog.setCancelVisible(false);
            dialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
        case KeyEvent.KEYCODE_DPAD_CENTER:
            onSingleTap();
            return true;

        case KeyEvent.KEYCODE_DPAD_LEFT:
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_SHOW_UI);
            return true;

        case KeyEvent.KEYCODE_DPAD_RIGHT:
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                    AudioManager.FLAG_SHOW_UI);
            return true;

        case KeyEvent.KEYCODE_DPAD_UP:
        {
            ChannelEntry channel = getPreviousChannel();
            switchChannelDelayed(channel, channel, UI_REFRESH_TIME);
            return true;
        }
        case KeyEvent.KEYCODE_DPAD_DOWN:
        {
            ChannelEntry channel = getNextChannel();
            switchChannelDelayed(channel, channel, UI_REFRESH_TIME);
            return true;
        }
        case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            // Only on a fast CPU, and only for the first press and not repeats, the play button
            // flips and the device is muted when the button ends up unchecked; other devices pass
            // the key to the superclass.
            if (true == AppConfig.hasFastCpu()) {
                if (event.getRepeatCount() == 0) {
                    playerOverlay.transportControls.playPauseButton.setChecked(
                            !playerOverlay.transportControls.playPauseButton.isChecked());
                    setDeviceMute(!playerOverlay.transportControls.playPauseButton.isChecked());
                }
                return true;
            }
            break;
        case KeyEvent.KEYCODE_MEDIA_NEXT:
        case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
            if (true == AppConfig.hasFastCpu()) {
                DeviceBase device = this.getActiveDevice();
                if (null != device) {
                    // Skips 30 back for previous and 30 forward for next, then sends PLAY with 0
                    // so playback continues from the new point.
                    device.setPlayerProperty(PlayerProperty.SKIP.swigValue(),
                            (KeyEvent.KEYCODE_MEDIA_PREVIOUS == keyCode) ? -30L : 30L);
                    device.setPlayerProperty(PlayerProperty.PLAY.swigValue(), 0L);
                }
                return true;
            }
            break;
        case KeyEvent.KEYCODE_MENU:
            // Shows the controls and starts cycling the title bar popups.
            toggleControls();
            controlsView.startPopupCycle();
            return true;
        default:
            break;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Reporter.logInfo(TAG, "configuration about to change to -> " + newConfig.toString());
        super.onConfigurationChanged(newConfig);
        // Skipped when onCreate redirected and never built the pager. The landscape flag is passed
        // to setPlayerPaused, and the scale icon is refreshed for the new shape.
        if (null != pagerAdapter) {
            pagerAdapter.updateScreenshots();
            controlsView.dismissAllPopups();
            DeviceBase device = this.getActiveDevice();
            if (device != null) {
                device.setPlayerPaused(PlaybackUtils.isLandscape(getResources()));
            }
            controlsView.updateScaleIcon();
        }
    }

    @Override
    public void onBoolean(boolean flag) {
        super.onBoolean(flag);
        DeviceBase device = this.getActiveDevice();
        Reporter.logVerbose(TAG, String.format("MSG_EYETV_EVENT_CURRENT_DEVICE_CHANGED(ourDevice=%d) %s", flag ? 1 : 0,
                (null != device) ? device.getDeviceName() : "null"));
        // The log line reads the active device's name when a device is active. Resuming
        // happens only for our own device and outside recording playback.
        if ( flag && (RecordingState.RecordingPlay != EyeTVApp.settings.getRecordingState()) ) {
            // deviceSwitching is cleared before resuming, so the resume does not start in a
            // switching state.
            deviceSwitching = false;
            resumeAfterDeviceChange();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // All touches go to the gesture handler, which calls back onSingleTap and onDoubleTap.
        return gestureHandler.onTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle b) {
        Reporter.logDebug(TAG, "onCreate");
        // The recording state is set before super.onCreate, so getActiveDevice already reflects
        // it. For example, isRecording false and channel_index 4 make entry 4 the current,
        // selected, start and end channel.
        boolean recording = BundleUtils.getBoolean(b, this, PARAM_ISRECORDING, false);
        EyeTVApp.settings.setRecordingState(recording ? RecordingState.RecordingPlay : RecordingState.RecordingNone);
        if (RecordingState.RecordingNone == EyeTVApp.settings.getRecordingState()) {
            if (getActiveDevice() == null) {
                this.redirectToMain = true;
            }
            channelList = AppGlobals.getActiveSession();
            if (channelList != null) {
                int index = BundleUtils.getInt(b, this, PARAM_INDEX, 0);
                currentChannel = channelList.getChannel(index);
                selectedChannel = currentChannel;
                startChannel = currentChannel;
                endChannel = startChannel;
            }
            // A missing list or an invalid index leaves startChannel null, which sends the user
            // back to the main screen.
            if (startChannel == null) {
                // If can't get the station or channel index, return to home.
                this.redirectToMain = true;
            }
        }

        super.onCreate(b);

        if (true == this.redirectToMain) {
            ActivityUtils.replaceActivity(this, EyeTVMain.class);
        } else {
            // The layout is chosen by the hardware scaling flag; both layouts must provide the
            // same view ids used below.
            int layoutId = AppConfig.usesHardwareScaling() ? R.layout.frag_playview_surfaceview
                    : R.layout.frag_playview_surfacetexture;
            setContentView(layoutId);
            rootView = findViewById(R.id.frag_playview_activity);

            //
            // Link & configure controls
            //
            controlsView = new TitleBarControls(this, rootView);

            gestureHandler = new GestureHandler(this, this);

            rendererView = findViewById(R.id.opengl_renderer);
            renderer = (PLRenderer) rendererView.getTag();

            pagerAdapter = new PlayViewPagerAdapter(this, this.getSupportFragmentManager());
            // The overlay must be taken from item 1 before the pager is shown at item 1 without
            // animation, so the overlay page is visible first.
            playerOverlay = (RecordingPlayFragment)pagerAdapter.getItem(1);

            pager = (PlayViewPager) findViewById(R.id.pager);
            pager.setup(gestureHandler, this, pagerAdapter);
            pager.setCurrentItem(1, false);

            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            setOrientationLock(true, true);

            if (RecordingState.RecordingPlay == EyeTVApp.settings.getRecordingState()) {
                // The recording's channel is logged with start set to false here;
                // resumeAfterDeviceChange later logs it as a start.
                this.recordingPlayer = new PlayRecordingsDevice();
                this.recordingPlayer.initialize();
                ChannelEntry candidate = EyeTVApp.settings.getCurrentRecording().getChannel();
                logChannelSelection(candidate, false);
            }

            // Shared alert without a listener, reused by onConnected.
            alertDialog = new PinDialog(this, null, false);
            alertDialog.setCancelVisible(false);

            if(true == FeatureFlags.geoLocationFeature) {
                // Created with argument 3 only when the geo-location feature flag is on.
                auxController = PacketMonitor.create(this, 3);
            }

        }

    }

    @Override
    protected void onPause() {
        Reporter.logDebug(TAG, "onPause");

        // A redirected activity never built its views, so only the superclass pause runs.
        if (true == this.redirectToMain) {
            super.onPause();
        } else {
            // Stop recording before exiting the player
            if (RecordingState.RecordingRecord == EyeTVApp.settings.getRecordingState()) {
                // An active recording is stopped on leaving and the user is told with a long
                // toast.
                stopRecording();
                Toast.makeText(this, getString(R.string.recording_was_stopped), Toast.LENGTH_LONG)
                        .show();
            }
            if (this.isFinishing()) {
                Reporter.logDebug(TAG, "about to finish this activity");
            }

            // Runs before stopPlayback below, which resets the baseline and detaches the renderer
            // from the device.
            attachCurrentChannel();

            playStatusTimer.stop();
            cancelPendingCallbacks();
            cancelHideTimer();
            playerOverlay.unregisterListeners();
            signalTimer.stop();

            DeviceBase device = this.getActiveDevice();
            if (null != device) {
                // The listener is removed so no device callbacks arrive while paused;
                // resumeAfterDeviceChange installs it again.
                device.setPlayerControllerListener((DeviceObserver) null);
            }

            // With audio in the background on, playback goes on while the player is only hidden.
            if (this.isFinishing() || true != GlobalSettings.playAudioInBackground.getValue()) {
                stopPlayback();
            }
            // Popups and both dialogs close, and normal system UI is restored before the
            // superclass pause.
            controlsView.dismissAllPopups();
            dismissDialog();
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            ActivityUtils.setSystemUiLowProfile(this, false, rootView);

            if(null != auxController) {
                auxController.stop();
            }

            super.onPause();
        }

    }

    @Override
    protected void setupHook() {
        // Slide transitions are applied only when the activity is not redirecting and the app
        // config is initialized.
        if (true != this.redirectToMain && AppConfig.isInitialized()) {
            overridePendingTransition(R.anim.slideup_fast,
                    R.anim.slidedown_fast);
        }

    }

    @Override
    protected void teardownHook() {
        // Same transition rule as setupHook.
        if (true != this.redirectToMain && AppConfig.isInitialized()) {
            overridePendingTransition(R.anim.slideup_fast,
                    R.anim.slidedown_fast);
        }

    }

    /**
     * Installs the device listener, then either restarts recording playback with a new player
     * through stopAndReturn or schedules the stored live change after 1500 ms. It finally shows
     * the spinner, controls and status timer.
     */
    public void resumeAfterDeviceChange() {
        DeviceBase device = this.getActiveDevice();
        if( null != device) {
            device.setPlayerControllerListener(this.deviceEvents);
        }

        if (RecordingState.RecordingPlay == EyeTVApp.settings.getRecordingState()) {
            this.recordingPlayer = new PlayRecordingsDevice();
            this.recordingPlayer.initialize();
            logChannelSelection(EyeTVApp.settings.getCurrentRecording().getChannel(), true);
            // Inits the player with the recording; the play time saved by stopPlayback is restored.
            stopAndReturn(EyeTVApp.settings.getCurrentRecording().getInfo(), true);
        } else {
            // Uses the channels kept from before the pause, so viewing resumes where it left off.
            switchChannelDelayed(currentChannel, selectedChannel, 1500);
        }

        playerOverlay.setProgressVisible(true);
        playerOverlay.registerListeners();
        toggleControls();
        // Status checks start only after listeners and playback setup are in place.
        playStatusTimer.start();

        if(null != auxController) {
            auxController.start();
        }

    }

    @Override
    public void onInt(int id) {
        super.onInt(id);
        // Only this one id activates the title bar controls; every other id is left to the
        // superclass alone.
        if (268435459 == id) {
            controlsView.setActive(true);
        }
    }

}
