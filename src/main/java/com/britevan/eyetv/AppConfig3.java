package com.britevan.eyetv;

/**
 * Fixed switches that no resource sets. The fake debug devices are the set that
 * DebugFeatures.addFakeDevices adds, and the firmware images are copied for the firmware update.
 */
public class AppConfig3
{
	public static boolean fakeDevicesEnabled = true;
	public static boolean apDevicesEnabled = false;
	public static boolean directConnectMode = false;
	public static boolean firmwareEnabled = true;
	public static boolean firmwareUpdatesDisabled = false;
	public static boolean selectDeviceEnabled = false;
}
