/*
 * Turns the answer to a USB permission request into a device entry: on a grant that the USB
 * manager confirms, it builds a device object and adds it to the shared discovered-device list,
 * while a denial is only logged. AppGlobals registers a single instance for the action its
 * permission requests broadcast.
 */
package com.britevan.eyetv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.discovery.UsbDeviceManager;

final class UsbPermissionReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();

        if( "com.android.example.USB_PERMISSION".equals(action))
        {
            synchronized(this)
            {
                UsbDevice device = (UsbDevice)intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

                if( intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false))
                {
                    UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);

                    // Rechecks permission with the manager instead of trusting the extra alone; a
                    // missing device or manager adds nothing.
                    if( (null != device) && (null != manager) && manager.hasPermission(device))
                    {
                        Reporter.logDebug("usb", "permission granted for device " + device);

                        DeviceBase newDevice = UsbDeviceManager.createDevice(device);

                        // An entry equal to one already listed is ignored; otherwise the device
                        // may become current, and any previous current device's sessions are
                        // cleared.
                        AppGlobals.addDiscoveredDevice(newDevice, true, true, false);
                    }
                }
                else
                {
                    Reporter.logDebug("usb", "permission denied for device " + device);
                }
            }
        }
    }
}
