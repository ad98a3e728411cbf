package com.britevan.eyetv.ui;

import android.view.View;

class StartUpdateClickListener implements View.OnClickListener {

    @Override
    public void onClick(View target) {

        // The selected device's state is kept as the caption's tag; with no tag the click does
        // nothing.
        NetworkEntry state = (NetworkEntry) owner.captionView.getTag();

        boolean flag1 = null != state;
        if (true == flag1) {
            owner.runFirmwareUpdate(state.ssid, state.networkId, false, false);
        }
    }

    final FirmwareUpdateFragment owner;

    StartUpdateClickListener(FirmwareUpdateFragment fragment) {
        owner = fragment;
    }
}
