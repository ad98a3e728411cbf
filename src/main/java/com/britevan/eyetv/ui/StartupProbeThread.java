/*
 * Sends device info off the main thread and records the outcome in the splash screen's startCount:
 * 1 on success, 2 on failure.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.Reporter;

class StartupProbeThread extends Thread {
  final SplashSendListener owner;

  StartupProbeThread(SplashSendListener listener) {
    this.owner = listener;
  }

  @Override
  public void run() {
    if (true == Reporter.sendDeviceInfo()) {
      owner.screen.startCount = 1;
    } else {
      owner.screen.startCount = 2;
    }
  }
}
