/*
 * Wraps a network stream source: it takes the socket base with automatic reconnect on and, after
 * base setup, creates a native netstream device from the host and name.
 */
package com.britevan.eyetv.devices;

import com.britevan.eyetv.devices.base.SocketBaseDevice;

public class IpDevice extends SocketBaseDevice
{
	public IpDevice(String theNetworkName, String theNetworkAddress, int theNetworkPort)
	{
        super(3, theNetworkName, theNetworkAddress, theNetworkPort, true);
	}


	@Override
	protected void onInitialize()
	{
		super.onInitialize();

		if (this.nativeDevice != null)
		{
            this.nativeDevice.createNetstreamDevice(this.host, this.getDeviceName());
		}
	}
}
