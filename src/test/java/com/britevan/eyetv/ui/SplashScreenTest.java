package com.britevan.eyetv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.DebugFeatures;
import com.britevan.eyetv.HostModeFeatures;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.TimeLimit;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.servers.LoopbackHttpServer;
import com.britevan.eyetv.servers.ReportServer;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The splash behind the expiry check: the test's own code lifts the time limit (TimeLimit is
 * restored afterwards) and starts from a fresh process's ready state.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest
{
	private final Application app = RuntimeEnvironment.getApplication();
	private ReportServer server;
	private String reportUrl;

	@Before
	public void behindTheExpiryCheck() throws Exception
	{
		TimeLimit.timeLimited = false;
		AppConfig.setReady(true);
		server = new ReportServer();
		reportUrl = System.getProperty("eyetv.report_url");
	}

	@After
	public void restore()
	{
		TimeLimit.timeLimited = true;
		DebugFeatures.ignoreCpuRequirements = false;
		HostModeFeatures.requireUsbHost = false;
		server.stop();
		if (null != reportUrl)
			System.setProperty("eyetv.report_url", reportUrl);
		else
			System.clearProperty("eyetv.report_url");
	}

	@Test
	public void supportedPlatformPlaysTheAnimationAndOpensTheMainMenu()
	{
		DebugFeatures.ignoreCpuRequirements = true;
		Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		assertFalse(AppConfig.isReady());
		assertTrue(null != splash.findViewById(ViewIds.splash_screen_inner));
		// the main menu opens when the animation has played
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		Intent main = shadowOf(app).getNextStartedActivity();
		assertEquals(EyeTVMain.class.getName(), main.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void unsupportedPlatformShowsItsMessageAndTellUsSendsTheReport() throws Exception
	{
		SplashScreen splash = unsupportedSplash();
		assertEquals(View.GONE, splash.findViewById(ViewIds.device_welcome).getVisibility());
		assertEquals(View.VISIBLE, splash.findViewById(ViewIds.device_not_supported).getVisibility());
		assertEquals(View.VISIBLE, splash.findViewById(ViewIds.button_tell_us).getVisibility());

		System.setProperty("eyetv.report_url", server.reportUrl());
		splash.findViewById(ViewIds.button_tell_us).performClick();
		// the click waits 2 s for the report; the first one in a run may take longer
		for (int i = 0; i < 100 && server.requests().isEmpty(); i++)
			Thread.sleep(100);
		assertEquals(1, server.requests().size());
		LoopbackHttpServer.Request report = server.requests().get(0);
		assertEquals("POST", report.method);
		assertTrue(report.uri.contains("&model=" + android.os.Build.MODEL.replace(' ', '+')));
		assertTrue(report.uri.contains("&esappname=EyeTV&esappversion=1.0+%281%29&"));
		assertEquals(splash.getString(ResourceIds.msg_sent_success), ShadowToast.getTextOfLatestToast());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void logoTapsAndTellUsBranches()
	{
		// exactly five taps on the logo, then OK, continue into the app
		SplashScreen splash = unsupportedSplash();
		for (int i = 0; i < 5; i++)
			splash.findViewById(ViewIds.device_logo).performClick();
		splash.findViewById(ViewIds.button_ok).performClick();
		assertEquals(EyeTVMain.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		// six taps close the splash instead
		splash = unsupportedSplash();
		for (int i = 0; i < 6; i++)
			splash.findViewById(ViewIds.device_logo).performClick();
		splash.findViewById(ViewIds.button_ok).performClick();
		assertTrue(splash.isFinishing());
		assertEquals(null, shadowOf(app).getNextStartedActivity());

		// a report the server does not take (404) fails and gives the failure message
		System.setProperty("eyetv.report_url", server.url() + "/elsewhere");
		assertFalse(Reporter.sendDeviceInfo());
		splash = unsupportedSplash();
		splash.findViewById(ViewIds.button_tell_us).performClick();
		assertEquals(splash.getString(ResourceIds.msg_sent_failure), ShadowToast.getTextOfLatestToast());
	}

	private SplashScreen unsupportedSplash()
	{
		// a USB-only build on a device without USB host mode
		HostModeFeatures.requireUsbHost = true;
		return Robolectric.buildActivity(SplashScreen.class).setup().get();
	}
}
