package com.britevan.eyetv.ui;

import android.content.DialogInterface;

import com.britevan.eyetv.Ns4SatSettings;
import com.britevan.eyetv.ui.dialogs.TextInputDialog;

/**
 * This is the positive button click listener for the dialog.
 */
class DeviceNameDialogListener implements DialogInterface.OnClickListener {
	/** The bound device. */
	final Ns4SatSettings device;
	/** The fragment that called this. */
	final Netstream4SatDeviceSettingsFragment fragment;
	/** The dialog that was clicked. */
	final TextInputDialog dialog;
	
	/**
	 * Initializes a new instance of the DeviceNameDialogListener class.
	 * 
	 * @param parent the parent fragment.
	 * @param device the hosting settings.
	 * @param dlg the dialog we're monitoring.
	 */
	DeviceNameDialogListener(Netstream4SatDeviceSettingsFragment parent, Ns4SatSettings device, TextInputDialog dlg) {
		this.fragment = parent;
		this.device = device;
		this.dialog = dlg;
	}
	
	/* (non-Javadoc)
	 * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any other button leaves the name unchanged.
		if (DialogInterface.BUTTON_POSITIVE == which) {
			// Writes into the shared settings object, then refreshes so the name row shows the new
			// value.
			this.device.name = this.dialog.getText();
			this.fragment.refresh();
		}
	}
}
