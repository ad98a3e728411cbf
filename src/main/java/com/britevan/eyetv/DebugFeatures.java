/*
 * Holds plain public static flags with no locking or accessors, so any class in the app can read
 * or overwrite them directly; the values are process-wide and last as long as the class stays
 * loaded.
 */
package com.britevan.eyetv;

/**
 * Debug and build-variant switches. Written by FeatureFlags.loadFeatures. Every field is false
 * until then.
 */
public class DebugFeatures
{
	public static boolean debugPlayer = false;
	public static boolean ignoreCpuRequirements = false;
	public static boolean addFakeDevices = false;
	public static boolean forceLocalChannelList = false;
	public static boolean settingsOnExternalStorage = false;
	public static boolean forceEpgForPhone = false;
	public static boolean saveChannelsCpp = false;
	public static boolean appIsForAtscmh = false;
	public static boolean appIsForTv = false;
	public static boolean appIsForProduction = false;
	public static boolean showEpgRatings = false;
	public static boolean controlledDeviceDiscoveryRestart = false;
}
