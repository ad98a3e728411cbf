/*
 * Click handler that starts an update for the network stored as the owner caption's tag; until a
 * tag is set, clicks do nothing.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class DeviceTagClickListener implements View.OnClickListener {
    final FirmwareUpdateFragment owner;

    DeviceTagClickListener(FirmwareUpdateFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Object value = owner.captionView.getTag();
        if (value != null) {
            // The tag holds the NetworkEntry set by ConnectedDeviceUpdater.
            NetworkEntry ne = (NetworkEntry) value;
            owner.startUpdate(ne.ssid, ne.networkId);
        }
    }
}
