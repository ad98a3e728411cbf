/*
 * Declares the control calls on a device: starting it, selecting a channel or range, supplying
 * channel entries and addresses, and asking whether it is ready.
 */
package com.britevan.eyetv.devices.base;

import com.britevan.eyetv.portablelib.ChannelEntry;

public interface DeviceControl {
	void start();
	void setChannel(int channelIndex);
    void setChannelRange(int fromIndex,int toIndex);
	void setChannels(ChannelEntry[] channelEntries);
	void setAddresses(String[] string);
	boolean isReady();
}
