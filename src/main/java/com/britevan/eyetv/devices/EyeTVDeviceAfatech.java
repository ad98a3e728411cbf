/*
 * Wraps an Afatech USB tuner: after the base class opens the USB connection, it asks the native
 * device to build a bridge from the vendor id, the Android device id and that open connection,
 * skipping it when either is missing.
 */
package com.britevan.eyetv.devices;

import android.hardware.usb.UsbDevice;

import com.britevan.eyetv.devices.base.UsbBaseDevice;

public class EyeTVDeviceAfatech extends UsbBaseDevice
{
    public EyeTVDeviceAfatech(UsbDevice aUsbDevice)
	{
        super(7, "EyeTV Micro Afatech", aUsbDevice);
	}


	@Override
    protected void onInitialize()
	{
		super.onInitialize();

		if (this.usbConnection != null && this.nativeDevice != null)
		{
            nativeDevice.createAfatechDeviceBridge("", this.getDeviceName(), this.usbDevice.getVendorId(), this.usbDevice.getDeviceId(), this.usbConnection);
		}
	}
}
