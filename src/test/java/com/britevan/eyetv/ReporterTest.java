/*
 * Checks the weekly ping that reports every known box MAC to a tracking server. A local
 * TrackingServer receives the pings through a system property, and two MACs are registered before
 * each test. queryId holds the time of the last completed round. One test makes the last round
 * eight days old, restarts the app, waits for queryId to move and then checks one request per
 * known MAC. The other test checks when a round is started and that a failed round leaves the time
 * unchanged.
 */
package com.britevan.eyetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.britevan.eyetv.servers.LoopbackHttpServer;
import com.britevan.eyetv.servers.TrackingServer;
import com.britevan.eyetv.settings.KnownDevicesSettings;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The weekly tracking ping; the device-info report is sent from the splash (SplashScreenTest). */
@RunWith(RobolectricTestRunner.class)
public class ReporterTest
{
	private static final long DAY = 24L * 60 * 60 * 1000;
	private TrackingServer server;
	private String trackingServer;

	@Before
	public void pointTheAppAtTheTrackingServer() throws Exception
	{
		server = new TrackingServer();
		// Kept so restore can put the property back after the test.
		trackingServer = System.getProperty("eyetv.tracking_server");
		System.setProperty("eyetv.tracking_server", server.url());
		// as MeronDevice does for each box it finds
		KnownDevicesSettings.registerMac("00:11:22:33:44:55");
		KnownDevicesSettings.registerMac("66:77:88:99:AA:BB");
	}

	@After
	public void restore()
	{
		server.stop();
		System.setProperty("eyetv.tracking_server", trackingServer);
		// no ping due for later starts in this process
		KnownDevicesSettings.queryId.set(System.currentTimeMillis());
	}

	@Test
	public void startPingsEveryKnownMacOnceAWeek() throws Exception
	{
		long lastWeek = System.currentTimeMillis() - 8 * DAY;
		KnownDevicesSettings.queryId.set(lastWeek);
		AppRestart.restart();
		// This polls up to 100 times at 100 ms each, 10 s in all, for the thread started by the
		// restart to move queryId past lastWeek.
		for (int i = 0; i < 100 && lastWeek == KnownDevicesSettings.queryId.get(); i++)
			Thread.sleep(100);
		assertTrue(KnownDevicesSettings.queryId.get() > lastWeek);

		// There must be one request per known MAC.
		assertEquals(KnownDevicesSettings.macs.size(), server.requests().size());
		Set<String> pinged = new HashSet<String>();
		for (LoopbackHttpServer.Request ping : server.requests())
		{
			assertTrue(ping.uri, ping.uri.contains("&an=EyeTV&av=1.0+%281%29&os=Android&ov="));
			// Only the mm parameter's value is kept. For example, ...&mm=001122334455&... gives
			// 001122334455, which shows the MACs are sent without colons.
			pinged.add(ping.uri.replaceAll(".*[?&]mm=([^&]*).*", "$1"));
		}
		assertTrue(pinged.contains("001122334455") && pinged.contains("66778899AABB"));
	}

	@Test
	public void trackingRules() throws Exception
	{
		// not due within the week, nor without the feature
		KnownDevicesSettings.queryId.set(System.currentTimeMillis() - 6 * DAY);
		assertFalse(Reporter.startMeronSyncIfDue());
		KnownDevicesSettings.queryId.set(System.currentTimeMillis() - 8 * DAY);
		FeatureFlags.trackMeronFeature = false;
		assertFalse(Reporter.startMeronSyncIfDue());
		FeatureFlags.trackMeronFeature = true;

		// the time is kept only when every ping was answered 201
		long lastWeek = KnownDevicesSettings.queryId.get();
		// With the server stopped every ping fails, so the run must leave queryId where it was.
		server.stop();
		// run() is called directly, so the round finishes on this thread before the assertion.
		new MeronSyncThread().run();
		assertEquals(lastWeek, KnownDevicesSettings.queryId.get());
	}
}
