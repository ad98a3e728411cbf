package com.britevan.eyetv.ui;

import android.app.Dialog;

/**
 * Inner Callback Class
 */
class CountryDialogListener implements DialogCallback
{
    final AutoscanDvbtFragment owner;
    
    CountryDialogListener( AutoscanDvbtFragment owner )
    {
        this.owner = owner;    
    }

    /**
     * The country dialog hides OK and cancel, so any call here is ignored.
     */
    @Override
    public void onDialogAction( Dialog dlg, String button, boolean finished )
    {
        // No action button is displayed, this routine should not be called.
    }
}
