/*
 * On click it stops playback, puts the activity into seeking mode, then shows the debug popup with
 * a y offset of -10.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class RewindClickListener implements View.OnClickListener {
    @Override
    public void onClick(View target) {
        owner.activity.stopPlayback();
        owner.activity.setSeeking(true);

        owner.debugPopup.showAtOffset(0, -10);
    }

    final TitleBarControls owner;

    RewindClickListener(TitleBarControls owner) {
        this.owner = owner;
    }
}
