/*
 * Click handler that only shows the registration fragment's service picker, read at click time.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class PanelThreeClickListener implements View.OnClickListener {
    final RegistrationFragment owner;

    PanelThreeClickListener(RegistrationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.servicePicker.show();
    }
}
