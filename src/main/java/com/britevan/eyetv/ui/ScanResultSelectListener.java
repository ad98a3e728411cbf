package com.britevan.eyetv.ui;

import android.net.wifi.ScanResult;
import android.view.View;

import com.britevan.eyetv.ui.controls.ListItem;

class ScanResultSelectListener implements ItemSelectionListener {
    final FirmwareUpdateFragment owner;

    ScanResultSelectListener(FirmwareUpdateFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(ListItem item, View v) {
        // Selecting a scan result does nothing unless factory reset is enabled on the owner.
        if (true != owner.factoryResetEnabled) {
            return;
        }

        NetworkEntry ne = new NetworkEntry();
        // The network id is one less than the item id, e.g. item id 3 gives network id 2.
        ne.networkId = (int) (item.getItemId() -1 );
        ScanResult result = (ScanResult) item.getTag();
        ne.ssid = result.SSID;
        owner.connectAndWait(ne);
    }
}
