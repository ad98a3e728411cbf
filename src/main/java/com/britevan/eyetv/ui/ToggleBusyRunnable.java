/*
 * Runnable that enables the owner's controls only when no firmware update is in progress, per the
 * static updating flag.
 */
package com.britevan.eyetv.ui;

class ToggleBusyRunnable implements Runnable {
    final FirmwareUpdateFragment owner;

    ToggleBusyRunnable(FirmwareUpdateFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.setControlsEnabled(false == FirmwareUpdateFragment.updating);
    }
}
