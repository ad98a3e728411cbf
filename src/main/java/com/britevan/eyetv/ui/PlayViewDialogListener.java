/*
 * Dialog callback for the play view that ignores every dialog action; it only keeps a reference to
 * the activity.
 */
package com.britevan.eyetv.ui;

import android.app.Dialog;

class PlayViewDialogListener implements DialogCallback
{
    final PlayViewActivity activity;

    PlayViewDialogListener( PlayViewActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onDialogAction( Dialog source, String value, boolean ok )
    {

    }
}
