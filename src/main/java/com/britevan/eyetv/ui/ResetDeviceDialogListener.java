/*
 * Handles the factory-reset confirmation dialog: on a successful action it closes the fragment's
 * dialog and, when a device is set, turns on the global debug mode and writes FACTORY_RESET with
 * value 0.
 */
package com.britevan.eyetv.ui;

import android.app.Dialog;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;

class ResetDeviceDialogListener implements DialogCallback {
    final DeviceSettingsFragment settingsFragment;

    ResetDeviceDialogListener(DeviceSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onDialogAction(Dialog dialog, final String name, boolean successful) {
        if (successful == true) {
            settingsFragment.dismissDialog();

            // A null device skips the write, so no reset is started.
            if (null != settingsFragment.device) {
                AppGlobals.setDebugMode(true);
                // The fragment's finished-event handler shows the outcome when a SetValue for
                // FACTORY_RESET is reported.
                settingsFragment.device.setPropertyLong(ConfigKeys.FACTORY_RESET, 0L);
            }
        }
    }
}
