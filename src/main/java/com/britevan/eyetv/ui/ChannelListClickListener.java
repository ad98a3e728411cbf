/*
 * Click handler that asks its TitleBarControls owner to show the channel popup.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class ChannelListClickListener implements View.OnClickListener {
    @Override
    public void onClick(View target) {
        owner.showChannelPopup();
    }

    final TitleBarControls owner;

    ChannelListClickListener(TitleBarControls owner) {
        this.owner = owner;
    }
}
