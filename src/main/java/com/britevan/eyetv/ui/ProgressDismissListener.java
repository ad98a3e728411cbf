/*
 * Handles the progress dialog's negative Cancel button by stopping the scan, the same path that
 * cancelling takes.
 */
package com.britevan.eyetv.ui;

import android.content.DialogInterface;

class ProgressDismissListener implements DialogInterface.OnClickListener
{
	AutoscanDVBSConfigFragment owner;
	
	ProgressDismissListener (AutoscanDVBSConfigFragment owner)
	{
		this.owner = owner;
	}
	
	@Override public void onClick (DialogInterface dialog, int which)
    {
        owner.stopScan();
    }
}
