/*
 * Handles the splash send button. It disables the button, starts a StartupProbeThread, waits on it
 * with a 2000 timeout and shows a failure toast if startCount then reads 2, or a success toast
 * otherwise. It then closes the splash screen.
 */
package com.britevan.eyetv.ui;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.util.ThreadUtils;

class SplashSendListener implements View.OnClickListener
{
  final SplashScreen screen;
  final Button button;

  SplashSendListener(SplashScreen screen, Button button)
  {
    this.screen = screen;
    this.button = button;
  }

  @Override
  public void onClick(View view)
  {
    // Disabled first so the button cannot be pressed again during the wait.
    this.button.setEnabled(false);
    StartupProbeThread probeThread = new StartupProbeThread(this);
    probeThread.start();
    ThreadUtils.joinWithTimeout(probeThread, 2000);
    Toast.makeText(this.screen, this.screen.startCount == 2 ? this.screen.getString(ResourceIds.msg_sent_failure) : this.screen.getString(ResourceIds.msg_sent_success), Toast.LENGTH_LONG).show();
    this.screen.finish();
  }
}
