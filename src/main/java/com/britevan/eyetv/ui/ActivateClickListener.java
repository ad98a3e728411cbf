/*
 * Sends an Activate tap to the owning RegistrationFragment's finishRegistration(false), the
 * non-cancel path.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class ActivateClickListener implements View.OnClickListener {
    final RegistrationFragment fragment;

    ActivateClickListener( RegistrationFragment inOwner ) { fragment = inOwner; }

    @Override
    public void onClick( View button ) { fragment.finishRegistration(false); }
}
