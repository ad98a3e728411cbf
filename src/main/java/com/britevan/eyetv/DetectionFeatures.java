package com.britevan.eyetv;

/**
 * Which device kinds discovery looks for. Written by FeatureFlags.loadFeatures. Every field is
 * false until then.
 */
public class DetectionFeatures
{
	public static boolean detectNetstream = false;
	public static boolean detectTivizen = false;
	public static boolean detectMeron = false;
	public static boolean detectSatip = false;
	public static boolean detectUsbSiano = false;

	/**
	 * Bonjour finds the Tivizen and the NetStream devices, so it is needed when either is detected.
	 */
	public static boolean isBonjourEnabled()
	{
		return detectTivizen || detectNetstream;
	}
}
