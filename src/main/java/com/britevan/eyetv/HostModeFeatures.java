package com.britevan.eyetv;

/**
 * When set, AppConfig.isSupportedPlatform also requires the USB host feature. Nothing sets it,
 * so it stays false.
 */
public class HostModeFeatures
{
	public static boolean requireUsbHost = false;
}
