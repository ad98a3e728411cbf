package com.britevan.eyetv.ui;

import android.os.Looper;
import android.view.View;

class StartUpdateClickListener implements View.OnClickListener {

    @Override
    public void onClick(View target) {

        // The selected device's state is kept as the caption's tag; with no tag the click does
        // nothing.
        NetworkEntry state = (NetworkEntry) owner.captionView.getTag();

        boolean flag1 = null != state;
        if (true == flag1) {
            // The update waits for device callbacks that arrive on the UI thread, so it runs on a
            // thread of its own.
            owner.updateThread = new Thread() {
                @Override
                public void run() {
                    // As in FirmwareUpdateThread: a device found on the way builds its timer on this looper.
                    Looper.prepare();
                    owner.runFirmwareUpdate(state.ssid, state.networkId, false, false);
                }
            };
            owner.updateThread.start();
        }
    }

    final FirmwareUpdateFragment owner;

    StartUpdateClickListener(FirmwareUpdateFragment fragment) {
        owner = fragment;
    }
}
