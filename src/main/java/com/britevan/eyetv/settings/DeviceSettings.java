/*
 * Holds lastDevice in its own file; save calls deviceFile.load, which fills lastDevice from disk.
 */
package com.britevan.eyetv.settings;

public class DeviceSettings
{
	public static SettingsFile deviceFile = new SettingsFile( "settings_device.json" );
	public static DeviceSetting lastDevice = new DeviceSetting( deviceFile, "last-device" );

	public static void save( )
	{
		deviceFile.load();
	}
}
