/*
 * Click handler that only shows the registration fragment's gender picker, read at click time.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class PanelTwoClickListener implements View.OnClickListener {
    final RegistrationFragment owner;

    PanelTwoClickListener(RegistrationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.genderPicker.show();
    }
}
