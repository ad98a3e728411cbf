/*
 * Runnable that calls the owner's setupList when run.
 */
package com.britevan.eyetv.ui;

class ScanRunnable implements Runnable {
    final FirmwareUpdateFragment owner;

    ScanRunnable(FirmwareUpdateFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.setupList();
    }
}
