/*
 * Click handler that asks its TitleBarControls owner to show the volume popup.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class VolumeClickListener implements View.OnClickListener {
    @Override
    public void onClick(View target) {
        owner.showVolumePopup();
    }

    final TitleBarControls owner;

    VolumeClickListener(TitleBarControls owner) {
        this.owner = owner;
    }
}
