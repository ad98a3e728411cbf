/*
 * Keeps GlobalSettings.lastCountry valid. runAllChecks first loads the global, device, DRM and
 * known-device files and migrates old channel settings, then checks the country code.
 */
package com.britevan.eyetv.settings;

import com.britevan.eyetv.DebugFeatures;
import com.britevan.eyetv.CountryList;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.util.LocaleUtils;

public class CountryCodeChecker
{
	public static void checkCountryCode( )
	{
		// An empty stored code is replaced by the locale's country, which also writes the file.
		if( GlobalSettings.lastCountry.getValue().length() <= 0 )
		{
			GlobalSettings.lastCountry.setValue( LocaleUtils.getDefaultCountry() );
		}

		String countryCode = GlobalSettings.lastCountry.getValue();
		String countryCodeOld = countryCode;

		// When appIsForAtscmh is set, any code becomes US; otherwise US becomes DE. For example, a
		// stored US in a build without that flag becomes DE.
		if( true == DebugFeatures.appIsForAtscmh )
		{
			if( countryCode.equals( "US" ) != true )
			{
				countryCode = "US";
			}
		}
		else
		{
			if( countryCode.equals( "US" ) )
			{
				countryCode = "DE";
			}
		}

		CountryList countryList = new CountryList( true );
		// A code missing from the country list also falls back to DE.
		if( countryList.indexOfCode( countryCode ) < 0 )
		{
			countryCode = "DE";
		}

		// Logs and saves only when the code changed, so a valid code causes no write.
		if( countryCode.equals( countryCodeOld ) != true )
		{
			String message =
				String.format("checkCountryCode(): Override LastSelectedCountry with '%s' (was '%s' before)",
					countryCode, countryCodeOld);
			Reporter.logVerbose("country", message);

			GlobalSettings.lastCountry.setValue( countryCode );
		}
	}

	public static void recheckCountryCode( )
	{
		checkCountryCode();
	}

	public static void runAllChecks( )
	{
		/*
		 * Ensure all class variables have been assigned
		 * based on the saved settings.
		 */
		GlobalSettings.save();
		DeviceSettings.save();
		DrmSettings.save();
		KnownDevicesSettings.save();

		/*
		 * Migrate old channel files to new channel format.
		 */
		SettingsHelper.migrateChannelSettings();

		/*
		 * Ensure valid country code is used.
		 */
		recheckCountryCode();
	}
}
