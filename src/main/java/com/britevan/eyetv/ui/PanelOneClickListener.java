/*
 * Click handler that only shows the registration fragment's year picker, read at click time.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class PanelOneClickListener implements View.OnClickListener {
    final RegistrationFragment owner;

    PanelOneClickListener(RegistrationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.yearPicker.show();
    }
}
