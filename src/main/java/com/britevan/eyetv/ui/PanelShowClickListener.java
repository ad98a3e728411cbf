/*
 * Click handler that only calls the registration fragment's finishRegistration with true.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class PanelShowClickListener implements View.OnClickListener {
    final RegistrationFragment owner;

    PanelShowClickListener(RegistrationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.finishRegistration(true);
    }
}
