package com.britevan.eyetv.ui;

import android.view.View;

/**
 * Counts above five also close the screen, because equality is required.
 */
class SplashSkipListener implements View.OnClickListener
{
  final SplashScreen screen;

  SplashSkipListener(SplashScreen screen)
  {
    this.screen = screen;
  }

  @Override
  public void onClick(View view)
  {
    // exactly five taps beforehand continue into the app, otherwise the screen closes
    if (5 == this.screen.resumeCount )
      this.screen.launchMainActivity();
    else
      this.screen.finish();
  }
}
