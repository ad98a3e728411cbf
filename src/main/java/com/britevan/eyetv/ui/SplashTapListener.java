/*
 * Counts taps by incrementing the screen's shared resumeCount, which the skip handler compares
 * with 5.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class SplashTapListener implements View.OnClickListener
{
  final SplashScreen screen;

  SplashTapListener(SplashScreen screen)
  {
    this.screen = screen;
  }

  @Override
  public void onClick(View view)
  {
    this.screen.resumeCount += 1;
  }
}
