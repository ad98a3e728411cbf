package com.britevan.eyetv.ui;

import android.content.DialogInterface;

import com.britevan.eyetv.Ns4SatSettings;

/**
 * This class handles the click event for the connected inputs dialog.
 */
class InputCountDialogListener implements DialogInterface.OnClickListener {
	/** The bound device. */
	final Ns4SatSettings device;
	/** The listener that opened the dialog. */
	final InputSelectListener parent;

	/**
	 * Initializes a new instance of the InputCountDialogListener class.
	 * 
	 * @param parent the parent listener class.
	 * @param device the hosting settings.
	 */
	InputCountDialogListener(InputSelectListener parent, Ns4SatSettings device) {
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
			// Maps index to count: index 0 gives 1 input, index 3 gives 4.
			device.lnbCount = which + 1;
			// Only the inputs are rebuilt, because the LNB type is unchanged.
			this.parent.fragment.updateInputsList();
			ifc.dismiss();
		}
	}
}
