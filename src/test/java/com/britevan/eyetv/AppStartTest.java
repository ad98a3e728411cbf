/*
 * Runs the app's start under Robolectric. A restart over settings files of an older version is
 * checked for feature flags, settings migration, copied assets and registered receivers, and then
 * the launcher activity from the manifest is built. Two more tests drive
 * AppConfig.isSupportedPlatform through its feature switches and TimeLimit.isTimeLimitExpired
 * through its expiry date. The switches are static fields that outlive a test, so the platform
 * test puts each one back in a finally block.
 */
package com.britevan.eyetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.settings.SettingsHelper;
import com.britevan.eyetv.ui.SplashScreen;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest
{
	@Test
	public void launcherFromManifestStopsAtTheExpiryCheck() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof EyeTVApp);
		// files of an older version: old channel list, a country this build does not use
		write(app, "settings_channels.json", "{\"saved-channels\":[{\"saved_in_cpp\":\"{\\\"name\\\":\\\"Das Erste\\\"}\"}]}");
		// The stored country is one this build does not use, so after the restart it is replaced
		// by DE, while the category 4 is kept.
		write(app, "settings_global.json", "{\"last-country\":\"US\",\"last-category\":4}");
		// The restart runs EyeTVApp.onCreate again, and that is what migrates the files written
		// above.
		AppRestart.restart();
		assertTrue(FeatureFlags.recordingsFeature && TimeLimit.timeLimited && !DyleFeatures.dyleDrm);
		assertTrue(null != AppConfig.getNativeSession());
		assertEquals(1, SettingsHelper.readJson("settings_app_start.json").getInt("last-app-build"));
		assertEquals("DE", GlobalSettings.lastCountry.getValue());
		assertEquals(4, GlobalSettings.lastCategory.getValue());
		// The old channel file is removed once its channels have been moved into
		// settings_channels_v2.json under saved-channels-1.
		assertFalse(new File(app.getFilesDir(), "settings_channels.json").exists());
		JSONObject channel = SettingsHelper.readJson("settings_channels_v2.json").getJSONObject("saved-channels-1").getJSONArray("channels").getJSONObject(0);
		assertTrue(channel.getString("saved_in_cpp").contains("Das Erste"));
		assertTrue(new File(app.getExternalFilesDir(null), "channelsort/channelsort_broadcaster.xml").exists());
		assertTrue(new File(app.getExternalFilesDir(null), "resources/heiseikakuarib.ttf").exists());
		boolean usbPermission = false;
		for (org.robolectric.shadows.ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers())
			usbPermission |= w.broadcastReceiver instanceof UsbPermissionReceiver && w.intentFilter.hasAction("com.android.example.USB_PERMISSION");
		assertTrue(usbPermission);
		GlobalSettings.lastCategory.set(1);

		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());

		// The build's time limit has already expired (see timeLimitRules), so the splash finishes
		// during create and starts an ACTION_VIEW intent instead of going on.
		Activity splash = Robolectric.buildActivity(SplashScreen.class, launch).create().get();
		assertTrue(splash.isFinishing());
		Intent browser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
	}

	static void write(Application app, String name, String text) throws Exception
	{
		FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), name));
		out.write(text.getBytes("UTF-8"));
		out.close();
	}

	@Test
	public void platformCheckRules()
	{
		Application app = RuntimeEnvironment.getApplication();
		MatchRuleList limit = FeatureFlags.platformLimit;
		// the speed, cores and NEON of this machine
		boolean hardware = AppConfig.isSupportedPlatform();
		try
		{
			// a USB-only build also needs USB host mode
			HostModeFeatures.requireUsbHost = true;
			assertFalse(AppConfig.isSupportedPlatform());
			shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_USB_HOST, true);
			assertEquals(hardware, AppConfig.isSupportedPlatform());
			// the debug switch skips the checks
			shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_USB_HOST, false);
			DebugFeatures.ignoreCpuRequirements = true;
			// The debug switch passes even though USB host mode was turned off again just above,
			// so it skips the USB host check as well as the CPU checks.
			assertTrue(AppConfig.isSupportedPlatform());
			// a build dongled to a device goes by manufacturer and model only; no rule takes all
			FeatureFlags.dongledToDeviceFeature = true;
			FeatureFlags.platformLimit = new MatchRuleList();
			FeatureFlags.platformLimit.addRule("", "");
			// Trace: with only the empty rule the check passes. After a rule for another
			// manufacturer it fails, even though the empty rule is still listed. Adding this
			// machine's Build.MANUFACTURER makes it pass again.
			assertTrue(AppConfig.isSupportedPlatform());
			FeatureFlags.platformLimit.addRule("Acme", "");
			assertFalse(AppConfig.isSupportedPlatform());
			FeatureFlags.platformLimit.addRule(Build.MANUFACTURER, "");
			assertTrue(AppConfig.isSupportedPlatform());
		}
		finally
		{
			HostModeFeatures.requireUsbHost = false;
			DebugFeatures.ignoreCpuRequirements = false;
			FeatureFlags.dongledToDeviceFeature = false;
			FeatureFlags.platformLimit = limit;
		}
	}

	@Test
	public void timeLimitRules()
	{
		assertTrue(TimeLimit.timeLimited);
		// The build's own expiry date is already past, which is why the splash above stops.
		assertTrue(TimeLimit.isTimeLimitExpired());
		TimeLimit.timeLimitExpirationDate = "2999_01_01";
		// A far-future date, written with underscores between its parts, is not expired.
		assertFalse(TimeLimit.isTimeLimitExpired());
		TimeLimit.timeLimitExpirationDate = "not a date";
		// An expiry date that cannot be parsed counts as expired.
		assertTrue(TimeLimit.isTimeLimitExpired());
	}
}
