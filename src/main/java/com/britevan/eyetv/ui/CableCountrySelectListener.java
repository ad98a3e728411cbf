/*
 * Applies a country picked in the cable scan's popup. It updates the fragment's country, and when
 * the device returns a nonzero property id for the new code, it sends that code to the device and
 * logs that the device will reboot.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.ListItem;

class CableCountrySelectListener implements ItemSelectionListener
{
    final AutoscanDVBCFragment fragment;

    CableCountrySelectListener(AutoscanDVBCFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(ListItem item, View view)
    {
        // The item id is the countryTable index. selectCountry updates lastCountry before
        // getPropertyId reads it, so this order matters.
        fragment.selectCountry((int) item.getItemId());
        fragment.countryPopup.dismiss();

        if (fragment.scanDevice != null)
        {
            String countryCode = GlobalSettings.lastCountry.get();
            int result = fragment.scanDevice.getPropertyId(countryCode);
            // A result of zero leaves the device's country unchanged; any other value sends the
            // code as the COUNTRY_CODE option.
            if (result != 0)
            {
                Reporter.logInfo("AutoscanDVBCFragment", "Device will reboot for Country '" + countryCode + "'");
                fragment.scanDevice.setOptionString(ConfigKeys.COUNTRY_CODE, countryCode);
            }
        }
    }
}
