package com.britevan.eyetv.ui;

import android.content.DialogInterface;

import com.britevan.eyetv.LnbType;
import com.britevan.eyetv.Ns4SatSettings;

/**
 * This is the positive button click listener for the dialog.
 */
class SystemTypeDialogListener implements DialogInterface.OnClickListener {
	/** The bound device. */
	final Ns4SatSettings device;
	/** The listener that opened the dialog. */
	final SystemSelectListener parent;
	
	/**
	 * Initializes a new instance of the SystemTypeDialogListener class.
	 * 
	 * @param parent the parent listener class.
	 * @param device the hosting settings.
	 */
	SystemTypeDialogListener(SystemSelectListener parent, Ns4SatSettings device) {
		this.parent = parent;
		this.device = device;
	}
	
	/* (non-Javadoc)
	 * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
	 */
	@Override
	public void onClick(DialogInterface ifc, int which) {
		// Negative values come from dialog buttons and are ignored.
		if (which >= 0) {
			// The index is taken as an LnbType ordinal, matching the order of the dialog entries.
			device.lnbType = LnbType.values()[which];
			// Rebuilds both the system row and the inputs for the new type.
			this.parent.fragment.updateSystemList();
			ifc.dismiss();
		}
	}
}
