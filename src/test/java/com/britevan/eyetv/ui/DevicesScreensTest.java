/*
 * Robolectric tests of the device picker and the no-device screen. The picker lists Wi-Fi networks
 * from the shadowed scan results next to discovered devices, and the no-device screen explains why
 * nothing is connected. Each test starts and ends with the app stopped. Tests change the input by
 * setting scan results, adding a discovered device or flipping a setting. They then idle the main
 * looper, or poll with await, until the screen shows the change. The helpers network, rows and
 * text build that input and read back what a screen shows.
 */
package com.britevan.eyetv.ui;

import static com.britevan.eyetv.DevicesTestSupport.air;
import static com.britevan.eyetv.DevicesTestSupport.await;
import static com.britevan.eyetv.DevicesTestSupport.listed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.DebugFeatures;
import com.britevan.eyetv.DevicesTestSupport;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.FilePlayerDevice;
import com.britevan.eyetv.devices.IpDevice;
import com.britevan.eyetv.settings.DeviceSettings;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.ListItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowScanResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DevicesScreensTest
{
	/**
	 * Application and WifiManager of the Robolectric environment; the tests feed scan results and
	 * the Wi-Fi state through the WifiManager's shadow.
	 */
	final Application app = RuntimeEnvironment.getApplication();
	final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

	/**
	 * Runs both before and after every test, so a test neither inherits a running app from the
	 * previous one nor leaves one behind.
	 */
	@Before
	@After
	public void reset() throws Exception
	{
		DevicesTestSupport.stopApp();
	}

	/**
	 * The BSSID ends in the ssid's length, e.g. "Home" gives 02:00:00:00:00:04 and "EyeTV W 12"
	 * gives 02:00:00:00:00:010. Security, frequency (2412 MHz) and level (-40 dBm) are the same
	 * for every network.
	 */
	static ScanResult network(String ssid)
	{
		return ShadowScanResult.newInstance(ssid, "02:00:00:00:00:0" + ssid.length(), "[WPA2-PSK-CCMP]", 2412, -40);
	}

	/**
	 * Reads the labels from the adapter rather than from child views, so rows scrolled off screen
	 * count too; every item must be a ListItem or the cast fails.
	 */
	static List<String> rows(ListView list)
	{
		List<String> labels = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
		{
			labels.add(((ListItem) list.getAdapter().getItem(i)).getLabel());
		}
		return labels;
	}

	/**
	 * Null when the view is not VISIBLE, so a hidden message never compares equal to its stale
	 * text.
	 */
	static String text(Activity activity, int id)
	{
		TextView view = (TextView) activity.findViewById(id);
		return View.VISIBLE == view.getVisibility() ? view.getText().toString() : null;
	}

	@Test
	public void deviceListShowsNetworksAndDevicesRescansAndMakesTheTappedDeviceCurrent() throws Exception
	{
		// The simulated air and the fake devices must be in place before the screen is built,
		// because the first assertion runs after a single idle.
		air();
		DebugFeatures.addFakeDevices = true;
		DeviceSettings.lastDevice.setDevice(3, "Fake 192.168.190.34");
		shadowOf(wifi).setScanResults(Arrays.asList(network("EyeTV W 12"), network("Home")));
		ActivityController<SelectDeviceActivity> screen = Robolectric.buildActivity(SelectDeviceActivity.class).setup();
		final ListView list = (ListView) screen.get().findViewById(ViewIds.stdlist);
		ShadowLooper.idleMainLooper();
		// Of the two scanned networks only "EyeTV W 12" is listed; "Home" is left out.
		assertEquals(Arrays.asList("EyeTV W 12", "File Player Device"), rows(list));

		// The screen is not rebuilt here, so the new network appears only through a later rescan;
		// await polls until the label shows up.
		shadowOf(wifi).setScanResults(Arrays.asList(network("EyeTV W 12"), network("EyeTV W 345")));
		assertNotNull(await(() -> rows(list).contains("EyeTV W 345")));

		// Clicks by the row's index in the adapter; the id argument is 0.
		list.performItemClick(null, rows(list).indexOf("File Player Device"), 0);
		// The tapped row's device becomes the current device, and the same instance is kept as the
		// last device.
		assertSame(listed(FilePlayerDevice.class, null), AppGlobals.getCurrentDevice());
		assertEquals("File Player Device", DeviceSettings.lastDevice.getDeviceName());
		screen.pause();
	}

	@Test
	public void noDeviceScreenSaysWhyAndMovesOnOnceADeviceIsThere() throws Exception
	{
		// Wi-Fi is off before the app starts, so the message names that reason.
		wifi.setWifiEnabled(false);
		Activity screen = DevicesTestSupport.startApp().get();
		assertEquals("No devices found", text(screen, ViewIds.message_header));
		assertEquals("Wi-Fi is off. Turn on Wi-Fi to connect to EyeTV W.", text(screen, ViewIds.message_details));

		air();
		AppGlobals.addDiscoveredDevice(new IpDevice("NetStream Box", "127.0.0.1", 9), true, true, true);
		// Adding a discovered device is enough for the screen to move on; await polls until a
		// started activity is there.
		Intent next = await(() -> shadowOf(app).getNextStartedActivity());
		assertEquals(FavoritesListActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void noDeviceMessageRules() throws Exception
	{
		Activity screen = DevicesTestSupport.startApp().get();
		assertEquals("Looking for EyeTV W. The app connects to its Wi-Fi network when it is in range.", text(screen, ViewIds.message_details));
		// With auto-connect off, a fresh start gives the manual-connect message instead of the
		// looking-for message.
		GlobalSettings.wifiAutoConnect.setValue(false);
		screen = DevicesTestSupport.startApp().get();
		assertEquals("Connect to the Wi-Fi network of EyeTV W, or turn on auto-connect in Settings.", text(screen, ViewIds.message_details));

		// Test mode is switched off again before the box is added, so discovery is active for the
		// rest of the test.
		AppGlobals.setTestMode(true);
		ShadowLooper.idleMainLooper();
		assertEquals("Device discovery has not started.", text(screen, ViewIds.message_details));
		assertEquals(View.GONE, screen.findViewById(ViewIds.device_welcome).getVisibility());
		AppGlobals.setTestMode(false);

		// connected, but the box has no channel lists
		final IpDevice box = new IpDevice("NetStream Box", "127.0.0.1", 9);
		AppGlobals.addDiscoveredDevice(box, true, true, true);
		// The screen is restarted only once the box reports progress 100, so it sees a connected
		// box that has no channels.
		assertNotNull(await(() -> 100 == box.getProgress()));
		screen = DevicesTestSupport.startApp().get();
		assertEquals("No channels", text(screen, ViewIds.message_header));
		assertEquals("To find channels, tap Scan channels in Settings.", text(screen, ViewIds.message_details));
	}
}
