/*
 * Click handler that only shows the registration fragment's provider picker, read at click time.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class PanelFourClickListener implements View.OnClickListener {
    final RegistrationFragment owner;

    PanelFourClickListener(RegistrationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.providerPicker.show();
    }
}
