/*
 * Handles USB attach and detach broadcasts: each is logged, and when the intent carries a
 * UsbDevice extra, an attached device goes to AppGlobals.requestUsbPermission and a detached one
 * to AppGlobals.removeUsbDevice. Any other action is only logged.
 */
package com.britevan.eyetv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

public class UsbDeviceReceiver extends BroadcastReceiver {

    final EyeTVApp app;

    protected UsbDeviceReceiver(EyeTVApp app) {
        this.app = app;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        final String action = intent.getAction();
        Reporter.logDebug("UsbBroadcastReceiver","broadcastReceiver action:"+action.toString()+" this=" + this);


        if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
            // Without the device extra there is nothing to request permission for, so the event is
            // just logged.
            UsbDevice device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            if (device != null) {
                Reporter.logDebug("UsbBroadcastReceiver","onReceive() ACTION_USB_DEVICE_ATTACHED device found ");
                AppGlobals.requestUsbPermission(device);
            } else {
                Reporter.logDebug("UsbBroadcastReceiver","onReceive() ACTION_USB_DEVICE_ATTACHED device NOT found ");
            }
        } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
            // The same extra identifies which device to remove; when it is missing nothing is
            // removed here.
            UsbDevice device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            if (device != null) {
                Reporter.logDebug("UsbBroadcastReceiver","onReceive() ACTION_USB_DEVICE_DETACHED device found ");
                AppGlobals.removeUsbDevice(device);
            } else {
                Reporter.logDebug("UsbBroadcastReceiver","onReceive() ACTION_USB_DEVICE_DETACHED device NOT found ");
            }
        }
    }
}
