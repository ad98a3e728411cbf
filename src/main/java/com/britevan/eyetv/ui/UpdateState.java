package com.britevan.eyetv.ui;

/**
 * State of the firmware update that FirmwareUpdateFragment runs: the list row it reports to, the
 * versions the device reported, whether the update is under way, and the progress from 0.0 to 1.0
 * that the device callbacks write and the worker loop reads.
 */
class UpdateState {
    int position;
    volatile double progress;
    String currentVersion;
    String targetVersion;
    boolean inProgress;
}
