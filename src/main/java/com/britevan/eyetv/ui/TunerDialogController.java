/*
 * Decides whether a device may be used and, if not, asks through a TunerInUseDialog. Any text
 * entered and confirmed there is stored as the device's TunerPin property.
 */
package com.britevan.eyetv.ui;

import android.app.Activity;
import android.app.Dialog;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.portablelib.genericdevice.property.InUseStatus;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;

public class TunerDialogController implements DialogCallback
{
    private TunerInUseDialog dialog;
    Activity activity;
    TunerDialogCallback listener;
    DeviceBase device;
    
    TunerDialogController(Activity activity, TunerDialogCallback listener, DeviceBase device)
    {
        this.activity = activity;
        this.listener = listener;
        this.device = device;
    }

    public void dismissDialog()
    {
        if (dialog != null)
        {
            dialog.dismiss();
            dialog = null;
        }
    }
    
   
    
    @Override
    public void onDialogAction(Dialog dialog, String description, boolean ok)
    {
        // Only actions from the dialog this controller currently shows count. On OK with a device,
        // the entered text becomes TunerPin and the listener is confirmed; cancel does nothing
        // here.
        if (dialog == this.dialog)
        {
            if(ok)
            {
            	if (device != null)
                {
                    device.setPropertyString(ConfigKeys.TunerPin, description);
                
                    if (listener != null)
                    {
                        listener.onConfirmed();
                    }
                }
            }
        }
    }

  
    
	public void showDialog(InUseStatus status)
    {
		// The previous dialog is dismissed and the listener told before the device is reloaded
		// from AppGlobals; with no current device, no new dialog appears.
		dismissDialog();
	    if (listener != null)
	    {
	        listener.onDismissed();
	    }
	    
	    device = AppGlobals.getCurrentDevice();
	    
	    if (device != null)
	    {
	    	dialog = new TunerInUseDialog(activity, this, status);
	        // Update the message        
	        dialog.setDescription(status.getStatusText(activity));
	       
	        dialog.show();
	    }
    }

 
     
    // Gives feedback if there is any reason not to use the device
    // Returns true if ready to be used, other wise false
	public boolean checkDeviceInUse(DeviceBase device)
    {
        boolean result = false;
        this.device = device;

        if (this.device != null)
        {
            result = true;
             if (true == this.device.hasProperty(ConfigKeys.TunerPin))
            {
                InUseStatus status = this.device.getCurrentChannelInfo();
                if (status != null && !status.isInUseByOthers())
                {
                    showDialog(status);
                    result = false;
                }
            }
        }
        
        return result;
    }
}
