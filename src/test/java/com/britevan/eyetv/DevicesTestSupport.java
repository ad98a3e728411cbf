package com.britevan.eyetv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.discovery.DiscoveryThread;
import com.britevan.eyetv.settings.DeviceSettings;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.NoDeviceActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/**
 * What the device tests share: the network as the system reports it (always on loopback), the
 * simulated air, the app's start and the reset of the app's process-wide state after a test.
 */
public class DevicesTestSupport
{
	/** Wi-Fi joined to ssid with this machine's address on loopback; DHCP reports dhcpAddress. */
	public static WifiManager wifi(String ssid, int networkId, int dhcpAddress)
	{
		Application app = RuntimeEnvironment.getApplication();
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID(ssid);
		shadowOf(info).setBSSID("02:00:00:00:00:01");
		shadowOf(info).setNetworkId(networkId);
		shadowOf(info).setInetAddress(InetAddress.getLoopbackAddress());
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		shadowOf(wifi).setConnectionInfo(info);
		DhcpInfo dhcp = new DhcpInfo();
		dhcp.ipAddress = dhcpAddress;
		dhcp.serverAddress = dhcpAddress;
		dhcp.netmask = 0x00ffffff;
		shadowOf(wifi).setDhcpInfo(dhcp);
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
			ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
		return wifi;
	}

	/** one DVB-T transponder with two services */
	public static File air() throws Exception
	{
		return air("T_506000000", "S|1|Das Erste|ARD|8468|769|10301|tv|pmt:100 pcr:101 video:101 audio:102/deu\n"
			+ "S|2|ZDF|ZDF|8468|769|10302|tv|pmt:200 pcr:201 video:201 audio:202/deu\n");
	}

	/**
	 * one transponder file of the air (format: stubs/native/portable_britevan.c) in the folder the
	 * tuner and the file device read
	 */
	public static File air(String name, String text) throws IOException
	{
		File folder = new File(AppConfig.getDataPath(), "Transponder");
		folder.mkdirs();
		File file = new File(folder, name);
		try (FileOutputStream out = new FileOutputStream(file))
		{
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
		return file;
	}

	/** empties the air */
	public static void clearAir()
	{
		File[] air = new File(AppConfig.getDataPath(), "Transponder").listFiles();
		for (int i = 0; null != air && i < air.length; i++)
		{
			air[i].delete();
		}
	}

	/** the app's start: its first resumed activity brings it to the foreground */
	public static ActivityController<NoDeviceActivity> startApp()
	{
		return Robolectric.buildActivity(NoDeviceActivity.class).setup();
	}

	/** polls found, running what the app posted to its main thread, for up to 25 s */
	public static <T> T await(Callable<T> found) throws Exception
	{
		for (long end = System.currentTimeMillis() + 25000; System.currentTimeMillis() < end; Thread.sleep(50))
		{
			ShadowLooper.idleMainLooper();
			T result = found.call();
			if (null != result && !Boolean.FALSE.equals(result))
			{
				return result;
			}
		}
		return null;
	}

	public static <T extends DeviceBase> T listed(Class<T> type, String name)
	{
		for (Object device : AppGlobals.getDiscoveredDevices())
		{
			if (type.isInstance(device) && (null == name || name.equals(((DeviceBase) device).getDeviceName())))
			{
				return type.cast(device);
			}
		}
		return null;
	}

	/** what a process restart would reset: discovery, devices, sessions, settings, flags, air */
	public static void stopApp() throws Exception
	{
		AppGlobals.stopDiscovery();
		AppGlobals.setNetworkState(false, true, false);
		for (Thread thread : Thread.getAllStackTraces().keySet())
		{
			if (thread instanceof DiscoveryThread)
			{
				thread.join(5000);
			}
		}
		AppGlobals.removeAllDevices(false);
		AppGlobals.clearCurrentDevice(true);
		AppGlobals.setTestMode(false);
		DeviceSettings.lastDevice.setDevice(0, "");
		GlobalSettings.wifiNetwork.setValue("");
		GlobalSettings.wifiAutoConnect.setValue(true);
		AppConfig3.directConnectMode = false;
		FeatureFlags.loadFeatures();
		clearAir();
		ShadowLooper.idleMainLooper();
	}
}
