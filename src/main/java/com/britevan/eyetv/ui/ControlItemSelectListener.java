/*
 * When a channel row is picked, it dismisses the channel popup first and then tunes to the row's
 * tag, passed as both tuneChannel arguments. The tag must be a ChannelEntry, or the cast throws.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.ui.controls.ListItem;

class ControlItemSelectListener implements ItemSelectionListener {
    @Override
    public void onItemSelected(ListItem item, View view) {
        owner.channelPopup.dismiss();
        ChannelEntry channel = (ChannelEntry) item.getTag();
        owner.activity.tuneChannel(channel, channel);
    }

    final TitleBarControls owner;

    ControlItemSelectListener(TitleBarControls owner) {
        this.owner = owner;
    }
}
