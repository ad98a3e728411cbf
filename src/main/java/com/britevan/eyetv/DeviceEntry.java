/*
 * Plain mutable holder grouping a device's name, key, host, address and channel list; the
 * constructor stores each argument unchanged.
 */
package com.britevan.eyetv;

import com.britevan.eyetv.portablelib.ChannelList;

public class DeviceEntry {

	public String name;
	public String key;
	public String host;
	public String address;
	public ChannelList portableDevice;

	public DeviceEntry(String name, String key, String host, String address, ChannelList portableDevice) {
		this.name = name;
		this.key = key;
		this.host = host;
		this.address = address;
		this.portableDevice = portableDevice;
	}		

}
