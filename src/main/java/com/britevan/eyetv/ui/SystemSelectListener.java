package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.Ns4SatSettings;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.devices.BritevanDevice;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.ui.dialogs.SingleChoiceDialog;

import java.util.Vector;

/**
 * This class implements the LNB system selection.
 */
class SystemSelectListener implements ItemSelectionListener {
    /** The attached fragment. */
    final LnbSetupFragment fragment;

    /**
     * Initializes a new instance of the {@link SystemSelectListener} class.
     */
    SystemSelectListener(LnbSetupFragment fragment) {
        this.fragment = fragment;
    }

    /* (non-Javadoc)
     * @see com.britevan.eyetv.ui.ItemSelectionListener#onItemSelected(com.britevan.eyetv.ui.controls.ListItem, android.view.View)
     */
    @Override
    public void onItemSelected(ListItem item, View view) {
        // Same guard as the list builders: taps do nothing until the device is connected and has
        // Britevan settings.
        if (fragment.device != null && fragment.device.getProgressState() > 1 && BritevanDevice.isBritevanDevice(fragment.device)) {
            Ns4SatSettings ns4sat = BritevanDevice.configOf(fragment.device);
            if (ns4sat != null) {
                Vector<Object> systems = new Vector<Object>();
                // These entries must stay in LnbType declaration order. The dialog preselects by
                // ordinal, and SystemTypeDialogListener maps the chosen index back through
                // LnbType.values().
                systems.add(fragment.getString(ResourceIds.ns4sat_tuner_lnb_setup_system_quad));
                systems.add(fragment.getString(ResourceIds.ns4sat_tuner_lnb_setup_system_quattro));
                systems.add(fragment.getString(ResourceIds.ns4sat_tuner_lnb_setup_system_unicable));
                SingleChoiceDialog dialog = new SingleChoiceDialog(fragment.getActivity(), fragment.getString(ResourceIds.ns4sat_tuner_lnb_setup_system_change), systems, ns4sat.lnbType.ordinal());
                // The listener writes the new type into this same settings object.
                dialog.setClickListener(new SystemTypeDialogListener(this, ns4sat));
                dialog.show();
            }
        }
    }
}
