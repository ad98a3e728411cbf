/*
 * Wraps the ATSC variant of the EyeTV Micro, which uses the same Micro bridge call as
 * EyeTVDeviceMicro but passes only the ATSC bit as its standards set, after the base USB setup has
 * opened the connection.
 */
package com.britevan.eyetv.devices;

import android.hardware.usb.UsbDevice;

import com.britevan.eyetv.devices.base.UsbBaseDevice;
import com.britevan.eyetv.portablelib.swig.DeviceConstants;

public class EyeTVDeviceMicroATSC extends UsbBaseDevice
{
    public static final int flags = DeviceConstants.ATSC.swigValue();
    
    public EyeTVDeviceMicroATSC(UsbDevice aUsbDevice)
	{
        super(7, "EyeTV Micro ATSC", aUsbDevice);
	}


	@Override
    protected void onInitialize()
	{
		super.onInitialize();

		if (this.nativeDevice != null && this.usbConnection != null)
		{
            nativeDevice.createMicroDeviceBridge("", this.getDeviceName(), this.usbDevice.getVendorId(), this.usbDevice.getDeviceId(), EyeTVDeviceMicroATSC.flags, this.usbConnection);
		}
	}
}
