/*
 * Tests how AppGlobals collects discovered devices and picks the current one, under Robolectric
 * with DevicesTestSupport's loopback network and simulated air. Devices come from the air folder
 * (the file device), the debug fake devices, a NetworkBox socket server, or direct
 * addDiscoveredDevice calls. The tests cover the choice by saved last device, connection and
 * sessions, duplicate and removal rules, and MatchRuleList. stopApp runs before and after each
 * test because devices, settings and flags are process-wide statics.
 */
package com.britevan.eyetv;

import static com.britevan.eyetv.DevicesTestSupport.air;
import static com.britevan.eyetv.DevicesTestSupport.await;
import static com.britevan.eyetv.DevicesTestSupport.listed;
import static com.britevan.eyetv.DevicesTestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.britevan.eyetv.devices.BritevanDevice;
import com.britevan.eyetv.devices.FilePlayerDevice;
import com.britevan.eyetv.devices.IpDevice;
import com.britevan.eyetv.devices.MeronDevice;
import com.britevan.eyetv.servers.NetworkBox;
import com.britevan.eyetv.settings.DeviceSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DevicesSelectionTest
{
	@Before
	@After
	public void reset() throws Exception
	{
		DevicesTestSupport.stopApp();
	}

	@Test
	public void airFolderGivesTheFileDeviceAndTheDebugFlagTheFakeDevices() throws Exception
	{
		air();
		DebugFeatures.addFakeDevices = true;
		startApp();

		// Reset leaves no last device saved, so the first device found, the file device, becomes
		// current.
		FilePlayerDevice file = listed(FilePlayerDevice.class, null);
		assertNotNull(file);
		assertSame(file, AppGlobals.getCurrentDevice());
		for (String name : new String[] { "Fake 192.168.178.151", "Fake 192.168.190.34", "Fake 192.168.190.48" })
		{
			// Each fake device is named after an address but connects to loopback.
			assertEquals("127.0.0.1", listed(IpDevice.class, name).getHostName());
		}
	}

	@Test
	public void lastDeviceIsChosenConnectedAndItsFavouritesBecomeSessions() throws Exception
	{
		air();
		DebugFeatures.addFakeDevices = true;
		// Saving this fake device as the last one makes it the choice over the file device that is
		// also found.
		DeviceSettings.lastDevice.setDevice(3, "Fake 192.168.190.34");
		startApp();

		final IpDevice chosen = listed(IpDevice.class, "Fake 192.168.190.34");
		assertSame(chosen, AppGlobals.getCurrentDevice());
		// await keeps running posted main-thread work until the device reaches progress 100. Its
		// favourites then form one session holding the two services that air() writes.
		assertNotNull(await(() -> 100 == chosen.getProgress()));
		assertEquals(3, chosen.getProgressState());
		assertEquals(1, AppGlobals.getSessionCount());
		assertEquals(2, AppGlobals.getActiveSession().getChannelCount());
	}

	@Test
	public void socketDeviceThatDropsIsReprobedRemovedAndAddedBack() throws Exception
	{
		try (NetworkBox box = new NetworkBox(null, "Box", 0, null))
		{
			startApp();
			// The box was built with port 0, so this uses whatever port the box actually bound.
			IpDevice device = new IpDevice("NetStream Box", "127.0.0.1", box.port);
			// as discovery hands it over
			assertTrue(AppGlobals.addDiscoveredDevice(device, true, true, false));
			// Gives the device a second to connect before the box is stopped.
			Thread.sleep(1000);

			box.stop();
			// Once the box stops, the device is probed again and removed from the list. After the
			// box restarts, the same instance is listed again and becomes current again.
			assertNotNull(await(() -> null == listed(IpDevice.class, "NetStream Box")));
			box.start();
			assertSame(device, await(() -> listed(IpDevice.class, "NetStream Box")));
			assertSame(device, AppGlobals.getCurrentDevice());
		}
	}

	static BritevanDevice box(String name)
	{
		return new BritevanDevice(name, "127.0.0.1", 554, "Britevan Systems GmbH", "NS4SAT", "", "", "");
	}

	@Test
	public void deviceChoiceRules()
	{
		BritevanDevice first = box("A");
		// With no last device saved, the first device added becomes current and its name is saved;
		// adding B does not replace it.
		AppGlobals.addDiscoveredDevice(first, true, true, true);
		AppGlobals.addDiscoveredDevice(box("B"), true, true, true);
		assertSame(first, AppGlobals.getCurrentDevice());
		assertEquals("A", DeviceSettings.lastDevice.getDeviceName());

		AppGlobals.removeAllDevices(false);
		DeviceSettings.lastDevice.setDevice(5, "D");
		AppGlobals.addDiscoveredDevice(box("C"), true, true, true);
		// With D saved as the last device, C is added but nothing is chosen until D appears.
		assertNull(AppGlobals.getCurrentDevice());
		BritevanDevice last = box("D");
		AppGlobals.addDiscoveredDevice(last, true, true, true);
		assertSame(last, AppGlobals.getCurrentDevice());

		AppConfig3.directConnectMode = true;
		MeronDevice direct = new MeronDevice("EyeTV W", "127.0.0.1", 5002, "02:00:00:00:00:02");
		AppGlobals.addDiscoveredDevice(direct, true, true, true);
		// In direct connect mode the MeronDevice becomes current at once, but the saved last
		// device stays D.
		assertSame(direct, AppGlobals.getCurrentDevice());
		assertEquals("D", DeviceSettings.lastDevice.getDeviceName());
	}

	@Test
	public void duplicateAndRemovalRules() throws Exception
	{
		AppGlobals.stopDiscovery();
		DeviceSettings.lastDevice.setDevice(5, "none");
		assertTrue(AppGlobals.addDiscoveredDevice(box("A"), true, true, true));
		// A second device of the same type and name is refused, while a MeronDevice with that name
		// is accepted.
		assertFalse(AppGlobals.addDiscoveredDevice(box("A"), true, true, true));
		assertTrue(AppGlobals.addDiscoveredDevice(new MeronDevice("A", "127.0.0.1", 5002, "02:00:00:00:00:03"), true, true, true));
		// a network device found while discovery is stopped is dropped
		assertFalse(AppGlobals.addDiscoveredDevice(box("B"), true, true, false));
		air();
		// The file device is taken although the last argument is false, so that check applies only
		// to network devices; three devices are then listed.
		assertTrue(AppGlobals.addDiscoveredDevice(FilePlayerDevice.findTransponderDevice(), true, true, false));
		assertEquals(3, AppGlobals.getDeviceCount());

		AppGlobals.removeNetworkDevices();
		// removeNetworkDevices drops both network devices and keeps the file device.
		assertEquals(1, AppGlobals.getDeviceCount());
		assertNotNull(listed(FilePlayerDevice.class, null));
	}

	@Test
	public void deviceLimitRules()
	{
		MatchRuleList any = new MatchRuleList();
		any.addRule("", "");
		// A rule of empty strings matches anything, even a null manufacturer and model.
		assertTrue(any.matches(null, null));

		MatchRuleList limit = new MatchRuleList();
		limit.addRule("Britevan Systems GmbH", "");
		limit.addRule("Partner", "NS4SAT");
		// An empty model in a rule accepts any model of that manufacturer, while a named model
		// must match exactly. The manufacturer is compared with case, so lower case or null fails.
		assertTrue(limit.matches("Britevan Systems GmbH", "anything"));
		assertTrue(limit.matches("Partner", "NS4SAT"));
		assertFalse(limit.matches("Partner", "Other"));
		assertFalse(limit.matches(null, "NS4SAT"));
		assertFalse(limit.matches("britevan systems gmbh", "NS4SAT"));
	}
}
