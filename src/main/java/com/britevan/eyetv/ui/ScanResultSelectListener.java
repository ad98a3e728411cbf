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
    public void onItemSelected(ListItem item, View v) {
        // Selecting a scan result does nothing unless factory reset is enabled on the owner.
        if (true != owner.factoryResetEnabled) {
            return;
        }

        NetworkEntry ne = new NetworkEntry();
        // The network id is the item id, which is the row's index, so status updates land on this row.
        ne.networkId = (int) item.getItemId();
        ScanResult result = (ScanResult) item.getTag();
        ne.ssid = result.SSID;
        owner.connectAndWait(ne);
    }
}
