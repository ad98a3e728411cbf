/*
 * Stops the scan when the progress dialog is cancelled; touch-outside cancelling is turned off in
 * onSetup.
 */
package com.britevan.eyetv.ui;

import android.content.DialogInterface;

class ProgressCancelListener implements DialogInterface.OnCancelListener
{
	AutoscanDVBSConfigFragment owner;
	
	ProgressCancelListener (AutoscanDVBSConfigFragment owner)
	{
		this.owner = owner;
	}
	
	@Override public void onCancel (DialogInterface dialog)
    {
        owner.stopScan();
    }
}
