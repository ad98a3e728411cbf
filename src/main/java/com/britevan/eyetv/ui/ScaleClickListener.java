/*
 * Click handler that asks its TitleBarControls owner to show the scale popup.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class ScaleClickListener implements View.OnClickListener {
    @Override
    public void onClick(View target) {
        owner.showScalePopup();
    }

    final TitleBarControls owner;

    ScaleClickListener(TitleBarControls owner) {
        this.owner = owner;
    }
}
