/*
 * DialogCallback that ignores every dialog action; it only holds the activity it was created for.
 */
package com.britevan.eyetv.ui;

import android.app.Dialog;

class NoOpDialogListener implements DialogCallback {

    final PlayViewActivity activity;

    NoOpDialogListener(PlayViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogAction(Dialog dialog, String action, boolean isPositive) {
    }

}
