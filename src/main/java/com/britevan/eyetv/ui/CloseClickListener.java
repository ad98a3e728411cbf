/*
 * Click handler that finishes the activity held by its TitleBarControls owner.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    @Override
    public void onClick(View target) {
        owner.activity.finish();
    }

    final TitleBarControls owner;

    CloseClickListener(TitleBarControls owner) {
        this.owner = owner;
    }
}
