/*
 * Handles the buttons of the Ns4Sat network settings dialog. A positive click hands the config's
 * networkSettings to the dialog's save and then refreshes the settings list.
 */
package com.britevan.eyetv.ui;

import android.content.DialogInterface;

import com.britevan.eyetv.Ns4SatSettings;
import com.britevan.eyetv.ui.dialogs.NetworkSettingsDialog;

class DeviceConfirmClickListener implements DialogInterface.OnClickListener {
    final DeviceSettingsFragment2 fragment;
    final NetworkSettingsDialog settingsDialog;
    final Ns4SatSettings settings;

    DeviceConfirmClickListener(DeviceSettingsFragment2 inFragment, NetworkSettingsDialog inSettingsDialog, Ns4SatSettings inSettings) {
        fragment = inFragment;
        settingsDialog = inSettingsDialog;
        settings = inSettings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button saves; any other button leaves the settings untouched and skips
        // the refresh.
        if(DialogInterface.BUTTON_POSITIVE == which) {
            settingsDialog.save( settings.networkSettings );
            // Refreshing rebuilds the rows, so the network mode label is read from the config
            // again.
            fragment.refresh();
        }
    }
}
