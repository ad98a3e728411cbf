package com.britevan.eyetv;

/**
 * Fixed switch that no resource sets. Firmware updates stay on unless both this flag and
 * AppConfig3.firmwareUpdatesDisabled are set.
 */
public class AppConfig2
{
	public static boolean firmwareUpdatesDisabled = false;
}
