package com.britevan.eyetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.britevan.eyetv.ui.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest
{
	@Test
	public void launcherFromManifestStopsAtTheExpiryCheck()
	{
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof EyeTVApp);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());

		Activity splash = Robolectric.buildActivity(SplashScreen.class, launch).create().get();
		assertTrue(splash.isFinishing());
		Intent browser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
	}

	@Test
	public void timeLimitRules()
	{
		assertTrue(TimeLimit.timeLimited);
		assertTrue(TimeLimit.isTimeLimitExpired());
		TimeLimit.timeLimitExpirationDate = "2999_01_01";
		assertFalse(TimeLimit.isTimeLimitExpired());
		TimeLimit.timeLimitExpirationDate = "not a date";
		assertTrue(TimeLimit.isTimeLimitExpired());
	}
}
