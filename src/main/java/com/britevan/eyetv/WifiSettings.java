package com.britevan.eyetv;

/**
 * Written by FeatureFlags.loadFeatures straight from resources. The strings are empty and
 * auto-connect is false until then.
 */
public class WifiSettings
{
	public static String wifiSsidPrefix = "";
	public static String wifiWepPassword = "";
	public static String wifiDeviceName = "";
	public static boolean wifiAutoConnect = false;
}
