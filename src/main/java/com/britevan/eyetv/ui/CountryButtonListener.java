/*
 * Handles taps on the fragment's country button. With parental control enabled and
 * PlaybackUtils.isBrazilRegion true, a passcode dialog must succeed first, and PasscodeListener
 * then opens the picker; otherwise the picker opens at once.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.util.PlaybackUtils;

class CountryButtonListener implements View.OnClickListener
{
    final AutoscanDvbtFragment owner;
    
    CountryButtonListener( AutoscanDvbtFragment owner )
    {
        this.owner = owner;    
    }
    
    @Override
    public void onClick( View v )
    {
        if ( GlobalSettings.parentalControlEnabled.isEnabled() && PlaybackUtils.isBrazilRegion() )
        {
            // Require a passcode check for setting the country:
            (new PasscodeDialogHelper( owner.getActivity(), new PasscodeListener( this ) )).showDialog( owner.getString( ResourceIds.par_cntrl_enter_your_passcode ) );
        }
        else
        {
            owner.showCountryPicker();
        }

    }
}
