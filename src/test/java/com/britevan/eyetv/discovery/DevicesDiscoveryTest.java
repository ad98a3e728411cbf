/*
 * Tests how devices are found and added. It covers SSDP search answered by local SAT>IP servers,
 * services announced over mDNS, a box on a particular subnet, and USB tuners that are attached,
 * permitted and detached. It also covers Wi-Fi auto-connect to a device network, with the saved
 * networks handed back later. The end-to-end tests set up servers or system state, start the app
 * through DevicesTestSupport and wait for a device to be listed. reset stops the app before and
 * after each test so none inherits devices. Two further tests call the mDNS and USB device
 * factories directly to check which inputs give which device class.
 */
package com.britevan.eyetv.discovery;

import static com.britevan.eyetv.DevicesTestSupport.await;
import static com.britevan.eyetv.DevicesTestSupport.listed;
import static com.britevan.eyetv.DevicesTestSupport.startApp;
import static com.britevan.eyetv.DevicesTestSupport.wifi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.DetectionFeatures;
import com.britevan.eyetv.DevicesTestSupport;
import com.britevan.eyetv.FeatureFlags;
import com.britevan.eyetv.MatchRuleList;
import com.britevan.eyetv.devices.BritevanDevice;
import com.britevan.eyetv.devices.EyeTVDeviceMicro;
import com.britevan.eyetv.devices.IpDevice;
import com.britevan.eyetv.devices.MeronDevice;
import com.britevan.eyetv.devices.RemoteDevice;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.servers.NetworkBox;
import com.britevan.eyetv.servers.SatIpServer;
import com.britevan.eyetv.ui.NoDeviceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import javax.jmdns.ServiceInfo;

@RunWith(RobolectricTestRunner.class)
public class DevicesDiscoveryTest
{
	/**
	 * Runs both before and after each test, since device lists and discovery live in process-wide
	 * state.
	 */
	@Before
	@After
	public void reset() throws Exception
	{
		DevicesTestSupport.stopApp();
	}

	@Test
	public void satIpServersAnsweringTheSearchAreAddedWithinTheDeviceLimit() throws Exception
	{
		// Only servers whose manufacturer matches this single rule are added, so the third server
		// stays out of the list.
		FeatureFlags.deviceLimit = new MatchRuleList();
		FeatureFlags.deviceLimit.addRule("Britevan Systems GmbH", "");
		wifi("Home", 0, 0);
		// All three servers join the group the app searches, read from a system property.
		String group = System.getProperty("eyetv.ssdp.group");
		try (SatIpServer server = new SatIpServer(group, "Netstream 4Sat", "Britevan Systems GmbH", "NS4SAT", "0042", "uuid:4sat");
			SatIpServer unnamed = new SatIpServer(group, null, "Britevan Systems GmbH", "NS4SAT", "0043", "uuid:4sat-2");
			SatIpServer other = new SatIpServer(group, "Other box", "Other Inc", "NS4SAT", "7", "uuid:other"))
		{
			startApp();
			// await hands back the lookup's first non-null result, here the named device.
			BritevanDevice device = await(() -> listed(BritevanDevice.class, "Netstream 4Sat"));
			// The server with no name is listed under the name SAT>IP server.
			assertNotNull(await(() -> listed(BritevanDevice.class, "SAT>IP server")));
			// The other server's served count going up proves that it answered. Its absence below
			// therefore comes from the limit, and the 300 ms sleep gives the app time to act on
			// that answer.
			assertNotNull(await(() -> other.served.get() > 0));
			Thread.sleep(300);

			assertEquals("127.0.0.1", device.getHostName());
			assertTrue(BritevanDevice.isBritevanDevice(device));
			assertEquals("NS4SAT", BritevanDevice.productOf(device));
			assertNull(listed(BritevanDevice.class, "Other box"));
			// The search has been sent at least three times by now, and it only ever asked for the
			// SAT>IP device type.
			assertTrue(server.searches.size() >= 3);
			assertEquals(Collections.singleton(SatIpServer.DEVICE_TYPE), new HashSet<String>(server.searches));
		}
	}

	@Test
	public void bonjourServicesAreAddedByTheirTxtKeys() throws Exception
	{
		wifi("Home", 0, 0);
		// One box is an HTTP service with a netstreamversion TXT key and becomes an IpDevice. The
		// other is announced under its own service type on port 9951 and becomes a RemoteDevice.
		try (NetworkBox netstream = new NetworkBox("_http._tcp.local.", "NetStream Sat", 0, Collections.singletonMap("netstreamversion", "2"));
			NetworkBox tivizen = new NetworkBox("_tivizen._tcp.local.", "Tivizen Pico", 9951, Collections.<String, String>emptyMap()))
		{
			startApp();
			IpDevice ip = await(() -> listed(IpDevice.class, "NetStream Sat"));
			RemoteDevice remote = await(() -> listed(RemoteDevice.class, "Tivizen Pico"));

			assertEquals("127.0.0.1", ip.getHostName());
			assertEquals("127.0.0.1", remote.getHostName());
		}
	}

	@Test
	public void onTheTivizenSubnetTheSettingsAddressIsProbed() throws Exception
	{
		// DHCP hands out 192.168.16.5 (lowest byte first, as Android reports it)
		wifi("Tivizen", 0, 0x0510a8c0);
		try (NetworkBox tivizen = new NetworkBox(null, "Tivizen", 9951, null))
		{
			startApp();
			RemoteDevice remote = await(() -> listed(RemoteDevice.class, "Tivizen"));

			assertEquals("127.0.0.1", remote.getHostName());
		}
	}

	static UsbDevice usbDevice(String name, int vendorId, int productId)
	{
		// Builds the device with the given name and vendor and product ids, no configurations, and
		// a serial reader that answers 1.
		return new UsbDevice.Builder(name, vendorId, productId, 0, 0, 0, null, null, "1.0", new UsbConfiguration[0], null,
			false, false, false, false, false).build(new IUsbSerialReader.Stub()
			{
				@Override
				public String getSerial(String packageName)
				{
					return "1";
				}
			});
	}

	@Test
	public void attachedUsbTunerIsAddedOnceAllowedAndRemovedOnDetach() throws Exception
	{
		startApp();
		Application app = RuntimeEnvironment.getApplication();
		UsbManager usb = (UsbManager) app.getSystemService(Context.USB_SERVICE);
		UsbDevice micro = usbDevice("/dev/bus/usb/001/002", 6271, 512);
		// The tuner is listed without permission first, so the attach broadcast alone must not add
		// it, as the null check shows.
		shadowOf(usb).addOrUpdateUsbDevice(micro, false);
		app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, micro));
		ShadowLooper.idleMainLooper();
		assertNull(listed(EyeTVDeviceMicro.class, null));

		// The system answers the app's permission request to the receiver that AppGlobals.initialize
		// registered once per process (Robolectric renews the Application for each test, so it
		// is handed over directly).
		shadowOf(usb).addOrUpdateUsbDevice(micro, true);
		BroadcastReceiver permission = ReflectionHelpers.getStaticField(AppGlobals.class, "usbPermissionReceiver");
		permission.onReceive(app, new Intent("com.android.example.USB_PERMISSION").setPackage(app.getPackageName())
			.putExtra(UsbManager.EXTRA_DEVICE, micro).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
		EyeTVDeviceMicro device = listed(EyeTVDeviceMicro.class, null);
		assertNotNull(device);
		// The newly permitted tuner becomes the current device.
		assertSame(device, AppGlobals.getCurrentDevice());
		// The device compares equal to the UsbDevice it was made from.
		assertTrue(device.equals(micro));

		// The tuner is removed from the manager before the detach broadcast. Afterwards neither
		// the list nor the current device holds it.
		shadowOf(usb).removeUsbDevice(micro);
		app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, micro));
		ShadowLooper.idleMainLooper();
		assertNull(listed(EyeTVDeviceMicro.class, null));
		assertNull(AppGlobals.getCurrentDevice());
	}

	@Test
	public void wifiAutoConnectJoinsTheDeviceNetworkAndRestoresTheSavedOnes() throws Exception
	{
		// Turning off the three network searches leaves the Wi-Fi path as the only way a device
		// gets added.
		DetectionFeatures.detectSatip = false;
		DetectionFeatures.detectTivizen = false;
		DetectionFeatures.detectNetstream = false;
		Application app = RuntimeEnvironment.getApplication();
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		WifiConfiguration home = new WifiConfiguration();
		// The SSID is stored in quotes, as WifiConfiguration holds plain names, and the assertions
		// compare that quoted form.
		home.SSID = "\"Home\"";
		home.priority = 5;
		home.status = WifiConfiguration.Status.CURRENT;
		// Priority 5 and status CURRENT are the values checked after the restore.
		int homeId = wifi.addNetwork(home);
		wifi("Home", homeId, 0);
		shadowOf(wifi).setScanResults(Arrays.asList(ShadowScanResult.newInstance("Home", "02:00:00:00:00:01", "[WPA2-PSK-CCMP]", 2412, -40),
			ShadowScanResult.newInstance("EyeTV W 12", "02:00:00:00:00:02", "[WPA2-PSK-CCMP]", 2437, -50)));
		ActivityController<NoDeviceActivity> activity = startApp();

		// the system: scan done; the app picks the device network
		app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
		ShadowLooper.idleMainLooper();
		// The first element of getLastEnabledNetwork is the id of the network the app enabled.
		int joined = shadowOf(wifi).getLastEnabledNetwork().first;
		assertEquals("\"EyeTV W 12\"", shadowOf(wifi).getWifiConfiguration(joined).SSID);

		// the system: now on it, the other networks disabled
		wifi("EyeTV W 12", joined, 0);
		for (WifiConfiguration cfg : wifi.getConfiguredNetworks())
		{
			// Only the joined network stays current and every other one is disabled, which is the
			// state the app must undo later.
			cfg.status = cfg.networkId == joined ? WifiConfiguration.Status.CURRENT : WifiConfiguration.Status.DISABLED;
		}
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		ShadowLooper.idleMainLooper();
		// The connectivity change makes the app add the box on the joined network, reached at the
		// loopback address.
		MeronDevice meron = listed(MeronDevice.class, "EyeTV W");
		assertNotNull(meron);
		assertEquals("127.0.0.1", meron.getHostName());

		// leaving the app: after 5 s in the background it hands the saved networks back
		activity.pause();
		// 6 s of looper time passes the 5 s background delay without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		// The joined network's configuration is gone, and the home network gets back its priority
		// and status and is enabled again.
		assertNull(shadowOf(wifi).getWifiConfiguration(joined));
		WifiConfiguration restored = shadowOf(wifi).getWifiConfiguration(homeId);
		assertEquals(5, restored.priority);
		assertEquals(WifiConfiguration.Status.CURRENT, restored.status);
		assertEquals(homeId, (int) shadowOf(wifi).getLastEnabledNetwork().first);
	}

	/** a service as JmDNS hands it over once resolved: host, address and TXT record */
	static ServiceInfo resolved(String type, String name, int port, String key)
	{
		// The TXT map is empty when key is null, and otherwise holds the single entry key=1.
		ServiceInfo info = ServiceInfo.create(type, name, port, 0, 0, null == key ? Collections.<String, String>emptyMap() : Collections.singletonMap(key, "1"));
		// Host and address are filled in by reflection, as a resolved service carries them.
		ReflectionHelpers.callInstanceMethod(info, "setServer", ClassParameter.from(String.class, "box.local."));
		ReflectionHelpers.callInstanceMethod(info, "addAddress", ClassParameter.from(Inet4Address.class, InetAddress.getLoopbackAddress()));
		return info;
	}

	@Test
	public void bonjourServiceRules()
	{
		BonjourManager bonjour = new BonjourManager(null, null);
		DeviceBase tivizen = bonjour.createDevice(resolved("_tivizen._tcp.local.", "Tivizen", 9951, null));
		assertTrue(tivizen instanceof RemoteDevice);
		assertEquals("127.0.0.1", ((RemoteDevice) tivizen).getHostName());
		// On port 80 instead of 9951, the same service type gives no device.
		assertNull(bonjour.createDevice(resolved("_tivizen._tcp.local.", "Tivizen", 80, null)));
		assertTrue(bonjour.createDevice(resolved("_http._tcp.local.", "ToMa", 8080, "tomaversion")) instanceof IpDevice);
		// An HTTP service with only a path key, or with no key, gives no device, while a
		// tomaversion key gives an IpDevice.
		assertNull(bonjour.createDevice(resolved("_http._tcp.local.", "EyeTV Netstream", 80, "path")));
		assertNull(bonjour.createDevice(resolved("_http._tcp.local.", "Printer", 80, null)));
		DetectionFeatures.detectNetstream = false;
		// With detectNetstream off, even a netstreamversion key gives no device.
		assertNull(bonjour.createDevice(resolved("_http._tcp.local.", "NetStream", 8080, "netstreamversion")));
	}

	@Test
	public void usbDeviceFilterRules()
	{
		// A class name is looked up by vendor and product id together. Each known pair gives its
		// class, and a known vendor with another product gives an empty string.
		assertEquals(EyeTVDeviceMicro.class.getName(), UsbDeviceManager.findDeviceClassName(usbDevice("/dev/bus/usb/001/003", 6271, 512)));
		assertEquals("com.britevan.eyetv.devices.EyeTVDeviceAfatech", UsbDeviceManager.findDeviceClassName(usbDevice("/dev/bus/usb/001/004", 5540, 36881)));
		assertEquals("", UsbDeviceManager.findDeviceClassName(usbDevice("/dev/bus/usb/001/005", 6271, 36881)));
		// An unknown vendor gives no device from createDevice.
		assertNull(UsbDeviceManager.createDevice(usbDevice("/dev/bus/usb/001/006", 1234, 512)));
	}
}
