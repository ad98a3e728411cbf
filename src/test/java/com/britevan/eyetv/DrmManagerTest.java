/*
 * Drives the DRM start-up path under Robolectric. A local key server's URL is handed to the app
 * through a system property, an override file turns the DRM flag on, and the app is restarted. The
 * main activity is then built twice. An unregistered first start hands over to the registration
 * terms, while a skipped registration keeps the menu and lets the key loop run until it gives up
 * into the PIN dialog. The second test walks the retry policy through each of its cases. Both
 * tests write process-wide settings and put them back in finally blocks, because later tests in
 * the same JVM read the same statics.
 */
package com.britevan.eyetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Environment;

import com.britevan.eyetv.servers.KeyServer;
import com.britevan.eyetv.settings.DrmSettings;
import com.britevan.eyetv.ui.DyleRegistrationTermsActivity;
import com.britevan.eyetv.ui.EyeTVMain;
import com.britevan.eyetv.ui.PinDialog;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DrmManagerTest
{
	@Test
	public void refusedKeysEndInTheKeyDialogAfterTheRegistrationRedirect() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		KeyServer server = new KeyServer();
		// The earlier value is kept so the finally block can hand it back to later tests.
		String keyUrl = System.getProperty("eyetv.keymanagement_url");
		// This is set before the restart below, so the app started there sees the local key
		// server.
		System.setProperty("eyetv.keymanagement_url", server.keyUrl());
		// the DRM flavour: the app's override file turns the resource flag on
		File override = new File(Environment.getExternalStorageDirectory(), "config_override.prop");
		FileOutputStream out = new FileOutputStream(override);
		out.write("feature_dyle_drm=true\n".getBytes("UTF-8"));
		out.close();
		FeatureFlags.overrideEnabled = true;
		DrmManager drm = null;
		try
		{
			// a first start: never registered, the registration never shown
			DrmSettings.registrationDone.setValue(false);
			// -1 marks the registration screen as never shown, which is the case where
			// shouldSendLog answers true in the second test.
			DrmSettings.lastDisplayDate.set(-1L);
			// Restarting after the settings are written lets the restarted app read the DRM flag;
			// the next lines check that it made a manager.
			AppRestart.restart();
			drm = EyeTVApp.getDeviceManager();
			assertTrue(DyleFeatures.dyleDrm && null != drm);

			// not registered: the main menu hands over to the registration terms
			AppConfig.setReady(false);
			EyeTVMain main = Robolectric.buildActivity(EyeTVMain.class).setup().get();
			// The started intent proves the hand-over, and the finishing main activity confirms it
			// left instead of staying behind.
			assertEquals(DyleRegistrationTermsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
			assertTrue(main.isFinishing());

			// registration shown and skipped: the menu stays and the keys are checked
			DrmSettings.lastDisplayDate.set(System.currentTimeMillis());
			// One skip with a display time of now means a recent display with skips left, which
			// the policy test shows is no reason to ask, so the menu stays.
			drm.retryPolicy.incrementRetryCount();
			main = Robolectric.buildActivity(EyeTVMain.class).setup().get();
			assertFalse(main.isFinishing());
			// the key loop gives up after 10 s
			for (int i = 0; i < 250 && !(ShadowDialog.getLatestDialog() instanceof PinDialog); i++)
			{
				Thread.sleep(100);
				ShadowLooper.idleMainLooper();
			}
			// Either status is accepted as the end of the refused key loop.
			assertTrue(DrmStatus.Timeout == drm.getStatus() || DrmStatus.NoDrmKeys == drm.getStatus());
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog instanceof PinDialog && dialog.isShowing());
			assertEquals("Error during Service key update (-1)", ShadowToast.getTextOfLatestToast());
			assertFalse(server.requests().isEmpty());
			assertEquals("", DrmSettings.drmPurchaseUrl.get());
		}
		finally
		{
			// drm stays null if the restart or the lookup throws, so stop is only called on a
			// manager that exists.
			if (null != drm)
				drm.stop();
			FeatureFlags.overrideEnabled = false;
			DyleFeatures.dyleDrm = false;
			override.delete();
			// -1 puts the display date and skip count back to their unset state, the state the
			// policy test starts from.
			DrmSettings.lastDisplayDate.set(-1L);
			DrmSettings.registrationSkips.set(-1);
			server.stop();
			System.setProperty("eyetv.keymanagement_url", keyUrl);
		}
	}

	@Test
	public void retryPolicyDecidesWhenToAskForRegistration()
	{
		// Only the policy of a fresh manager is used. Its answers read DrmSettings, so each case
		// sets the values it depends on before asking.
		RetryPolicy policy = new DrmManager().retryPolicy;
		long now = System.currentTimeMillis();
		try
		{
			// never shown
			DrmSettings.lastDisplayDate.set(-1L);
			assertTrue(policy.shouldSendLog());
			// skipped a minute ago, skips left (an unset count is 0)
			DrmSettings.lastDisplayDate.set(now - 60 * 1000);
			policy.incrementRetryCount();
			assertEquals(1, DrmSettings.registrationSkips.get());
			assertFalse(policy.shouldSendLog());
			// shown more than 10 minutes ago
			DrmSettings.lastDisplayDate.set(now - 11 * 60 * 1000);
			assertTrue(policy.shouldSendLog());
			// no skips left
			DrmSettings.lastDisplayDate.set(now - 60 * 1000);
			// Four skips used count as none left, so the display a minute ago no longer holds the
			// request back.
			DrmSettings.registrationSkips.set(4);
			assertTrue(policy.shouldSendLog());
			// asked already in this run, or registered
			policy.amLogSent = true;
			assertFalse(policy.shouldSendLog());
			policy.amLogSent = false;
			DrmSettings.registrationDone.setValue(true);
			assertFalse(policy.shouldSendLog());
		}
		finally
		{
			// Reset so later tests in the JVM do not inherit a registered state or the values set
			// above.
			DrmSettings.registrationDone.setValue(false);
			DrmSettings.lastDisplayDate.set(-1L);
			DrmSettings.registrationSkips.set(-1);
		}
	}
}
