/*
 * Seek bar listener that writes user drags on the title bar's volume bar to the owner's audio
 * stream; the touch-tracking callbacks do nothing.
 */
package com.britevan.eyetv.ui;

import android.widget.SeekBar;

class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onProgressChanged(SeekBar target, int progress, boolean fromUser) {
        // Progress set from code reports fromUser false, so a redraw in updateVolumeBar does not
        // write the volume again. The bar's progress goes through volumeToProgress to get the
        // stream volume, with no flags.
        if (true == fromUser) {
            owner.audioManager.setStreamVolume(owner.audioStreamType, owner.volumeToProgress(owner.volumeBar.getProgress()), 0);
            owner.updateVolumeBar(false);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    final TitleBarControls owner;

    VolumeSeekBarListener(TitleBarControls owner) {
        this.owner = owner;
    }
}
