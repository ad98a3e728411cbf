/*
 * Wraps the multi-standard EyeTV Micro USB tuner, asking the native device after the base USB
 * setup to build a Micro bridge that carries this class's standards bit set along with the open
 * connection.
 */
package com.britevan.eyetv.devices;

import android.hardware.usb.UsbDevice;

import com.britevan.eyetv.devices.base.UsbBaseDevice;
import com.britevan.eyetv.portablelib.swig.DeviceConstants;

public class EyeTVDeviceMicro extends UsbBaseDevice
{
    /**
     * The swig values of DVB-T, ISDB-T, DVB-C and DAB are OR-ed into one int, so the bridge
     * receives all four standards as a single combined bit set.
     */
    public static final int flags = DeviceConstants.DVB_T.swigValue() |
            DeviceConstants.ISDB_T.swigValue() |
            DeviceConstants.DVB_C.swigValue() |
            DeviceConstants.DAB.swigValue();
    
    public EyeTVDeviceMicro(UsbDevice aUsbDevice)
	{
        super(7, "EyeTV Micro", aUsbDevice);
	}


	@Override
    protected void onInitialize()
	{
		super.onInitialize();

		// The bridge needs both the native device and the connection opened by the base
		// onInitialize.
		if (this.nativeDevice != null && this.usbConnection != null)
		{
            nativeDevice.createMicroDeviceBridge("", this.getDeviceName(), this.usbDevice.getVendorId(), this.usbDevice.getDeviceId(), EyeTVDeviceMicro.flags, this.usbConnection);
		}
	}
}
