/*
 * Opens the cable scan's country popup with its arrow pointing at the stored country.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.settings.GlobalSettings;

class CountryClickListener implements View.OnClickListener
{
    final AutoscanDVBCFragment fragment;

    CountryClickListener(AutoscanDVBCFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        int index = fragment.countryTable.indexOfCode(GlobalSettings.lastCountry.get());
        // An unknown code gives a negative index. The arrow is then not moved, but the popup still
        // opens.
        if (index >= 0)
            fragment.countryPopup.updateArrowOffset(index);
        fragment.countryPopup.showAtOffset(0, 0);
    }
}
