/*
 * Global flags defaulting to false, filled in by FeatureFlags.loadFeatures.
 */
package com.britevan.eyetv;

public class DyleFeatures
{
	public static boolean dyleExpway = false;
	public static boolean dyleDrm = false;
	public static boolean dyleDrmBackup = false;

}
