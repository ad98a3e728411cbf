/*
 * Binds an activity to the app's current device and turns that device's events into modal dialogs:
 * a firmware update prompt with its progress and result, a USB-not-supported notice, a USB issue
 * alert and plain messages. setDevice moves the one GenericDeviceCallbackForwarder between
 * devices; onResume binds the current device and registers with AppGlobals, and onPause undoes
 * both. The show methods' guards keep a dialog from being stacked on one of its own kind or on a
 * message dialog. setOrientationLock keeps the screen on and remembers the lock for onResume.
 */
package com.britevan.eyetv.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.AppConfig2;
import com.britevan.eyetv.AppConfig3;
import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.devices.base.DeviceEventListener;
import com.britevan.eyetv.discovery.UsbDeviceManager;
import com.britevan.eyetv.portablelib.genericdevice.GenericDeviceCallbackForwarder;
import com.britevan.eyetv.portablelib.genericdevice.property.GenericDeviceProperty;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.portablelib.swig.DeviceCommand;
import com.britevan.eyetv.portablelib.swig.FirmwareUpdate;
import com.britevan.eyetv.util.ActivityUtils;
import com.britevan.eyetv.util.NetworkUtils;

/* Base class for a device activity.
*/
public abstract class DeviceActivity extends FragmentActivity
                                     implements DeviceEventListener,
                                                DispatchCallback
{    
    /**
     * The bound device. FirmwareUpdateListener reads it to request the update, and firmware checks
     * require it to be non-null.
     */
    protected DeviceBase device;
    /**
     * Remembered keep-screen-on state. It is written only by setOrientationLock calls with
     * localLock true and is reapplied in onResume.
     */
    private boolean landscapeLocked = false;
    /**
     * True from the first firmware progress event until the result event; exposed through
     * isFirmwareUpdating.
     */
    private boolean firmwareUpdating = false;
    /**
     * Package-private because FirmwareUpdateListener swaps the prompt for its progress dialog
     * through this field; onEvent then updates that dialog and dismissDialogs closes it.
     */
    PinDialog firmwareUpdateDialog;
    private PinDialog resetResultDialog;
    protected GenericDeviceCallbackForwarder deviceListener;
    private AlertDialog samsungIssueDialog;
    private PinDialog unsupportedDialog;
    private PinDialog messageDialog;
    /**
     * When false, the two USB checks and checkFirmwareUpdate show and dismiss nothing.
     */
    protected boolean actionsEnabled = true;
    protected boolean deviceRequired = true;
    
    /** C'tor
     */
    public DeviceActivity()
    {
        // One forwarder per activity; setDevice moves this same instance between devices.
        deviceListener = new GenericDeviceCallbackForwarder( this );
    }
    
    /**
     * Rebinding the same instance does nothing. Otherwise the old device loses the listener before
     * the new one gets it, so at most one device reports here; null just unbinds.
     */
    public void setDevice( DeviceBase newDevice )
    {
        if ( this.device != newDevice )
        {
            if ( this.device != null )
            {
                // Remove the listener callback from this device:
                this.device.setDeviceListener( null );
            }
            // Store the reference:
            this.device = newDevice;
            
            if ( this.device != null )
            {
                this.device.setDeviceListener( deviceListener );
            }
        }        
    }

    @Override
    public void onEvent( DeviceBase dev, int deviceId, int type, int value, int param2 )
    {
    }

    /**
     * Checks whether a firmware update should be offered.
     */
    @Override
    public void onEvent( DeviceBase dev, int deviceId, long code )
    {
        // Any code from this overload rechecks whether a firmware prompt is due.
        checkFirmwareUpdate();
    }    

    /**
     * Updates the progress of the firmware update dialog.
     *
     * @param dev The device sending the event.
     * @param deviceId The device ID.
     * @param code The property key code.
     * @param progress The percent done from 0.0 to 1.0;
     */
    @Override
    public void onEvent( DeviceBase dev, int deviceId, long code, double progress )
    {
        // Only progress for the FIRMWARE_UPDATE command and key counts. The 0.0 to 1.0 fraction
        // becomes a percent, for example 0.456 gives Math.round(45.6) = 46.
        if ( ( DeviceCommand.FIRMWARE_UPDATE.value() == deviceId ) && (code == ConfigKeys.FIRMWARE_UPDATE ) )
        {
            // Stays true from the first progress event until the finished event.
            firmwareUpdating = true;
            if ( firmwareUpdateDialog != null )
            {
                firmwareUpdateDialog.setProgress( (int) Math.round( 100. * progress ) );
            }
        }
    }

    /**
     * Shows the result dialog when a firmware update has finished.
     *
     * @param dev The device we're firmware updating
     * @param deviceId The device ID.
     * @param code The property key.
     * @param result The int result: 0=success
     */
    @Override
    public void onEvent( DeviceBase dev, int deviceId, long code, int result )
    {
        // Runs unless both AppConfig2 and AppConfig3 disable firmware updates.
        if ( true != AppConfig3.firmwareUpdatesDisabled || true != AppConfig2.firmwareUpdatesDisabled )
        {        
            if ( ( DeviceCommand.FIRMWARE_UPDATE.value() == deviceId ) && (code == ConfigKeys.FIRMWARE_UPDATE ) )
            {
                // Closes the progress dialog and any previous result dialog before the new result
                // dialog is built.
                dismissDialogs(true);
                firmwareUpdating = false;
                // localLock false releases keep-screen-on without changing the remembered lock
                // flag.
                setOrientationLock( false, false );
                resetResultDialog = new PinDialog(this, null, false);
                // Zero picks the success texts; any other value picks the failure texts.
                if ( result == 0 )
                {
                    resetResultDialog.setCaption( getString ( ResourceIds.generic_firmware_update_done_message ) );           
                    resetResultDialog.setDescription(String.format( getString ( ResourceIds.generic_firmware_update_done_explanation ), dev.getDeviceName() ));
                    resetResultDialog.setOkText( getString (ResourceIds.tivizen_settings_reset_done_button) );
                }
                else
                {
                    resetResultDialog.setCaption( getString (ResourceIds.tivizen_settings_reset_failed_title) );
                    resetResultDialog.setDescription(String.format(getString (ResourceIds.tivizen_settings_reset_failed_message), dev.getDeviceName()));
                    resetResultDialog.setOkText(getString (ResourceIds.tivizen_settings_reset_failed_button));
                }

                // Only the ok button remains, and outside touches do not close the dialog.
                resetResultDialog.setCancelVisible(false);
                resetResultDialog.setSubmitOnEnter(true);
                resetResultDialog.setCanceledOnTouchOutside(false);
                resetResultDialog.show();
            }
        }
    }    

    @Override
    public void onEvent( DeviceBase dev, int deviceId, long code, GenericDeviceProperty property )
    {
    }

    @Override
    public void onEvent( DeviceBase dev, int deviceId, long code, String value )
    {
    }

    @Override
    public void onEvent( DeviceBase dev, int deviceId, long code, boolean value )
    {
    }

    @Override
    public void onEvent( DeviceBase dev, int deviceId, GenericDeviceProperty x, GenericDeviceProperty y )
    {
    }

    @Override
    public void onBooleanPair( boolean authorized, boolean lost )
    {
    }

    protected void showFirmwarePrompt( FirmwareUpdate firmwareInfo )
    {
        // Skips when there is no update info, no bound device, or the prompt is already showing,
        // so repeated checks do not stack prompts.
        if ( firmwareInfo != null && true != isFirmwareDialogShowing() && device != null )
        {
            firmwareUpdateDialog = new PinDialog( this, new FirmwareUpdateListener( this ), false );
            
	     // The caption is formatted with the device name and the current WiFi SSID; the
	     // description uses the name and the target version.
	     firmwareUpdateDialog.setCaption( String.format ( getString ( ResourceIds.generic_firmware_update_available ), device.getDeviceName(), NetworkUtils.getWifiSsid()));
            firmwareUpdateDialog.setDescription( String.format ( getString ( ResourceIds.generic_firmware_update_available_explanation ),
                                                                 device.getDeviceName(), firmwareInfo.getTargetVersion() ) );
            firmwareUpdateDialog.setOkText( getString ( ResourceIds.generic_firmware_update_upload_button ) );
            firmwareUpdateDialog.setCancelText( getString ( ResourceIds.generic_firmware_update_cancel_button ) );
            firmwareUpdateDialog.setSubmitOnEnter( true );
            firmwareUpdateDialog.setCanceledOnTouchOutside( false );
            firmwareUpdateDialog.show();
        }            
    }

    /**
     * Stores lock as the remembered flag only when localLock is true, and in every call the
     * window's keep-screen-on follows lock. The requested orientation is not changed here.
     */
    public void setOrientationLock( boolean lock, boolean localLock )
    {
        if (true == localLock)
        {
            // Selectively save the locked status:
            this.landscapeLocked = lock;
        }
        
        // Keep screen from sleeping
        ActivityUtils.setKeepScreenOn( getWindow(), lock );
    }

    /** requests the requested screen orientation
      */
    public void setOrientation( int orientation )
    {
        // The orientation request is only made while AppConfig is not initialized.
        if ( !AppConfig.isInitialized() )
        {
          setRequestedOrientation( orientation );
        }
    }
       
    /* display msg in non opaque dialog
     */
    protected void showMessage(String msg)
    {
      // Don't show message if dialog is there 
      if ( (true != isUsbDialogShowing()) && (true != isMessageDialogShowing()) )
      {
        // NoopDialogListener takes no action for this dialog's button.
        messageDialog = new PinDialog( this, new NoopDialogListener( this ), false );
        messageDialog.setDescription(msg);
        messageDialog.setOkText(getString(ResourceIds.button_ok));
        messageDialog.setCancelVisible(false);
        messageDialog.setSubmitOnEnter(true);
        messageDialog.setCanceledOnTouchOutside(false);
        messageDialog.show();        
      }
    }

    /* Dismisses the firmware dialogs; the result dialog only if ok is set.
     */
    protected void dismissDialogs(boolean ok)
    {
        if( null != firmwareUpdateDialog )
        {
            firmwareUpdateDialog.dismiss();
            firmwareUpdateDialog = null;
        }

        // With ok false the result dialog stays open; onResult relies on this so that only the
        // firmware dialog is closed.
        if ( (ok & (null != resetResultDialog )) )
        {
            resetResultDialog.dismiss();
            resetResultDialog = null;
        }   
    }
    
    @Override
    public void onRemoved( DeviceBase dev, int type, long val )
    {
    }     
    
    @Override
    public void onInt(int x) 
    {    
        // Each listed code triggers one check or a device rebind; other values are ignored.
        switch (x)
        {
            case 268435457:
            {
                checkUsbNotSupported();
            }
            break;
            
            case 268435460:
            {
                setDevice( AppGlobals.getCurrentDevice() );
            }
            break;
            
            case 268435461:
            {
                checkSamsungUsb();
            }
            break;
        }
    }  

    @Override
    public void onString(String string)
    {
        // Messages are dropped while a USB or message dialog is showing.
        showMessage(string);
    }

    @Override
    public void onBoolean(boolean connected)
    {
        // A connect rebinds to the current device, then clears the firmware dialogs unless
        // checkFirmwareUpdate just raised a new prompt; false is ignored.
        if ( true == connected )
        {
            // Obtain the current device:
            setDevice( AppGlobals.getCurrentDevice() );
            
            // Dismiss the dialogs if no firmware update prompt is shown.
            if ( !checkFirmwareUpdate() )
            {
                dismissDialogs(true);
            }        
        }    
    }
    
    /** Returns the most-preferred orientation for this activity.
     *
     * Subclasses should override.
     *
     * @return The most-preferred orientation.
     */
    protected int getDefaultOrientation()
    {
        // Applied by onCreate only while AppConfig is not initialized.
        return ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
    }
    
    @Override
    public void onResult(boolean yes)
    {
        // yes unbinds the device and closes the firmware dialog but keeps the result dialog.
        if (true == yes)
        {
            setDevice( null );
            dismissDialogs( false );
        }
    }
    
    public FragmentNavigator createHelper()
    {
        return FragmentNavigator.of( this );
    }

    @Override
    public void finish()
    {
        // All owned dialogs are closed before super.finish, and teardownHook runs after it.
        dismissUsbDialog();
        dismissSamsungDialog();
        dismissDialogs( true );
        if ( messageDialog != null )
        {
            messageDialog.dismiss();
            messageDialog = null;
        }
        super.finish();
        teardownHook();
    }

    protected void checkSamsungUsb()
    {
        if ( actionsEnabled )
        {
            // Shows the issue dialog when AppGlobals.isHardwareSupported is true and closes it
            // otherwise.
            if ( true == AppGlobals.isHardwareSupported() )
            {
                showSamsungUsbDialog();
            }
            else
            {
                dismissSamsungDialog();
            }
        }
    }
    
    protected void showSamsungUsbDialog()
    {
       // Don't show message if dialog is there 
       if ( (true != isSamsungDialogShowing()) && (true != isMessageDialogShowing()) )
       {
           // Without a bound device, a fixed name is used in the message.
           String message = String.format( getString ( ResourceIds.samsung_usb_issue_text ),
                   (device != null ? device.getDeviceName() : "EyeTV Micro") );
           AlertDialog.Builder builder = new AlertDialog.Builder( this );
           builder.setIcon(android.R.drawable.ic_dialog_alert);
           builder.setTitle(android.R.string.dialog_alert_title);
           builder.setMessage(message);

           // Settings:
           builder.setPositiveButton( getString( ResourceIds.button_open_settings ), new SettingsClickListener( this ) );
           // Cancel:
           builder.setNegativeButton( getString( ResourceIds.button_ok ), null );

           // The positive button opens the system device info settings through
           // SettingsClickListener; the negative one has no listener.
           samsungIssueDialog = builder.create();
           samsungIssueDialog.show();        
       }     
    }

    protected void dismissSamsungDialog()
    {
        if ( samsungIssueDialog != null )
        {
            samsungIssueDialog.dismiss();
            samsungIssueDialog = null;
        }    
    }

    protected boolean isSamsungDialogShowing()
    {
        return samsungIssueDialog != null && samsungIssueDialog.isShowing();
    }    

    protected void checkUsbNotSupported()
    {
        if ( actionsEnabled )
        {
            // The unsupported dialog appears when AppGlobals.isUsbEnabled is true and is closed
            // otherwise.
            if ( true == AppGlobals.isUsbEnabled() )
            {
                showUsbNotSupported();
            }
            else
            {
                dismissUsbDialog();
            }
        }        
    }    

    protected void showUsbNotSupported()
    {
        if ( (true != isUsbDialogShowing()) && (true != isMessageDialogShowing() ) )
        {
            // FinishDialogListener finishes the activity on any action of this dialog.
            unsupportedDialog = new PinDialog( this, new FinishDialogListener( this ), false );
            unsupportedDialog.setDescription( getString( ResourceIds.msg_usb_device_not_supported ) );  
            unsupportedDialog.setOkText(getString( ResourceIds.button_ok ) );
            unsupportedDialog.setCancelVisible( false );
            unsupportedDialog.setSubmitOnEnter( true );
            unsupportedDialog.setCanceledOnTouchOutside( false );
            unsupportedDialog.show();            
        }        
    }

    protected void dismissUsbDialog()
    {
        if ( unsupportedDialog != null )
        {
            unsupportedDialog.dismiss();
            unsupportedDialog = null;
        }    
    }

    protected boolean isUsbDialogShowing()
    {
        return unsupportedDialog != null && unsupportedDialog.isShowing();
    }    

    protected boolean isMessageDialogShowing()
    {
        return messageDialog != null && messageDialog.isShowing();
    }    

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);
        // The device is bound before setupHook runs, then the default orientation is requested.
        setDevice( AppGlobals.getCurrentDevice() );
        setupHook();
        setOrientation( getDefaultOrientation() );
    }
    
    @Override
    protected void onNewIntent( Intent intent )
    {
        super.onNewIntent( intent );
        // USB intents delivered to this activity are handed to UsbDeviceManager.
        UsbDeviceManager.handleUsbIntent( intent );       
    }        

    @Override
    protected void onPause()
    {
        // Ensure orientation is unlocked on pause:
        setOrientationLock( false, false );
        // Clears the AppGlobals event listener and unbinds the device before super.onPause,
        // reversing the order used in onResume.
        AppGlobals.addEventListener( null );
        setDevice( null );
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reapplies the remembered lock; localLock false keeps the flag as it is.
        setOrientationLock( landscapeLocked, false );
        setDevice( AppGlobals.getCurrentDevice() );
        AppGlobals.addEventListener( this );
    }
    
    @Override
    protected void onStart()
    {
        super.onStart();
        // Runs the three checks in order. Because checkFirmwareUpdate runs last, its guard sees
        // any USB dialog the first two showed.
        checkUsbNotSupported();
        checkSamsungUsb();
        checkFirmwareUpdate();
    }
    
    /** Check to show the firmware update dialog
      * \return TRUE The dialog was shown.
      */ 
    protected boolean checkFirmwareUpdate()
    {
        boolean retval = false;
        if ( ( true != AppConfig3.firmwareUpdatesDisabled || true != AppConfig2.firmwareUpdatesDisabled ) )
        {
            // Besides the dialog guards, the device must report a progress state above 1 and
            // AppGlobals must not be in debug mode. FirmwareUpdateListener turns debug mode on for
            // either answer, so no prompt follows once the user has answered.
            if ( actionsEnabled &&
                 true != isUsbDialogShowing() &&
                 true != isMessageDialogShowing() &&
                 true != isSamsungDialogShowing() &&
                 true != isMessageDialogShowing() &&
                 ( device != null ) && ( device.getProgressState() > 1 ) &&
                 ( true != AppGlobals.isDebugMode() ) )
            {
                FirmwareUpdate firmwareInfo = device.getNativeStatus();
                if ( (firmwareInfo != null) && firmwareInfo.updateAvailable() )
                {
                    // Returns true whenever the prompt was requested here, even if
                    // showFirmwarePrompt skipped it because one was already showing.
                    showFirmwarePrompt( firmwareInfo );
                    retval = true;
                }
            }
        }
        return retval;
    }  

    protected boolean isFirmwareDialogShowing()
    {
        return firmwareUpdateDialog != null && firmwareUpdateDialog.isShowing();
    }
    
    public boolean isFirmwareUpdating()
    {
        return firmwareUpdating;
    }
    
    /**
     * Empty hooks; onCreate calls setupHook and finish calls teardownHook.
     */
    protected void setupHook()
    {
        // Subclass hook
    }
    
    protected void teardownHook()
    {
        // Subclass hook
    }
}
