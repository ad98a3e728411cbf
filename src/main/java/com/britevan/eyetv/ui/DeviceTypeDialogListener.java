package com.britevan.eyetv.ui;

import android.content.DialogInterface;

import com.britevan.eyetv.Ns4SatSettings;
import com.britevan.eyetv.ui.dialogs.PinChangeDialog;

/**
 * This is the positive button click listener for the dialog.
 */
class DeviceTypeDialogListener implements DialogInterface.OnClickListener {
	/** The bound device. */
	final Ns4SatSettings device;
	/** The fragment that called this. */
	final Netstream4SatDeviceSettingsFragment fragment;
	/** The dialog that was clicked. */
	final PinChangeDialog dialog;
	
	/**
	 * Initializes a new instance of the DeviceTypeDialogListener class.
	 * 
	 * @param parent the parent fragment.
	 * @param device the hosting settings.
	 * @param dlg the dialog we're monitoring.
	 */
	DeviceTypeDialogListener(Netstream4SatDeviceSettingsFragment parent, Ns4SatSettings device, PinChangeDialog dlg) {
		this.fragment = parent;
		this.device = device;
		this.dialog = dlg;
	}
	
	/* (non-Javadoc)
	 * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
	 */
	@Override
	public void onClick(DialogInterface ifc, int which) {
		// Only the positive button stores the value; any other button discards the input.
		if (DialogInterface.BUTTON_POSITIVE == which) {
			// Nothing refreshes here, since the list shows the PIN masked either way.
			this.device.serialNumber = this.dialog.getPin();
		}
	}
}
