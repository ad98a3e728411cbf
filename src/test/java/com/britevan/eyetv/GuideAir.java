package com.britevan.eyetv;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.settings.ChannelSettings;
import com.britevan.eyetv.settings.DeviceSettings;
import com.britevan.eyetv.ui.EyeTVMain;
import com.britevan.eyetv.util.ScreenUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test fixture: the simulated air of the native stand-in (one DVB-T transponder, services One and
 * Two) and their channel list saved as a scan saves it, then EyeTVMain started behind the expiry
 * check with the transponder device connected. Tests share one JVM and the app's statics: the
 * devices of earlier tests are dropped first, the screen size that makes the app a tablet app
 * (AppConfig.init, once per JVM) is taken again from the running test's screen, and restore()
 * drops the device and the air and puts the earlier screen value back.
 */
public class GuideAir
{
	static Boolean wasLarge;

	/** An E line of the air format. */
	public static String event(long start, int seconds, String title, String text, String longText, int genre)
	{
		return "E|" + start + "|" + seconds + "|" + title + "|" + text + "|" + longText + "|" + genre + "|0\n";
	}

	/** Writes the air; events1 and events2 belong to services One and Two. */
	public static void writeAir(String events1, String events2) throws Exception
	{
		DevicesTestSupport.air("T_506000000", "S|1|One|ARD|1|2|101|tv|pmt:100 pcr:101 video:101 audio:102/deu\n" + events1
			+ "S|2|Two|ZDF|1|2|102|tv|pmt:200 pcr:201 video:201 audio:202/deu\n" + events2);
	}

	/** Saves channel list 1 with both services, as the DVB-T scan saves its result. */
	public static void saveChannels()
	{
		ChannelList list = new ChannelList();
		for (int sid = 101; sid <= 102; sid++)
			list.addChannel(ChannelEntry.fromString("{\"name\":\"" + (sid == 101 ? "One" : "Two") + "\",\"onid\":1,\"tsid\":2,\"sid\":" + sid
				+ ",\"major\":" + (sid - 100) + ",\"khz\":506000,\"sys\":\"T\",\"tv\":1}"));
		ChannelSettings.channelLists[0].setChannelList(list);
		ChannelSettings.saveChannels();
	}

	public static void waitFor(Callable<Boolean> condition) throws Exception
	{
		for (int i = 0; i < 200 && !condition.call(); i++)
		{
			ShadowLooper.idleMainLooper();
			Thread.sleep(25);
		}
		ShadowLooper.idleMainLooper();
		assertTrue(condition.call());
	}

	static void dropDevices()
	{
		AppGlobals.removeAllDevices(false);
		AppGlobals.clearCurrentDevice(true);
		DeviceSettings.lastDevice.setDevice(0, "");
	}

	/** Starts EyeTVMain and waits until the transponder device has loaded the channel list. */
	public static EyeTVMain startMain() throws Exception
	{
		dropDevices();
		AppConfig.setReady(false);
		if (null == wasLarge)
			wasLarge = AppConfig.initialized;
		AppConfig.initialized = ScreenUtils.isLargeScreen();
		EyeTVMain main = Robolectric.buildActivity(EyeTVMain.class).setup().get();
		waitFor(() -> 1 == AppGlobals.getSessionCount());
		while (null != shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())
			;
		return main;
	}

	public static void restore()
	{
		dropDevices();
		DevicesTestSupport.clearAir();
		AppConfig.setReady(true);
		if (null != wasLarge)
			AppConfig.initialized = wasLarge;
		wasLarge = null;
	}

	/** Taps the row at position in the list with id stdlist. */
	public static void tapRow(Activity activity, int position)
	{
		ListView list = (ListView) activity.findViewById(ViewIds.stdlist);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
	}

	public static Intent nextStarted()
	{
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}
}
