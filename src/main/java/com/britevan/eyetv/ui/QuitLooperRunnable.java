/*
 * Runnable that quits the looper of whichever thread runs it, ending FirmwareUpdateThread's
 * Looper.loop when posted to that thread's handler.
 */
package com.britevan.eyetv.ui;

import android.os.Looper;

class QuitLooperRunnable implements Runnable {
    final FirmwareUpdateThread thread;

    QuitLooperRunnable(FirmwareUpdateThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        Looper.myLooper().quit();
    }
}
