/*
 * Runnable that shows the connected network's SSID in the owner's caption and enables the reset
 * and start buttons only while no update runs.
 */
package com.britevan.eyetv.ui;

class ConnectedDeviceUpdater  implements Runnable {
    final FirmwareUpdateFragment owner;
    final NetworkEntry device;

    ConnectedDeviceUpdater(FirmwareUpdateFragment owner, NetworkEntry device) {
        this.owner = owner;
        this.device = device;
    }

    @Override
    public void run() {
        owner.captionView.setText("Connected device: " + device.ssid);
        // DeviceTagClickListener reads this tag later to start the update for this network.
        owner.captionView.setTag(device);
        owner.factoryResetButton.setEnabled(false == FirmwareUpdateFragment.updating);
        owner.startButton.setEnabled(false == FirmwareUpdateFragment.updating);
    }
}
