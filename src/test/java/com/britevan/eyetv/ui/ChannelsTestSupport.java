package com.britevan.eyetv.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.DevicesTestSupport;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.settings.ChannelSettings;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.util.LocaleUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

/**
 * What the channel tests share: the simulated air, the app's start up to its settings screen,
 * taps on list rows and the reset of the state a test changed.
 */
public class ChannelsTestSupport
{
	/** a saved channel list as a former scan left it; channels: name, service id, frequency (kHz) */
	static ChannelList savedList(int slot, String name, int orbitalPosition, Object... channels)
	{
		ChannelList list = new ChannelList();
		list.setListName(name);
		list.setListId(orbitalPosition);
		for (int i = 0; i < channels.length; i += 3)
		{
			list.addChannel(ChannelEntry.fromString("{\"name\":\"" + channels[i] + "\",\"index\":" + (i / 3) + ",\"onid\":1,\"tsid\":1,\"sid\":"
				+ channels[i + 1] + ",\"khz\":" + channels[i + 2] + ",\"sys\":\"S\",\"tv\":1}"));
		}
		ChannelSettings.channelLists[slot].setChannelList(list);
		ChannelSettings.saveChannels();
		return list;
	}

	static <T> T await(Callable<T> found) throws Exception
	{
		return DevicesTestSupport.await(found);
	}

	/** the activity the app started with intent (null: as the launcher starts it) */
	static Activity start(Class<? extends Activity> type, Intent intent)
	{
		assertEquals(type.getName(), null == intent ? type.getName() : intent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		ShadowLooper.idleMainLooper();
		return activity;
	}

	/** the next activity the app started */
	static Intent next()
	{
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/**
	 * the app's start behind the expiry check, then attach (a device plugged in, or null), until
	 * the current device is ready; returns the main menu
	 */
	static Activity main(Runnable attach) throws Exception
	{
		AppConfig.setReady(false);
		Activity main = start(EyeTVMain.class, null);
		if (null != attach)
		{
			attach.run();
		}
		await(() -> null != AppGlobals.getCurrentDevice() && 3 == AppGlobals.getCurrentDevice().getProgressState());
		ShadowLooper.idleMainLooper();
		while (null != next())
		{
			// the sections the main screen opened on its own
		}
		return main;
	}

	/** the main menu's section (1 live, 3 guide, 4 settings): the screen it opens */
	static Intent section(Activity main, int id)
	{
		ListView menu = (ListView) main.findViewById(ViewIds.stdlist);
		for (int row = 0; row < menu.getCount(); row++)
		{
			if (id == ((ListItem) menu.getItemAtPosition(row)).getItemId())
			{
				tap(menu, row);
			}
		}
		return next();
	}

	static Activity settings() throws Exception
	{
		return start(SettingsActivity.class, section(main(null), 4));
	}

	/** taps a row of the list in container (0: the screen's own list) */
	static void tap(Activity screen, int container, int row)
	{
		ListView list = (ListView) (0 == container ? screen.findViewById(ViewIds.stdlist) : screen.findViewById(container).findViewById(ViewIds.stdlist));
		tap(list, row);
	}

	/** taps a row; the row on screen when the list is laid out (pickers open at it) */
	static void tap(ListView list, int row)
	{
		View view = list.getChildAt(row - list.getFirstVisiblePosition());
		list.performItemClick(null != view ? view : list.getAdapter().getView(row, null, list), row, list.getAdapter().getItemId(row));
		ShadowLooper.idleMainLooper();
	}

	/** a text of a row (id 0: the row itself is the text) of the list in container */
	static String rowText(Activity screen, int container, int row, int id)
	{
		ListView list = (ListView) (0 == container ? screen.findViewById(ViewIds.stdlist) : screen.findViewById(container).findViewById(ViewIds.stdlist));
		View view = list.getAdapter().getView(row, null, list);
		return ((TextView) (0 == id ? view : view.findViewById(id))).getText().toString();
	}

	/** picks an entry of the open list dialog */
	static void choose(int index)
	{
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
		ShadowLooper.idleMainLooper();
	}

	/** taps a row of the open picker popup */
	static void tapPopup(int row)
	{
		tap((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(ViewIds.stdlist), row);
	}

	/** what a test changed: devices, air, channel lists, settings, flags */
	static void reset() throws Exception
	{
		DevicesTestSupport.stopApp();
		for (int i = 0; i < ChannelSettings.channelLists.length; i++)
		{
			ChannelSettings.channelLists[i].setChannelList(null);
			GlobalSettings.satellitePositions.set(i, 0);
			GlobalSettings.scanSatellites.set(i, true);
		}
		ChannelSettings.saveChannels();
		AppGlobals.loadChannels();
		GlobalSettings.parentalControlEnabled.setValue(false);
		GlobalSettings.parentalPasscode.setValue("");
		GlobalSettings.lastCountry.setValue(LocaleUtils.getDefaultCountry());
		GlobalSettings.transcodingProfileHd.setValue("");
		while (null != next())
		{
			// started activities of this test
		}
	}
}
