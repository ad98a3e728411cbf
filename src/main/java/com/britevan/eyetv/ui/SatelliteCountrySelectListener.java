/*
 * Stores the country picked in the popup and redraws the single country row.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.CountryEntry;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.ListItem;

class SatelliteCountrySelectListener implements ItemSelectionListener
{
	AutoscanDVBSConfigFragment owner;
	
	SatelliteCountrySelectListener (AutoscanDVBSConfigFragment owner)
	{
		this.owner = owner;
	}
	
	@Override
    public void onItemSelected (ListItem item, View anchor)
    {
        // The item id is used as the repository's country index.
        CountryEntry country = owner.countryRepository.getCountry ((int)item.getItemId());

        // The code is saved first because updateCountrySelection reads it back from
        // GlobalSettings.lastCountry.
        GlobalSettings.lastCountry.setValue (country.getCode());

        owner.updateCountrySelection();
        owner.countryPopup.dismiss();
    }
}
