/*
 * Tunes to the channel that getAdjacentChannel returns for false, the direction opposite to
 * ToggleOnClickListener. That entry is passed as both tuneChannel arguments.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.portablelib.ChannelEntry;

class ToggleOffClickListener implements View.OnClickListener {
    @Override
    public void onClick(View target) {
        ChannelEntry channel = owner.activity.getAdjacentChannel(false);
        owner.activity.tuneChannel(channel, channel);
    }

    final TitleBarControls owner;

    ToggleOffClickListener(TitleBarControls owner) {
        this.owner = owner;
    }
}
