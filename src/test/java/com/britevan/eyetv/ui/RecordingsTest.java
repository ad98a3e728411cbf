/*
 * Tests the recordings screens under Robolectric, using folders that record() writes into the
 * app's cache path. openRecordings() empties that path, writes three folders, marks the list dirty
 * and waits until settings hold all three. It then opens Recordings from the main menu, and
 * titles() reads the shown list back as one string. The tests sort that list, open one recording's
 * details to play and delete it, and run RecordingSorter over its orders; restore() resets the
 * shared state after each test.
 */
package com.britevan.eyetv.ui;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.GuideAir;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.PlayRecordingsDevice;
import com.britevan.eyetv.recording.RecordingEntry;
import com.britevan.eyetv.recording.RecordingState;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.settings.SettingsHelper;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.ui.controls.RecordingListItem;
import com.britevan.eyetv.util.FileUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RecordingsTest
{
	/** A recording folder as the native player writes it: <cache>/<id>.eyetv/info.json. */
	static File record(String name, long start, double seconds, String title) throws Exception
	{
		// The name may hold a slash, as in sixSortOrders, and mkdirs then creates the parent
		// folder too.
		File dir = new File(AppConfig.getCachePath(), name);
		dir.mkdirs();
		FileWriter w = new FileWriter(new File(dir, "info.json"));
		// The start doubles as the id, and a double duration is written with its decimal, so 600
		// becomes 600.0; the short and long texts are built from the title so details can be
		// checked against them.
		w.write("{\"id\":" + start + ",\"start\":" + start + ",\"duration\":" + seconds + ",\"channel\":\"One\",\"title\":\"" + title
			+ "\",\"short\":\"Short " + title + "\",\"long\":\"Long " + title + "\",\"video\":1}\n");
		w.close();
		return dir;
	}

	/** Writes three recordings, reloads the list as the player does when a recording ends, opens Recordings. */
	static ActivityController<RecordingsListActivity> openRecordings() throws Exception
	{
		// Folders left by other tests would break the count of three that the wait below expects
		// and the titles asserted later.
		for (File old : new File(AppConfig.getCachePath()).listFiles())
			FileUtils.deleteRecursive(old);
		GlobalSettings.recordingsSortOrder.set(0);
		record("1700000000.eyetv", 1700000000L, 600, "Zebra");
		record("1700100000.eyetv", 1700100000L, 1800, "apple");
		record("1700050000.eyetv", 1700050000L, 300, "Mango");
		EyeTVApp.settings.setRecordingListDirty(true);
		// Polling until three entries are counted means the screen opens on the new list and not
		// on the one read before.
		GuideAir.waitFor(() -> 3 == EyeTVApp.settings.getRecordings().size());
		GuideAir.saveChannels();
		GuideAir.tapRow(GuideAir.startMain(), 1);
		return Robolectric.buildActivity(RecordingsListActivity.class, GuideAir.nextStarted()).setup();
	}

	static String titles(FragmentActivity a)
	{
		ListView list = (ListView) a.findViewById(ViewIds.stdlist);
		String r = "";
		for (int i = 0; i < list.getCount(); i++)
			r += ((TextView) list.getAdapter().getView(i, null, list).findViewById(ViewIds.title)).getText() + " ";
		return r.trim();
	}

	@After
	public void restore()
	{
		GuideAir.restore();
	}

	@Test
	public void recordingsEntryListsTheFoldersInTheChosenOrder() throws Exception
	{
		GuideAir.writeAir("", "");
		FragmentActivity a = openRecordings().get();
		assertEquals("apple Mango Zebra", titles(a)); // newest first

		a.findViewById(ViewIds.btn_right).performClick();
		RecordingsFragment fragment = (RecordingsFragment) a.getSupportFragmentManager().findFragmentById(ViewIds.fragment);
		// The sort button opens a popup whose list offers six orders; position 3 is clicked with
		// id 3.
		ListView orders = (ListView) fragment.sortPopup.contentView.findViewById(ViewIds.stdlist);
		assertEquals(6, orders.getCount());
		orders.performItemClick(orders.getAdapter().getView(3, null, orders), 3, 3);
		// Order 3 lists titles from Z to A ignoring case, since plain character order would put
		// lowercase apple before Zebra; the test polls because the list changes after the click.
		GuideAir.waitFor(() -> "Zebra Mango apple".equals(titles(a)));
		assertEquals(3, GlobalSettings.recordingsSortOrder.get());
		assertTrue(SettingsHelper.readFile("settings_global.json").contains("\"recordings-sort-order\":3"));
	}

	@Test
	public void recordingDetailsPlayAndDelete() throws Exception
	{
		GuideAir.writeAir("", "");
		ActivityController<RecordingsListActivity> list = openRecordings();
		// Row 1 of the newest-first list is Mango, whose folder 1700050000.eyetv is deleted below.
		GuideAir.tapRow(list.get(), 1);
		Intent details = GuideAir.nextStarted();
		// The list is paused while details shows, so the resume at the end has to show the list
		// without the deleted recording.
		list.pause();
		FragmentActivity a = Robolectric.buildActivity(RecordingDetailsActivity.class, details).setup().get();
		assertEquals("Mango", ((TextView) a.findViewById(ViewIds.caption)).getText().toString());
		// Mango lasts 300 seconds, shown in hours and minutes as 0:05.
		assertEquals("0:05", ((TextView) a.findViewById(ViewIds.duration)).getText().toString());
		assertEquals("Short Mango\n\nLong Mango", ((TextView) a.findViewById(ViewIds.description)).getText().toString());
		assertTrue(((TextView) a.findViewById(ViewIds.starttime)).getText().toString().endsWith(", One"));

		assertEquals("Play", ((TextView) a.findViewById(ViewIds.buttonplay)).getText().toString());
		a.findViewById(ViewIds.buttonplay).performClick();
		Intent play = GuideAir.nextStarted();
		assertEquals(PlayViewActivity.class.getName(), play.getComponent().getClassName());
		ActivityController<PlayViewActivity> player = Robolectric.buildActivity(PlayViewActivity.class, play).setup();
		assertFalse(player.get().isFinishing());
		// Play starts PlayViewActivity with the recording state, the playback device and the
		// current recording all set for Mango.
		assertEquals(RecordingState.RecordingPlay, EyeTVApp.settings.getRecordingState());
		assertTrue(player.get().getActiveDevice() instanceof PlayRecordingsDevice);
		assertEquals("Mango", EyeTVApp.settings.getCurrentRecording().getTitle());
		player.pause();

		File mango = new File(AppConfig.getCachePath(), "1700050000.eyetv");
		a.findViewById(ViewIds.buttonremove).performClick();
		// Cancel in the confirmation leaves the folder on disk; OK deletes it and closes the
		// details screen.
		ShadowDialog.getLatestDialog().findViewById(ViewIds.btn_cancel).performClick();
		assertTrue(mango.exists());
		a.findViewById(ViewIds.buttonremove).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals("Delete Mango?", ((TextView) confirm.findViewById(ViewIds.description)).getText().toString());
		confirm.findViewById(ViewIds.btn_ok).performClick();
		assertFalse(mango.exists());
		assertTrue(a.isFinishing());
		list.resume();
		assertEquals("apple Zebra", titles(list.get()));
	}

	@Test
	public void sixSortOrders() throws Exception
	{
		record("sort/3.eyetv", 3, 20, "beta");
		record("sort/1.eyetv", 1, 30, "Alpha");
		record("sort/2.eyetv", 2, 10, "gamma");
		// The folders sit in their own sort subfolder, so the scan reads that folder alone; the
		// array is then sorted in place, each order starting from the result of the one before.
		List recordings = EyeTVApp.settings.scanRecordings(AppConfig.getCachePath() + "/sort", false);
		ListItem[] items = new ListItem[3];
		for (int i = 0; i < 3; i++)
		{
			RecordingEntry entry = (RecordingEntry) recordings.get(i);
			items[i] = new RecordingListItem(entry.getStartTime(), entry.getTitle(), entry.getChannelName(), null);
			items[i].setTag(entry);
		}
		// With starts 1, 2, 3, durations 30, 10, 20 and mixed case, order 0 gives starts 3, 2, 1,
		// order 1 gives 1, 2, 3, orders 2 and 3 give titles A to Z and Z to A, orders 4 and 5 give
		// durations 30, 20, 10 and 10, 20, 30, and order 6, past the six the popup offers, expects
		// the same as order 5.
		String[] expected = { "beta gamma Alpha", "Alpha gamma beta", "Alpha beta gamma", "gamma beta Alpha",
			"Alpha beta gamma", "gamma beta Alpha", "gamma beta Alpha" };
		for (int order = 0; order < expected.length; order++)
		{
			RecordingSorter.sortRecordings(order, items);
			String titles = "";
			for (ListItem item : items)
				titles += ((RecordingEntry) item.getTag()).getTitle() + " ";
			assertEquals("order " + order, expected[order], titles.trim());
		}
	}
}
