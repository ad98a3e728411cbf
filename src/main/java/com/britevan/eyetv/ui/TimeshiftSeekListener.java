/*
 * Refreshes the timeshift fragment's size and duration label on every progress change, whether the
 * change comes from the user or from code; touch start and stop are ignored.
 */
package com.britevan.eyetv.ui;

import android.widget.SeekBar;

class TimeshiftSeekListener implements SeekBar.OnSeekBarChangeListener {
  final TimeshiftBufferFragment fragment;

  TimeshiftSeekListener(TimeshiftBufferFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
    fragment.updateBufferText();
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekbar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekbar) {
  }
}
