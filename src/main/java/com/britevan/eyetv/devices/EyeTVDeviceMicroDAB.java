/*
 * Wraps the DAB variant of the EyeTV Micro: after the base USB setup, it builds the shared Micro
 * bridge with only the DAB bit in its standards set.
 */
package com.britevan.eyetv.devices;

import android.hardware.usb.UsbDevice;

import com.britevan.eyetv.devices.base.UsbBaseDevice;
import com.britevan.eyetv.portablelib.swig.DeviceConstants;

public class EyeTVDeviceMicroDAB extends UsbBaseDevice
{
    public static final int flags = DeviceConstants.DAB.swigValue();
    
    public EyeTVDeviceMicroDAB(UsbDevice aUsbDevice)
	{
        super(7, "EyeTV Micro DAB", aUsbDevice);
	}


	@Override
    protected void onInitialize()
	{
		super.onInitialize();

		// The bridge is created only when the base onInitialize managed to open the USB
		// connection.
		if (this.usbConnection != null)
		{
            nativeDevice.createMicroDeviceBridge("", this.getDeviceName(), this.usbDevice.getVendorId(), this.usbDevice.getDeviceId(), EyeTVDeviceMicroDAB.flags, this.usbConnection);
		}
	}
}
