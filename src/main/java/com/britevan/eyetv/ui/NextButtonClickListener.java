/*
 * Sends clicks on the terms fragment's in-page next button to the same handler as its right
 * title-bar button.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class NextButtonClickListener implements View.OnClickListener {
    final RegistrationTermsFragment owner;

    NextButtonClickListener(RegistrationTermsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onRightButtonClicked(view);
    }
}
