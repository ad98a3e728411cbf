package com.britevan.eyetv;

/**
 * Fixed switches that no resource sets. A production build (DebugFeatures.appIsForProduction)
 * runs in firmware update mode. With guideInChannelList the guide tab shows the channel list
 * instead of the guide screen.
 */
public class AppOptions
{
	public static boolean firmwareUpdateMode = true;
	public static boolean guideInChannelList = false;
}
