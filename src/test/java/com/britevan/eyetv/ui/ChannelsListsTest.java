/*
 * Drives the channel list screens under Robolectric: favorites lists, channels with now and next
 * programmes, and opening the player or the guide. It also drives the sorting screen, which moves
 * and deletes channels and saves on stop. Air comes from DevicesTestSupport.air and saved lists
 * from ChannelsTestSupport.savedList. Each screen is started from the Intent the previous one
 * fired, taken with next(), and await polls until a condition holds. reset runs before and after
 * each test because the support classes keep static state.
 */
package com.britevan.eyetv.ui;

import static com.britevan.eyetv.DevicesTestSupport.air;
import static com.britevan.eyetv.ui.ChannelsTestSupport.await;
import static com.britevan.eyetv.ui.ChannelsTestSupport.next;
import static com.britevan.eyetv.ui.ChannelsTestSupport.rowText;
import static com.britevan.eyetv.ui.ChannelsTestSupport.savedList;
import static com.britevan.eyetv.ui.ChannelsTestSupport.section;
import static com.britevan.eyetv.ui.ChannelsTestSupport.start;
import static com.britevan.eyetv.ui.ChannelsTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.settings.ChannelSettings;
import com.britevan.eyetv.ui.controls.ListItem;
import com.mobeta.android.dslv.DragSortListView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChannelsListsTest
{
	/**
	 * Transponder frequency in kHz for the saved channels; it equals the number in the air key
	 * "S_11494000".
	 */
	static final int KHZ = 11494000;

	/** as at a process start: no devices, air, lists or changed settings of other tests */
	@Before
	@After
	public void reset() throws Exception
	{
		ChannelsTestSupport.reset();
	}

	/** Astra with three services, the last one with a programme on now and one next */
	static void astra() throws Exception
	{
		// Times are in seconds. Karambolage began ten minutes ago and runs 30 minutes, so it is on
		// now. Arte Journal starts in 20 minutes, so it is next.
		long now = System.currentTimeMillis() / 1000;
		// The service ids 101, 102 and 103 in the S lines are the ones the saved Astra list uses,
		// so each saved channel matches a service on air. The E lines follow the Arte service, and
		// the test finds them on Arte's row.
		air("S_11494000", "P|192|0|Astra 19.2E\nS|1|Das Erste|ARD|1|1|101|tv|pmt:100 video:101 audio:102/deu\n"
			+ "S|2|ZDF|ZDF|1|1|102|tv|pmt:200 video:201 audio:202/deu\nS|3|Arte|ARTE|1|1|103|tv|pmt:300 video:301 audio:302/fra\n"
			+ "E|" + (now - 600) + "|1800|Karambolage|K|Long|7|0\nE|" + (now + 1200) + "|1800|Arte Journal|J|Long|5|0\n");
		// The arguments are the slot, list name and list id, then name, service id and kHz for
		// each channel.
		savedList(0, "Astra", 192, "Das Erste", 101, KHZ, "ZDF", 102, KHZ, "Arte", 103, KHZ);
		// A second slot gives the favorites screen a second row.
		savedList(1, "Hotbird", 130, "Rai 1", 3401, 11766000);
	}

	static String title(DragSortListView list, int row)
	{
		// getView with no view to reuse builds a fresh row from the adapter, so the row need not
		// be a laid-out child.
		return ((android.widget.TextView) list.getAdapter().getView(row, null, list).findViewById(ViewIds.title)).getText().toString();
	}

	/** whether a view, or a row of a list in it, shows text */
	static boolean shows(View view, String text)
	{
		if (view instanceof android.widget.TextView)
		{
			return text.equals(((android.widget.TextView) view).getText().toString());
		}
		if (view instanceof android.widget.ListView)
		{
			android.widget.ListView list = (android.widget.ListView) view;
			// Rows come from the adapter, so rows that are not children on screen are checked as
			// well.
			for (int row = 0; row < list.getCount(); row++)
			{
				if (shows(list.getAdapter().getView(row, null, list), text))
				{
					return true;
				}
			}
		}
		// The instanceof test is part of the loop condition, so a view that is not a group ends
		// the search with false.
		for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++)
		{
			if (shows(((android.view.ViewGroup) view).getChildAt(i), text))
			{
				return true;
			}
		}
		return false;
	}

	/** a long press on row from, carried to row to, dropped there */
	static void drag(DragSortListView list, int from, int to)
	{
		// from and to are child positions, so both rows must be laid out on screen.
		View start = list.getChildAt(from), end = list.getChildAt(to);
		long down = SystemClock.uptimeMillis();
		float x = start.getWidth() / 2f;
		list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, start.getTop() + start.getHeight() / 2f, 0));
		// Idling the main looper past the long-press timeout fires the long press that starts the
		// drag, before any move event arrives.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
		float y = end.getTop() + end.getHeight() / 2f;
		// The move and the up events keep the down time as their start, so the list sees one
		// gesture.
		list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void channelListsShowNowNextAndOpenThePlayerOrTheGuide() throws Exception
	{
		astra();
		Activity main = ChannelsTestSupport.main(null);
		Activity favorites = start(FavoritesListActivity.class, section(main, 1));
		assertEquals("Astra", rowText(favorites, 0, 0, 0));
		assertEquals("Hotbird", rowText(favorites, 0, 1, 0));
		// Tapping row 0 (Astra) fires the Intent for its channels, which next() returns.
		tap(favorites, 0, 0);
		Activity channels = start(FavoritesChannelsActivity.class, next());
		// epg1 shows the programme on now and epg2 the next one, once the programme data has
		// arrived.
		assertNotNull(await(() -> rowText(channels, 0, 2, ViewIds.epg1).endsWith("Karambolage")));
		assertTrue(rowText(channels, 0, 2, ViewIds.epg2).endsWith("Arte Journal"));
		tap(channels, 0, 2);
		Intent player = next();
		assertEquals(PlayViewActivity.class.getName(), player.getComponent().getClassName());
		// 2 is Arte's row position in the Astra list.
		assertEquals(2, player.getIntExtra("channel_index", -1));

		// the guide section: the channel's programmes through the secondary tuner
		Activity guideFavorites = start(FavoritesListActivity.class, section(main, 3));
		tap(guideFavorites, 0, 0);
		Activity guideChannels = start(FavoritesChannelsActivity.class, next());
		tap(guideChannels, 0, 2);
		// In the guide section a channel tap tunes the secondary tuner before the guide opens.
		assertEquals("Arte", AppGlobals.getSecondaryTuner().getChannelName());
		Activity guide = start(GuideListActivity.class, next());
		assertNotNull(await(() -> shows(guide.findViewById(ViewIds.stdlist), "Karambolage")));
	}

	@Test
	public void sortingMovesAndDeletesChannelsAndKeepsTheOrder() throws Exception
	{
		astra();
		Activity settings = ChannelsTestSupport.settings();
		// Row 1 of channels_info opens the list of channel lists to sort.
		tap(settings, ViewIds.channels_info, 1);
		Activity lists = start(SortChannelsFavoritesListActivity.class, next());
		assertEquals("Astra", rowText(lists, 0, 0, ViewIds.label));
		// The value text starts with the channel count: 3 for Astra, 1 for Hotbird.
		assertTrue(rowText(lists, 0, 0, ViewIds.value).startsWith("3 "));
		assertTrue(rowText(lists, 0, 1, ViewIds.value).startsWith("1 "));
		tap(lists, 0, 0);
		// Keeping the controller lets the test pause and stop the screen later, which triggers the
		// save.
		ActivityController<SortChannelsActivity> sorting = Robolectric.buildActivity(SortChannelsActivity.class, next()).setup();
		ShadowLooper.idleMainLooper();
		DragSortListView list = (DragSortListView) sorting.get().findViewById(ViewIds.stdlistSorted);

		// Dragging Das Erste from row 0 to row 2 moves the others up. Titles are the number, two
		// spaces and the name, so ZDF shows as "1  ZDF".
		drag(list, 0, 2);
		assertEquals("1  ZDF", title(list, 0));
		assertEquals("3  Das Erste", title(list, 2));

		View remove = list.getChildAt(0).findViewById(ViewIds.remove);
		// A down event followed by an up event makes the tap on row 0's remove control, which
		// belongs to ZDF.
		remove.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		remove.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
		// The confirmation uses the really_delete_recording_title_fmt string filled in with the
		// channel name.
		assertEquals(String.format(RuntimeEnvironment.getApplication().getString(ResourceIds.really_delete_recording_title_fmt), "ZDF"),
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("1  Arte", title(list, 0));

		// saved when the screen stops, read back as at the next start
		sorting.pause().stop();
		// Clearing the in-memory list makes loadChannels read the file written on stop.
		ChannelSettings.channelLists[0].setChannelList(null);
		ChannelSettings.loadChannels();
		ChannelList stored = ChannelSettings.channelLists[0].getChannelList();
		assertEquals(2, stored.getChannelCount());
		assertEquals("Arte", stored.getChannel(0).getChannelName());
		// Indexes are renumbered after the delete: Das Erste moves from 2 to 1.
		assertEquals(1, stored.getChannel(1).getIndex());
	}

	/** the names of the rows, checked against the channels of the list and their numbers */
	static String rows(DraggableListAdapter adapter, ChannelList channels, DragSortListView list)
	{
		StringBuilder names = new StringBuilder();
		assertEquals(channels.getChannelCount(), adapter.getCount());
		for (int row = 0; row < adapter.getCount(); row++)
		{
			// Each row's tag is the very ChannelEntry held at that position in the list, so the
			// rows and the list stay in step.
			assertSame(channels.getChannel(row), ((ListItem) adapter.getItem(row)).getTag());
			// After each move or delete, a channel's index equals its row.
			assertEquals(row, channels.getChannel(row).getIndex());
			assertEquals((row + 1) + "  " + channels.getChannel(row).getChannelName(), title(list, row));
			names.append(channels.getChannel(row).getChannelName());
		}
		return names.toString();
	}

	@Test
	public void channelsSharingAMajorNumberAreNumberedInTurn() throws Exception
	{
		ChannelList list = new ChannelList();
		for (int i = 0; i < 3; i++)
		{
			// Three channels share major 9 and minor 0.
			list.addChannel(ChannelEntry.fromString("{\"name\":\"KQED " + i + "\",\"index\":" + i
				+ ",\"major\":9,\"minor\":0,\"sid\":" + (i + 1) + ",\"khz\":" + KHZ + ",\"tv\":1}"));
		}
		ChannelSettings.channelLists[0].setChannelList(list);
		ChannelSettings.saveChannels();
		// Saving and then AppGlobals.loadChannels builds session 0 from the saved list, which is
		// where the numbers checked below come from.
		AppGlobals.loadChannels();
		ChannelList session = AppGlobals.getSession(0);
		StringBuilder numbers = new StringBuilder();
		for (int i = 0; i < session.getChannelCount(); i++)
			numbers.append(session.getChannel(i).formatNumber(false)).append(' ');
		// The shared minor 0 is replaced by 1, 2 and 3 in list order.
		assertEquals("9-1 9-2 9-3 ", numbers.toString());
	}

	@Test
	public void movesAndDeletesKeepRowsAndChannelsInStep() throws Exception
	{
		savedList(0, "Letters", 0, "A", 1, KHZ, "B", 2, KHZ, "C", 3, KHZ, "D", 4, KHZ, "E", 5, KHZ);
		AppGlobals.loadChannels();
		FragmentActivity sorting = (FragmentActivity) start(SortChannelsActivity.class,
			new Intent(RuntimeEnvironment.getApplication(), SortChannelsActivity.class).putExtra("channel_list_index", 0));
		SortChannelsFragment fragment = (SortChannelsFragment) sorting.getSupportFragmentManager().findFragmentById(ViewIds.fragment);
		DragSortListView list = fragment.sortListView;
		// The input adapter is the DraggableListAdapter that holds the rows.
		DraggableListAdapter adapter = (DraggableListAdapter) list.getInputAdapter();
		ChannelList channels = fragment.channelList;

		// the drop listener gets the position in the list without the carried row
		adapter.drop(1, 3);
		assertEquals("ACDBE", rows(adapter, channels, list));
		// E is row 4; taking it out of ACDBE leaves ACDB, and inserting it at 0 gives EACDB.
		adapter.drop(4, 0);
		assertEquals("EACDB", rows(adapter, channels, list));
		// Dropping a row at its own position changes nothing.
		adapter.drop(2, 2);
		assertEquals("EACDB", rows(adapter, channels, list));

		// deleting asks first; the last and the first row
		for (int row : new int[] { 4, 0 })
		{
			new DeleteRecordingListener(fragment).onItemTouch((ListItem) adapter.getItem(row), null);
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			ShadowLooper.idleMainLooper();
		}
		assertEquals("ACD", rows(adapter, channels, list));
		new DeleteRecordingListener(fragment).onItemTouch((ListItem) adapter.getItem(1), null);
		// The negative button cancels the delete, so all three rows stay.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("ACD", rows(adapter, channels, list));
	}
}
