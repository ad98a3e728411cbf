package com.britevan.eyetv.ui;

import android.content.DialogInterface;

import com.britevan.eyetv.Ns4SatSettings;
import com.britevan.eyetv.ui.dialogs.NumberPickerDialog;

/**
 * Receives clicks from the unicable channel picker and keeps its row click listener. Save writes
 * the picked channel into lnbs[selectedInput]; the picker value is the zero-based channel index.
 */
class UnicableChannelPickListener implements DialogInterface.OnClickListener
{
    final UnicableItemClickListener parent;
    final Ns4SatSettings            settings;
    final NumberPickerDialog        picker;

    UnicableChannelPickListener( UnicableItemClickListener parent, Ns4SatSettings settings, NumberPickerDialog picker )
    {
        this.parent = parent;
        this.settings = settings;
        this.picker = picker;
    }

    @Override
    public void onClick( DialogInterface dialog, int which )
    {
        // Any other button leaves the channel unchanged.
        if ( DialogInterface.BUTTON_POSITIVE == which )
        {
            settings.lnbs[ parent.owner.selectedInput ].channelIndex = picker.getValue();

            parent.owner.refresh();
        }
    }
}
