/*
 * Click handler that reports a positive result to its PinDialog through notifyResult(true),
 * whichever view was clicked.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final PinDialog dialog;

    DialogDismissListener(PinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.notifyResult(true);
    }
}
