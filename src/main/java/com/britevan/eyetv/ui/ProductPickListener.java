/*
 * Handles a pick in the product list for the selected input. Row 0 clears the product, and any
 * other row takes the name of entry which - 1 under the current manufacturer. Then the fragment
 * refreshes and the dialog closes.
 */
package com.britevan.eyetv.ui;

import android.content.DialogInterface;

import com.britevan.eyetv.NamedListHolder;
import com.britevan.eyetv.Ns4SatSettings;

class ProductPickListener implements DialogInterface.OnClickListener
{
    final UnicableItemClickListener parent;
    final Ns4SatSettings            settings;

    ProductPickListener( UnicableItemClickListener parent, Ns4SatSettings settings )
    {
        this.parent = parent;
        this.settings = settings;
    }

    @Override
    public void onClick( DialogInterface dialog, int which )
    {
        // Negative values are dialog button codes, not list rows; they change nothing.
        if ( which >= 0 )
        {
            if ( which == 0 )
                settings.lnbs[ parent.owner.selectedInput ].product = "";
            else
                settings.lnbs[ parent.owner.selectedInput ].product =
                    ( (NamedListHolder)settings.findSubchannels( settings.lnbs[ parent.owner.selectedInput ].manufacturer ).get( which - 1 ) ).name;

            parent.owner.refresh();

            dialog.dismiss();
        }
    }
}
