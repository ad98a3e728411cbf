/*
 * Reacts to the firmware update prompt from DeviceActivity.showFirmwarePrompt. When the dialog
 * reports finished, the prompt is replaced by a button-less progress dialog stored in the owner's
 * firmwareUpdateDialog field. The update is then requested by writing the device's native name to
 * the FIRMWARE_UPDATE property, and the owner's onEvent overloads feed that dialog's progress and
 * swap it for the result dialog.
 */
package com.britevan.eyetv.ui;

import android.app.Dialog;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;

/**
 * Inner Callback Class
 */
class FirmwareUpdateListener implements DialogCallback
{
    final DeviceActivity owner;
    
    FirmwareUpdateListener( DeviceActivity owner )
    {
        this.owner = owner;
    }
    
    @Override
    public void onDialogAction( Dialog dlg, String button, boolean finished )
    {
        // Without a bound device the answer is ignored, and debug mode stays as it was.
        if ( owner.device != null )
        {
            if ( true == finished )
            {
                owner.dismissDialogs( true );
                // Stored on the owner so the progress event handler and dismissDialogs can reach it.
                owner.firmwareUpdateDialog = new PinDialog( dlg.getContext(), null, false );

                // Set the caption text for the firmware update indication:
                owner.firmwareUpdateDialog.setCaption( owner.getString( ResourceIds.generic_firmware_update_in_progress_message ) );
                owner.firmwareUpdateDialog.setDescription( owner.getString ( ResourceIds.generic_firmware_update_in_progress_explanation ) );
                owner.firmwareUpdateDialog.setOkText(owner.getString( ResourceIds.button_ok ) );
                owner.firmwareUpdateDialog.setCancelVisible( false );
                owner.firmwareUpdateDialog.setOkVisible( false );
                owner.firmwareUpdateDialog.setSubmitOnEnter( false );
                owner.firmwareUpdateDialog.setCanceledOnTouchOutside( false );
                owner.firmwareUpdateDialog.setProgressVisible( true );
                owner.firmwareUpdateDialog.setProgress( 0 );
                owner.firmwareUpdateDialog.show();

                // Debug mode is switched on for either answer, which stops checkFirmwareUpdate
                // from prompting again.
                AppGlobals.setDebugMode( true );
                // Get the device name to use for updating:
                String name = owner.device.getNativeName();
                owner.device.setPropertyString( ConfigKeys.FIRMWARE_UPDATE, name );
                // localLock false keeps the screen on during the update without changing the
                // remembered lock flag.
                owner.setOrientationLock(true, false);
            }
            else
            {
                AppGlobals.setDebugMode( true );
            }
        }
    }
}
