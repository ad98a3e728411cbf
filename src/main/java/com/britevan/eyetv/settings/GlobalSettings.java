/*
 * Declares the app-wide settings. Each registers with globalFile in declaration order when the
 * class initializes, and setting any one value rewrites the file with all of them. save calls
 * globalFile.load, which replaces the defaults with stored values.
 */
package com.britevan.eyetv.settings;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.util.LocaleUtils;

public class GlobalSettings
{
	public static SettingsFile globalFile = new SettingsFile( "settings_global.json" );
	/**
	 * The default is taken from the locale once, at class initialization.
	 */
	public static StringSetting lastCountry = new StringSetting( globalFile, "last-country", LocaleUtils.getDefaultCountry() );
	public static IntSetting lastCategory = new IntSetting( globalFile, "last-category", 1 );
	public static BooleanSetting playAudioInBackground = new BooleanSetting( globalFile, "play-audio-in-bg", false );
	public static IntSetting timeshiftBufferSize = new IntSetting( globalFile, "timeshift-buffer-size", 0x40000 );  // 0x40000 -> 256KiB
	public static IntArraySetting satellitePositions = new IntArraySetting( globalFile, "satellite-positions", 0, 4 );
	/**
	 * Four flags, all true by default; BooleanArraySetting.readFrom ignores stored elements past
	 * the fourth.
	 */
	public static BooleanArraySetting scanSatellites = new BooleanArraySetting( globalFile, "scan-satellites", true, 4 );

	public static BooleanSetting wifiAutoConnect = new BooleanSetting( globalFile, "wifi-auto-connect-enabled", true );
	public static StringSetting wifiNetwork = new StringSetting( globalFile, "wifi-auto-connect-network", "" );
	/**
	 * Whether the device network is left before a help page opens (AppGlobals.showMessageDialog).
	 */
	public static BooleanSetting disconnectForHelp = new BooleanSetting( globalFile, "disconnect-for-help", true );

	/**
	 * Five flags, all true by default; stored elements past the fifth are ignored, and missing
	 * ones stay true.
	 */
	public static BooleanArraySetting showAlert = new BooleanArraySetting( globalFile, "show-alert", true, 5 );

	public static BooleanSetting parentalControlEnabled = new BooleanSetting( globalFile, "parental-control-enabled", false );
	public static StringSetting parentalPasscode = new StringSetting( globalFile, "parental-control-passcode", "" );
	public static IntSetting parentalRatingAge = new IntSetting( globalFile, "parental-control-rating-age", -1 );

	public static IntSetting recordingsSortOrder = new IntSetting( globalFile, "recordings-sort-order", 0 );

	/**
	 * The default is AppConfig.isSessionReady() as it returns when this class is first
	 * initialized, not at each read.
	 */
	public static BooleanSetting hardwareDecoding = new BooleanSetting( globalFile, "enable-hardware-decoding", AppConfig.isSessionReady() );

	public static StringSetting transcodingProfileHd = new StringSetting( globalFile, "transcoding-profile-hd", "" );
	public static StringSetting transcodingProfileSd = new StringSetting( globalFile, "transcoding-profile-sd", "" );

	public static void save( )
	{
		globalFile.load();
	}
}
