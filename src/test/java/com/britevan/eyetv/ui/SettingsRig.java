package com.britevan.eyetv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.AppConfig3;
import com.britevan.eyetv.DevicesTestSupport;
import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.DebugFeatures;
import com.britevan.eyetv.DetectionFeatures;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.WifiSettings;
import com.britevan.eyetv.devices.BritevanDevice;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.settings.DeviceSettings;
import com.britevan.eyetv.settings.SettingsHelper;
import com.britevan.eyetv.ui.controls.ListItem;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * What the settings tests share: a fresh app state, the devices connected the way the app finds
 * them, and the user's taps on rows and dialogs.
 */
final class SettingsRig
{
	static final String BOX_SSID = "EyeTV W 0815";

	private static boolean[] detection;
	private static final List<ActivityController<?>> started = new ArrayList<ActivityController<?>>();

	/** Nothing connected, nothing remembered, nothing on air; the app starts behind the expiry check. */
	static void fresh()
	{
		AppGlobals.stopDiscovery();
		AppGlobals.removeAllDevices(false);
		AppGlobals.clearCurrentDevice(true);
		air(null, null);
		DeviceSettings.lastDevice.set(0, "");
		AppGlobals.setDebugMode(false);
		AppConfig.setReady(false);
		// no SAT>IP search or Bonjour: they would leave this machine
		detection = new boolean[] { DetectionFeatures.detectSatip, DetectionFeatures.detectTivizen, DetectionFeatures.detectNetstream };
		DetectionFeatures.detectSatip = false;
		DetectionFeatures.detectTivizen = false;
		DetectionFeatures.detectNetstream = false;
	}

	static void tearDown()
	{
		for (ActivityController<?> controller : started)
		{
			if (!controller.get().isDestroyed())
			{
				controller.pause().stop().destroy();
			}
		}
		started.clear();
		DebugFeatures.addFakeDevices = false;
		AppConfig3.fakeDevicesEnabled = true;
		AppConfig3.apDevicesEnabled = false;
		AppGlobals.stopDiscovery();
		AppGlobals.removeAllDevices(false);
		AppGlobals.clearCurrentDevice(true);
		idle();
		air(null, null);
		DetectionFeatures.detectSatip = detection[0];
		DetectionFeatures.detectTivizen = detection[1];
		DetectionFeatures.detectNetstream = detection[2];
	}

	/** Puts a transponder file on the simulated air; without a name the air is emptied. */
	static void air(String name, String text)
	{
		if (null == name)
		{
			DevicesTestSupport.clearAir();
			return;
		}
		try
		{
			DevicesTestSupport.air(name, text);
		}
		catch (Exception e)
		{
			throw new AssertionError(e);
		}
	}

	/** The debug build's access-point boxes (Tivizen), found when the app comes to the foreground. */
	static void accessPointBoxes()
	{
		System.setProperty("eyetv.fake.host", "127.0.0.1");
		DebugFeatures.addFakeDevices = true;
		AppConfig3.fakeDevicesEnabled = false;
		AppConfig3.apDevicesEnabled = true;
	}

	/** The phone joins the Wi-Fi of a Meron box, which the app finds by its SSID prefix. */
	static void joinBoxWifi()
	{
		System.setProperty("eyetv.meron.host", "127.0.0.1");
		Context app = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		shadowOf(cm).setActiveNetworkInfo(wifi);
		WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wm.getConnectionInfo();
		shadowOf(info).setSSID(BOX_SSID);
		shadowOf(info).setBSSID("02:00:00:00:08:15");
		shadowOf(wm).setConnectionInfo(info);
		ScanResult box = new ScanResult();
		box.SSID = BOX_SSID;
		box.BSSID = "02:00:00:00:08:15";
		box.capabilities = "[ESS]";
		shadowOf(wm).setScanResults(Collections.singletonList(box));
		assertEquals(true, WifiSettings.wifiSsidPrefix.length() > 0 && BOX_SSID.startsWith(WifiSettings.wifiSsidPrefix));
	}

	/** A Netstream 4SAT answers the SAT>IP search: the discovery adds it like this. */
	static DeviceBase netstream4Sat()
	{
		BritevanDevice device = new BritevanDevice("Netstream 4Sat", "127.0.0.1", 554, "Britevan Systems GmbH", "Netstream 4Sat", "4S0815", "1.0", "1");
		AppGlobals.addDiscoveredDevice(device, true, true, false);
		return connected();
	}

	/** Waits until the current device has connected. */
	static DeviceBase connected()
	{
		waitFor(new Callable<Boolean>()
		{
			public Boolean call()
			{
				return null != AppGlobals.getCurrentDevice() && AppGlobals.getCurrentDevice().isConnected();
			}
		});
		return AppGlobals.getCurrentDevice();
	}

	static void idle()
	{
		ShadowLooper.idleMainLooper();
	}

	/** Runs the main looper until the condition holds; device callbacks come from native threads. */
	static void waitFor(Callable<Boolean> condition)
	{
		try
		{
			for (int i = 0; i < 500; i++)
			{
				ShadowLooper.idleMainLooper();
				if (condition.call())
				{
					return;
				}
				Thread.sleep(20);
			}
		}
		catch (Exception e)
		{
			throw new AssertionError(e);
		}
		fail("timed out");
	}

	static <T extends Activity> T start(Class<T> type)
	{
		return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
	}

	static <T extends Activity> T start(Class<T> type, Intent intent)
	{
		ActivityController<T> controller = Robolectric.buildActivity(type, intent).create();
		started.add(controller);
		if (!controller.get().isFinishing())
		{
			controller.start().postCreate(null).resume().visible();
		}
		idle();
		return controller.get();
	}

	/** The activity started last. */
	static Activity last()
	{
		return started.get(started.size() - 1).get();
	}

	/** Starts the activity the app asked for last, checking that it is of the expected type. */
	static <T extends Activity> T next(Class<T> type)
	{
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("no activity started", intent);
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return start(type, intent);
	}

	/** Pauses and stops the activity, as leaving the screen does. */
	static void leave(Activity activity)
	{
		for (ActivityController<?> controller : started)
		{
			if (controller.get() == activity)
			{
				controller.pause().stop();
			}
		}
		idle();
	}

	static ListView list(View root, int containerId)
	{
		View container = root.findViewById(containerId);
		return (ListView) (container instanceof ListView ? container : container.findViewById(ViewIds.stdlist));
	}

	static ListView list(Activity activity)
	{
		return list(activity.getWindow().getDecorView(), ViewIds.stdlist);
	}

	static List<Long> rowIds(ListView list)
	{
		List<Long> ids = new ArrayList<Long>();
		for (int i = 0; null != list.getAdapter() && i < list.getAdapter().getCount(); i++)
		{
			ids.add(((ListItem) list.getAdapter().getItem(i)).getItemId());
		}
		return ids;
	}

	static int position(ListView list, long id)
	{
		int position = rowIds(list).indexOf(id);
		if (position < 0)
		{
			fail("no row " + id + " in " + rowIds(list));
		}
		return position;
	}

	/** The texts of a row, as drawn. */
	static String rowText(ListView list, long id)
	{
		int position = position(list, id);
		return texts(list.getAdapter().getView(position, null, list));
	}

	static void click(ListView list, long id)
	{
		int position = position(list, id);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, id);
		idle();
	}

	/** The drawable drawn right of a row's text (its check mark). */
	static int rightIcon(ListView list, long id)
	{
		return drawable(row(list, id).getCompoundDrawables()[2]);
	}

	/** The drawable drawn left of a row's label. */
	static int leftIcon(ListView list, long id)
	{
		return drawable(((TextView) row(list, id).findViewById(ViewIds.label)).getCompoundDrawables()[0]);
	}

	private static TextView row(ListView list, long id)
	{
		int position = position(list, id);
		View row = list.getAdapter().getView(position, null, list);
		return (TextView) (row instanceof TextView ? row : row.findViewById(ViewIds.label));
	}

	private static int drawable(Drawable drawable)
	{
		return null == drawable ? 0 : shadowOf(drawable).getCreatedFromResId();
	}

	/** The visible texts under a view, joined by '|'. */
	static String texts(View view)
	{
		StringBuilder out = new StringBuilder();
		collect(view, out);
		return out.toString();
	}

	private static void collect(View view, StringBuilder out)
	{
		if (View.VISIBLE != view.getVisibility())
		{
			return;
		}
		if (view instanceof TextView && 0 < ((TextView) view).getText().length())
		{
			out.append(((TextView) view).getText()).append('|');
		}
		if (view instanceof ViewGroup && !(view instanceof ListView))
		{
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	static Dialog dialog()
	{
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotNull("no dialog", dialog);
		return dialog;
	}

	/** Types the passcode or text into the showing PIN dialog and taps its OK button. */
	static void enterPin(String pin)
	{
		Dialog dialog = dialog();
		((TextView) dialog.findViewById(ViewIds.text_pin)).setText(pin);
		dialog.findViewById(ViewIds.btn_ok).performClick();
		idle();
	}

	/** A value as saved in the app's settings file. */
	static Object saved(String file, String key)
	{
		try
		{
			return new JSONObject(SettingsHelper.readFile(file)).get(key);
		}
		catch (Exception e)
		{
			throw new AssertionError(file + ": " + key, e);
		}
	}

	static String s(int id, Object... args)
	{
		return String.format(RuntimeEnvironment.getApplication().getString(id), args);
	}

	private SettingsRig()
	{
	}
}
