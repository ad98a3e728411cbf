/*
 * Handles a pick in the manufacturer list for the selected input. Row 0 clears the manufacturer,
 * and any other row takes the name of channel group which - 1. A changed manufacturer also clears
 * the product before the fragment refreshes.
 */
package com.britevan.eyetv.ui;

import android.content.DialogInterface;

import com.britevan.eyetv.NamedList;
import com.britevan.eyetv.Ns4SatSettings;

class ManufacturerPickListener implements DialogInterface.OnClickListener
{
    final UnicableItemClickListener parent;
    final Ns4SatSettings            settings;

    ManufacturerPickListener( UnicableItemClickListener parent, Ns4SatSettings settings )
    {
        this.parent = parent;
        this.settings = settings;
    }

    @Override
    public void onClick( DialogInterface dialog, int which )
    {
        // Negative values are dialog button codes, not list rows; they change nothing and leave
        // the dialog open.
        if ( which >= 0 )
        {
            // The old value is kept so that a change can be detected after the assignment below.
            String manufacturer = settings.lnbs[ parent.owner.selectedInput ].manufacturer;

            // Row 0 is the "other" entry prepended by UnicableItemClickListener, so row 3 picks
            // channelGroups index 2.
            if ( which == 0 )
                settings.lnbs[ parent.owner.selectedInput ].manufacturer = "";
            else
                settings.lnbs[ parent.owner.selectedInput ].manufacturer = ( (NamedList)Ns4SatSettings.channelGroups.get( which - 1 ) ).name;

            // a different manufacturer invalidates the chosen product
            if ( !settings.lnbs[ parent.owner.selectedInput ].manufacturer.equals ( manufacturer ) )
                settings.lnbs[ parent.owner.selectedInput ].product = "";

            parent.owner.refresh();

            dialog.dismiss();
        }
    }
}
