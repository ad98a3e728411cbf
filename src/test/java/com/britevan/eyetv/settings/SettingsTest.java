/*
 * Checks the settings classes against their JSON files in the app's files directory. Values set
 * through GlobalSettings, DeviceSettings, DrmSettings, RegistrationSettings and
 * KnownDevicesSettings must appear in the named files after AppRestart.restart(). Stored arrays
 * longer than their settings must not stop later keys from loading. CountryCodeChecker must
 * replace codes it does not keep, and the old channel file must migrate once. The settings are
 * static and outlive a test, so each test puts the defaults back in a finally block.
 */
package com.britevan.eyetv.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.britevan.eyetv.AppRestart;
import com.britevan.eyetv.DebugFeatures;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
	/**
	 * Robolectric's application supplies the files directory where the settings files live.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void settingsWrittenByTheAppAreInTheirFilesAfterARestart() throws Exception
	{
		AppRestart.restart();
		long now = System.currentTimeMillis();
		try
		{
			GlobalSettings.lastCountry.set("FR");
			GlobalSettings.lastCategory.set(3);
			GlobalSettings.playAudioInBackground.setValue(true);
			// set(index, value) changes one element of a stored array; here element 1 of
			// satellite-positions becomes 192.
			GlobalSettings.satellitePositions.set(1, 192);
			GlobalSettings.scanSatellites.set(2, false);
			DeviceSettings.lastDevice.set(5, "Box");
			DrmSettings.registrationSkips.setValue(2);
			RegistrationSettings.zipcode.set("10115");
			// The MAC is stored without colons, so "00:11:22:AA:BB:CC" appears as "001122AABBCC"
			// in the macs array.
			KnownDevicesSettings.registerMac("00:11:22:AA:BB:CC");
			// Uses the current time, so a value already in the file from an earlier run cannot
			// match.
			KnownDevicesSettings.queryId.set(now);

			// After this restart, the assertions read the files directly. The last assertion shows
			// that the in-memory value read back from the file matches.
			AppRestart.restart();
			JSONObject global = SettingsHelper.readJson("settings_global.json");
			assertEquals("FR", global.getString("last-country"));
			assertEquals(3, global.getInt("last-category"));
			assertTrue(global.getBoolean("play-audio-in-bg"));
			assertEquals(192, global.getJSONArray("satellite-positions").getInt(1));
			assertFalse(global.getJSONArray("scan-satellites").getBoolean(2));
			// last-device is stored as one object holding devicetype and name.
			JSONObject device = SettingsHelper.readJson("settings_device.json").getJSONObject("last-device");
			assertEquals(5, device.getInt("devicetype"));
			assertEquals("Box", device.getString("name"));
			JSONObject drm = SettingsHelper.readJson("settings_drm_am.json");
			assertEquals(2, drm.getInt("registration-skips"));
			// The registration zipcode lands in the same DRM file as registration-skips.
			assertEquals("10115", drm.getString("registration-data-zipcode"));
			JSONObject known = SettingsHelper.readJson("settings_known_devices.json");
			assertTrue(known.getJSONArray("macs").toString().contains("\"001122AABBCC\""));
			assertEquals(now, known.getLong("query_id"));
			assertEquals("FR", GlobalSettings.lastCountry.get());
		}
		finally
		{
			// later tests in this process expect the defaults
			GlobalSettings.lastCountry.set("DE");
			GlobalSettings.lastCategory.set(1);
			GlobalSettings.playAudioInBackground.setValue(false);
			GlobalSettings.satellitePositions.set(1, 0);
			GlobalSettings.scanSatellites.set(2, true);
			DeviceSettings.lastDevice.set(0, "");
			DrmSettings.registrationSkips.setValue(-1);
			RegistrationSettings.zipcode.set("");
		}
	}

	@Test
	public void storedArraysLongerThanTheirSettingsLeaveTheLaterSettingsLoading() throws Exception
	{
		// as written by a version with six satellite slots
		String stored = "{\"satellite-positions\":[192,130,282,235,90,160],"
			+ "\"scan-satellites\":[true,false,true,true,false,false],\"recordings-sort-order\":3}";
		// The stored file has six entries per array and puts recordings-sort-order after both
		// arrays. That key loads only if reading gets past the extra entries of each array.
		SettingsHelper.writeJson(new JSONObject(stored), "settings_global.json");
		try
		{
			AppRestart.restart();
			// Index 3 takes 235, the fourth stored position.
			assertEquals(235, GlobalSettings.satellitePositions.get(3));
			assertFalse(GlobalSettings.scanSatellites.get(1));
			assertEquals(3, GlobalSettings.recordingsSortOrder.get());
		}
		finally
		{
			// Resets slots 0 to 3 to the defaults 0 and true.
			for (int i = 0; i < 4; i++)
			{
				GlobalSettings.satellitePositions.set(i, 0);
				GlobalSettings.scanSatellites.set(i, true);
			}
			GlobalSettings.recordingsSortOrder.set(0);
		}
	}

	@Test
	public void countryCheckKeepsAKnownCodeAndFixesTheRest() throws Exception
	{
		// Each pair is the stored code and the expected code under the French default locale. FR
		// is kept, US and XX become DE, and an empty code becomes FR, the locale's country.
		String[][] cases = { { "FR", "FR" }, { "US", "DE" }, { "XX", "DE" }, { "", "FR" } };
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.FRANCE);
		try
		{
			for (String[] c : cases)
			{
				GlobalSettings.lastCountry.set(c[0]);
				CountryCodeChecker.recheckCountryCode();
				// c[0] serves as the failure message, so a failing case names its input.
				assertEquals(c[0], c[1], GlobalSettings.lastCountry.get());
				// The checked code is also written back to settings_global.json.
				assertEquals(c[1], SettingsHelper.readJson("settings_global.json").getString("last-country"));
			}
			// an ATSC (US) build uses US whatever is stored
			DebugFeatures.appIsForAtscmh = true;
			// With the ATSC flag set, the result is US whatever code is stored.
			CountryCodeChecker.recheckCountryCode();
			assertEquals("US", GlobalSettings.lastCountry.get());
		}
		finally
		{
			DebugFeatures.appIsForAtscmh = false;
			Locale.setDefault(locale);
			GlobalSettings.lastCountry.set("DE");
		}
	}

	@Test
	public void oldChannelListMigratesOnceKeepingTheChannelsItCanRead() throws Exception
	{
		// an entry without a channel and one the engine cannot read are dropped, the others kept
		String old = "{\"saved-channels\":[{\"saved_in_cpp\":\"not a channel\"},{\"other\":1},"
			+ "{\"saved_in_cpp\":\"{\\\"name\\\":\\\"Das Erste\\\"}\"},{\"saved_in_cpp\":\"{\\\"name\\\":\\\"ZDF\\\"}\"}]}";
		FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "settings_channels.json"));
		out.write(old.getBytes("UTF-8"));
		out.close();
		// Migration deletes the old file after reading it.
		SettingsHelper.migrateChannelSettings();
		assertFalse(new File(app.getFilesDir(), "settings_channels.json").exists());

		ChannelSettings.loadChannels();
		assertEquals(2, ChannelSettings.channelLists[0].getChannelList().getChannelCount());
		// The two channels keep their old order, so ZDF is second at index 1.
		assertEquals("ZDF", ChannelSettings.channelLists[0].getChannelList().getChannel(1).getChannelName());
		// Slot 1 stays empty because the old file held a single list.
		assertEquals(null, ChannelSettings.channelLists[1].getChannelList());

		// with the old file gone a second start leaves the new one alone
		ChannelSettings.channelLists[0].getChannelList().setListName("Mine");
		ChannelSettings.saveChannels();
		SettingsHelper.migrateChannelSettings();
		// The list name is stored as "caption" under saved-channels-1 in the v2 file, so "Mine"
		// surviving shows the second migration did not overwrite it.
		assertEquals("Mine", SettingsHelper.readJson("settings_channels_v2.json").getJSONObject("saved-channels-1").getString("caption"));
	}
}
