/*
 * Click handler for one popup icon button: it copies the button's icon onto the popup's anchor,
 * sets the device's player flag at its index, and closes the popup unless remoteControlFeature is
 * on.
 */
package com.britevan.eyetv.ui;

import android.view.View;
import android.widget.ImageButton;

import com.britevan.eyetv.FeatureFlags;
import com.britevan.eyetv.devices.base.DeviceBase;

class PopupButtonClickListener implements View.OnClickListener {
    final PopupIconMenu popup;
    final int iconRes;
    final DeviceBase target;
    final int index;

    PopupButtonClickListener(final PopupIconMenu popup, final int iconResId, final DeviceBase device, int position) {
        this.popup = popup;
        this.iconRes = iconResId;
        this.target = device;
        this.index = position;
    }

    @Override
    public void onClick(View v) {
        ((ImageButton) popup.anchorView).setImageResource(iconRes);
        // The anchor is cast to ImageButton, so the popup must be anchored on one.
        target.setPlayerFlag(index, true);
        if( !FeatureFlags.remoteControlFeature)
            popup.dismiss();
    }
}
