/*
 * Finishes the owning DeviceActivity on any dialog action, whatever button or finished flag is
 * reported.
 */
package com.britevan.eyetv.ui;

import android.app.Dialog;

/**
 * Inner Callback Class
 */
class FinishDialogListener implements DialogCallback
{
    final DeviceActivity owner;
    
    FinishDialogListener( DeviceActivity owner )
    {
        this.owner = owner;    
    }
    
    @Override
    public void onDialogAction( Dialog dlg, String button, boolean finished )
    {
        owner.finish();
    }
}
