/*
 * Receives device events. Every callback carries the source device and a purpose code. The onEvent
 * overloads differ only in the type of the reason value: several ints, a boolean, int, double,
 * String or GenericDeviceProperty, or none. The last overload takes properties for both event and
 * reason, and onRemoved is kept apart from the others.
 */
package com.britevan.eyetv.devices.base;

import com.britevan.eyetv.portablelib.genericdevice.property.GenericDeviceProperty;

public interface DeviceEventListener
{
	public void onEvent(DeviceBase theDevice, int thePurpose, int theEvent, int theType, int theReasonId);
	public void onEvent(DeviceBase theDevice, int thePurpose, long theEvent, boolean theReason);
	public void onEvent(DeviceBase theDevice, int thePurpose, long theEvent, int theReason);
	public void onEvent(DeviceBase theDevice, int thePurpose, long theEvent, double theReason);
	public void onEvent(DeviceBase theDevice, int thePurpose, long theEvent, String theReason);
	public void onEvent(DeviceBase theDevice, int thePurpose, long theEvent, GenericDeviceProperty theReason);
	public void onEvent(DeviceBase theDevice, int thePurpose, long theEvent);
	public void onRemoved(DeviceBase theDevice, int thePurpose, long theEvent);
    public void onEvent(DeviceBase theDevice, int thePurpose, GenericDeviceProperty theEvent, GenericDeviceProperty theReason);
}
