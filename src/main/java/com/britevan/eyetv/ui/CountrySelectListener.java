/*
 * Applies a country chosen in the fragment's popup: the item id is taken as the country list index
 * and the popup closes. When the scan device returns a nonzero property id for the new code, that
 * code is written to the device and the timed country-switch dialog opens.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.ListItem;

/**
 * Inner Callback Class
 */
class CountrySelectListener implements ItemSelectionListener
{
    final AutoscanDvbtFragment owner;
    
    CountrySelectListener( AutoscanDvbtFragment owner )
    {
        this.owner = owner;    
    }
    
    @Override
    public void onItemSelected( ListItem item, View anchor )
    {
        owner.selectCountry( (int) item.getItemId() );
        owner.countrySelector.dismiss();
        if ( owner.scanDevice != null )
        {
            String country = GlobalSettings.lastCountry.getCountryCode();
            // The code read back here is the one selectCountry just saved, including its fallback
            // choice.
            if ( owner.scanDevice.getPropertyId( country ) != 0 )
            {
                Reporter.logInfo( "AutoscanDVBTFragment", "Device will reboot for Country '" + country + "'" );

                // Write the new country to the device:
                owner.scanDevice.setPropertyString( ConfigKeys.COUNTRY_CODE, country );

                // Now show the country switch dialog.
                owner.showCountryConfirm( owner.scanDevice );
            }
        }
    }
}
