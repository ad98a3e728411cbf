/*
 * Hands control to the splash screen once its animation finishes by calling launchMainActivity;
 * the start and repeat callbacks do nothing.
 */
package com.britevan.eyetv.ui;

import android.view.animation.Animation;

class SplashAnimationListener implements Animation.AnimationListener {
  final SplashScreen screen;

  SplashAnimationListener(SplashScreen screen) {
    this.screen = screen;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    this.screen.launchMainActivity();
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }
}
