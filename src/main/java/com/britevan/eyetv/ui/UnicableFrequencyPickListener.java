package com.britevan.eyetv.ui;

import android.content.DialogInterface;

import com.britevan.eyetv.Ns4SatSettings;
import com.britevan.eyetv.ui.dialogs.TextInputDialog;

/**
 * Receives clicks from the unicable frequency dialog and keeps its row click listener. Save writes
 * the entered frequency (kHz) into lnbs[selectedInput]; text that is not a number is ignored.
 */
class UnicableFrequencyPickListener implements DialogInterface.OnClickListener
{
    final UnicableItemClickListener parent;
    final Ns4SatSettings            settings;
    final TextInputDialog           input;

    UnicableFrequencyPickListener( UnicableItemClickListener parent, Ns4SatSettings settings, TextInputDialog input )
    {
        this.parent = parent;
        this.settings = settings;
        this.input = input;
    }

    @Override
    public void onClick( DialogInterface dialog, int which )
    {
        // Any other button leaves the frequency unchanged.
        if ( DialogInterface.BUTTON_POSITIVE == which )
        {
            try
            {
                settings.lnbs[ parent.owner.selectedInput ].frequency = Integer.parseInt( input.getText().trim() );
            }
            catch ( NumberFormatException e )
            {
                // An empty or oversized entry keeps the stored frequency.
            }

            parent.owner.refresh();
        }
    }
}
