/*
 * Wraps a networked tuner on a fixed default port, with a static probe that checks whether the
 * default host accepts connections. Each instance owns a DeviceStatus, and onInitialize passes the
 * host, name, numeric IPv4 address and port to the native device.
 */
package com.britevan.eyetv.devices;

import com.britevan.eyetv.devices.base.SocketBaseDevice;
import com.britevan.eyetv.util.NetworkUtils;

public class RemoteDevice extends SocketBaseDevice
{
	private static final String  defaultHost =  "192.168.16.30";
	private static final int     defaultPort = 9951;
	
	public static boolean isDefaultPort(int aPort) {
		return aPort == defaultPort;
	}
	
	/**
	 * The host can be overridden through the eyetv.tivizen.host system property, while the port is
	 * always the default; the result is whatever canConnect reports.
	 */
	static public boolean refreshFavorites()
	{
		boolean result = false;
		int port = defaultPort;
		String address = System.getProperty("eyetv.tivizen.host", defaultHost);
		
		result = NetworkUtils.canConnect(address, port);
		
		return result;
	}
	
	/**
	 * A DeviceStatus is created per instance and points back to this device.
	 */
	public DeviceStatus state = new DeviceStatus(this);
		
	
	@Override
	protected void onInitialize()
	{
		super.onInitialize();
		
		if (this.nativeDevice != null)
		{
            this.nativeDevice.createTivizenDevice(this.host, this.getDeviceName(), NetworkUtils.ipv4ToInt(this.address), this.port);
		}
	}

	public RemoteDevice(String theNetworkName, String theNetworkAddress, int theNetworkPort)
	{
        // Type 2 with automatic reconnect on, so startReconnectThread does start a thread for this
        // class.
        super(2, theNetworkName, theNetworkAddress, theNetworkPort, true);
	}
}
