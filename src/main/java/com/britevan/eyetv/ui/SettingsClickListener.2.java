package com.britevan.eyetv.ui;

import android.view.View;

class SettingsClickListener implements View.OnClickListener {
    @Override
    public void onClick(View target) {
        // Click handler that opens the settings popup on the owning title bar.
        owner.showSettingsPopup();
    }

    final TitleBarControls owner;

    SettingsClickListener(TitleBarControls owner) {
        this.owner = owner;
    }
}
