/*
 * Handles taps on the LNB inputs list of LnbSetupFragment, acting only when the fragment's device
 * is a connected Britevan device with settings. For Quad it offers a choice of one to four inputs,
 * which InputCountDialogListener writes back as lnbCount; for Unicable it opens the Unicable
 * settings screen for the tapped input.
 */
package com.britevan.eyetv.ui;

import android.os.Bundle;
import android.view.View;

import com.britevan.eyetv.Ns4SatSettings;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.devices.BritevanDevice;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.ui.dialogs.SingleChoiceDialog;
import com.britevan.eyetv.util.ActivityUtils;

import java.util.Vector;

/**
 * This class implements the input selection.
 */
class InputSelectListener implements ItemSelectionListener {
	/** The attached fragment. */
	final LnbSetupFragment fragment;

	/**
	 * Initializes a new instance of the {@link InputSelectListener} class.
	 */
	InputSelectListener(LnbSetupFragment fragment) {
		this.fragment = fragment;
	}

	/* (non-Javadoc)
	 * @see com.britevan.eyetv.ui.ItemSelectionListener#onItemSelected(com.britevan.eyetv.ui.controls.ListItem, android.view.View)
	 */
	@Override
	public void onItemSelected(ListItem item, View view) {
		if (fragment.device != null && fragment.device.getProgressState() > 1 && BritevanDevice.isBritevanDevice(fragment.device)) {
			Ns4SatSettings ns4sat = BritevanDevice.configOf(fragment.device);
			if (ns4sat != null) {
				// Quattro has no case here, so tapping does nothing for it.
				switch (ns4sat.lnbType) {
					case Quad: {
						// Choice index i stands for i + 1 inputs, so an lnbCount of 3 preselects
						// index 2.
						Vector<Object> locations = new Vector<Object>();
						for (int i = 0; i < 4; i++) {
							locations.add(ns4sat.getInputsLabel(i + 1));
						}
						SingleChoiceDialog dialog = new SingleChoiceDialog(fragment.getActivity(), fragment.getString(ResourceIds.ns4sat_tuner_lnb_setup_system_quad_connected_inputs_change), locations, ns4sat.lnbCount - 1);
						dialog.setClickListener(new InputCountDialogListener(this, ns4sat));
						dialog.show();
						break;
					}
	
					case Unicable: {
						// The item id is the input index that updateInputsList gave the row, 0 for
						// the first Unicable input.
						Bundle parameters = Netstream4SatUnicableSettingsActivity.createArguments((int) item.getItemId());
						ActivityUtils.navigateTo(fragment.getHostActivity(), Netstream4SatUnicableSettingsActivity.class, parameters, 0, 0);
						break;
					}
				}
			}
		}
	}
}
