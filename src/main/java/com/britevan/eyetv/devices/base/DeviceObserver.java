/*
 * Notifies an observer of connect and disconnect, of text messages and of ParentalControl packets.
 */
package com.britevan.eyetv.devices.base;

import com.britevan.eyetv.portablelib.swig.ParentalControl;

public interface DeviceObserver
{
	public void onConnected();
	public void onDisconnected();

	public void onMessage(String aMessage);
	public void onPacket(ParentalControl aPacket);
}
