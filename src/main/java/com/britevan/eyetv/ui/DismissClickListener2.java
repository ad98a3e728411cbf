package com.britevan.eyetv.ui;

import android.view.View;

class DismissClickListener2 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // A dismiss click reports false as the PIN dialog's result.
        owner.notifyResult(false);
    }

    final PinDialog owner;

    DismissClickListener2(PinDialog owner) {
        this.owner = owner;
    }
}
