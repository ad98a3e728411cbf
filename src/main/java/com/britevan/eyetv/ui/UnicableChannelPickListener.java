package com.britevan.eyetv.ui;

import android.content.DialogInterface;

/**
 * Receives clicks from the unicable channel picker and keeps its row click listener.
 */
class UnicableChannelPickListener implements DialogInterface.OnClickListener
{
    final UnicableItemClickListener parent;

    UnicableChannelPickListener( UnicableItemClickListener parent )
    {
        this.parent = parent;
    }

    @Override
    public void onClick( DialogInterface dialog, int which )
    {

    }
}
