package com.britevan.eyetv.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.britevan.eyetv.settings.RegistrationSettings;

/**
 * Stores each edit of the registration zip code field in RegistrationSettings.zipcode, then lets
 * the fragment validate again and update its buttons.
 */
class ZipcodeWatcher implements TextWatcher {
    final RegistrationFragment owner;

    ZipcodeWatcher( RegistrationFragment inOwner ) { owner = inOwner; }

    @Override
    public void beforeTextChanged( CharSequence text, int start, int count, int after ) { }

    @Override
    public void onTextChanged( CharSequence text, int start, int before, int count ) { }

    @Override
    public void afterTextChanged( Editable text ) {
        RegistrationSettings.zipcode.setValue( text.toString() );
        owner.updateButtons();
    }
}
