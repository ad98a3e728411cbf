/*
 * Groups the purchase and registration-prompt settings in one file, which RegistrationSettings
 * also uses; save calls drmFile.load, which fills each entry registered with that file so far from
 * disk.
 */
package com.britevan.eyetv.settings;

public class DrmSettings
{
	public static SettingsFile drmFile = new SettingsFile( "settings_drm_am.json" );
	public static StringSetting drmPurchaseUrl = new StringSetting( drmFile, "drm-purchase-url", "" );
	public static IntSetting registrationSkips = new IntSetting( drmFile, "registration-skips", -1 );
	public static BooleanSetting registrationDone = new BooleanSetting( drmFile, "registration-done", false );
	public static LongSetting firstDisplayDate = new LongSetting( drmFile, "registration-display-date-first", -1L );
	public static LongSetting lastDisplayDate = new LongSetting( drmFile, "registration-display-date-last", -1L );

	public static void save( )
	{
		drmFile.load();
	}
}
