/*
 * Tunes to the channel that getAdjacentChannel returns for true, the direction opposite to
 * ToggleOffClickListener. That entry is passed as both tuneChannel arguments.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.portablelib.ChannelEntry;

class ToggleOnClickListener implements View.OnClickListener {
    @Override
    public void onClick(View target) {
        ChannelEntry channel = owner.activity.getAdjacentChannel(true);
        owner.activity.tuneChannel(channel, channel);
    }

    final TitleBarControls owner;

    ToggleOnClickListener(TitleBarControls owner) {
        this.owner = owner;
    }
}
