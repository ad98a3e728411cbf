/*
 * Runnable posted onto the UI thread that rebuilds the device list through refreshDevices.
 */
package com.britevan.eyetv.ui;

class RefreshRunnable implements Runnable {
    final DeviceListFragment fragment;

    RefreshRunnable(DeviceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshDevices();
    }
}
