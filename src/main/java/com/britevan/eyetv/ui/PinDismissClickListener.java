/*
 * Click handler that calls notifyResult(false) on its PinDialog owner.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class PinDismissClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        owner.notifyResult(false);
    }

    final PinDialog owner;

    PinDismissClickListener(PinDialog owner) {
        this.owner = owner;
    }
}
