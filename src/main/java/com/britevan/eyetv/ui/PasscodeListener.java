/*
 * Opens the fragment's country picker, reached through the CountryButtonListener owner, only when
 * the passcode dialog reports ok.
 */
package com.britevan.eyetv.ui;

/**
 * Inner Callback Class
 */
class PasscodeListener implements BooleanResultListener
{
    final CountryButtonListener owner;
    
    PasscodeListener( CountryButtonListener owner )
    {
        this.owner = owner;    
    }
    
    @Override
    public void onResult( boolean okButtonPressed )
    {
        if ( true == okButtonPressed )
        {
           owner.owner.showCountryPicker();
        }
    }
}
