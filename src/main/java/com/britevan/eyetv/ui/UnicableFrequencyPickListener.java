package com.britevan.eyetv.ui;

import android.content.DialogInterface;

/**
 * Receives clicks from the unicable frequency dialog and keeps its row click listener.
 */
class UnicableFrequencyPickListener implements DialogInterface.OnClickListener
{
    final UnicableItemClickListener parent;

    UnicableFrequencyPickListener( UnicableItemClickListener parent )
    {
        this.parent = parent;
    }

    @Override
    public void onClick( DialogInterface dialog, int which )
    {
                
    }
}
