/*
 * Runnable that finishes starting playback on the activity. It shows the error dialog for the
 * session unless a device switch is in progress, restores the controls and hides the progress
 * overlay.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.portablelib.swig.PlayerProperty;
import com.britevan.eyetv.portablelib.swig.Recording;

class PlayStartTask implements Runnable {

    final PlayViewActivity activity;
    final boolean resumePlayback;
    final DeviceBase recordingDevice;
    final Recording session;

    PlayStartTask(PlayViewActivity activity, Recording session, boolean resumePlayback, DeviceBase recordingDevice) {
        this.activity = activity;
        this.session = session;
        this.resumePlayback = resumePlayback;
        this.recordingDevice = recordingDevice;
    }

    @Override
    public void run() {
        if (!activity.deviceSwitching) {
            activity.showErrorDialog(session);
        }
        activity.restoreControls();
        activity.playerOverlay.setProgressVisible(false);
        // When resuming on a device, the player is muted while START_TIME and END_TIME are set to
        // playbackTimes.errors and one past it; mute is then set back to the isPlayerIdle value
        // read first.
        if (true == resumePlayback && recordingDevice != null) {
            boolean wasMuted = recordingDevice.isPlayerIdle();
            recordingDevice.setPlayerMuted(true);
            recordingDevice.setPlayerProperty(PlayerProperty.START_TIME.swigValue(), activity.playbackTimes.errors);
            recordingDevice.setPlayerProperty(PlayerProperty.END_TIME.swigValue(), activity.playbackTimes.errors + 1L);
            recordingDevice.setPlayerMuted(wasMuted);
        }
    }

}
