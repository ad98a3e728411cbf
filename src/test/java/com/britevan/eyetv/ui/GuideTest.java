/*
 * Robolectric tests of the programme guide: the day grid that GuideActivity hosts in an
 * EpgFragment, the per-channel list in GuideListActivity and its GuideDetailsActivity. Each test
 * writes the air through GuideAir.writeAir, saves the channels, taps row 2 of the main screen and
 * follows the started intents by building each next activity itself. The grid is rebuilt on a
 * background thread after every date change, so the tests call waitForGrid before they read its
 * layouts. Event times are offsets from the current day's start, so the assertions do not depend
 * on the time at which the test runs.
 */
package com.britevan.eyetv.ui;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.britevan.eyetv.GuideAir;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.portablelib.swig.EpgEvent;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.util.EpgLayoutUtils;
import com.britevan.eyetv.util.EpgUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.britevan.eyetv.GuideAir.event;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GuideTest
{
	/**
	 * Casts whatever view has the id to TextView, so it fails at once if the id is absent or names
	 * another kind of view.
	 */
	static String text(FragmentActivity a, int id)
	{
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Finds the grid by its container id, and reads it only once updateThread has gone back to
	 * null, which marks a finished rebuild.
	 */
	static EpgFragment waitForGrid(FragmentActivity a) throws Exception
	{
		EpgFragment grid = (EpgFragment) a.getSupportFragmentManager().findFragmentById(ViewIds.fragment);
		GuideAir.waitFor(() -> null == grid.updateThread);
		return grid;
	}

	@After
	public void restore()
	{
		// Runs after every test, whether it passed or failed.
		GuideAir.restore();
	}

	@Test
	@Config(qualifiers = "w1280dp-h800dp-mdpi")
	public void guideEntryShowsTheGridOfTheChannelList() throws Exception
	{
		// Every event below is placed relative to this start, so "day + 3600" is one hour into the
		// grid's day.
		long day = EpgLayoutUtils.dayStartSeconds(EpgUtils.nowSeconds());
		// The first string is channel One's air and the second is Two's. Three events fall on
		// today (Early News, Morning Film, Cartoons) and one falls on tomorrow; the grid should
		// show only today's three.
		GuideAir.writeAir(event(day + 3600, 1800, "Early News", "Headlines", "The news of the night.", 5)
				+ event(day + 3 * 3600, 7200, "Morning Film", "", "A long film.", 2)
				+ event(day + 86400 + 3600, 1800, "Tomorrow News", "", "", 5),
			event(day + 2 * 3600, 3600, "Cartoons", "", "", 6));
		GuideAir.saveChannels();
		// With the wide-screen qualifier, this row starts GuideActivity. Without it, the next test
		// shows that the same tap starts the channel list in guide mode.
		GuideAir.tapRow(GuideAir.startMain(), 2);

		Intent guide = GuideAir.nextStarted();
		assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
		FragmentActivity a = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
		// Taken straight after setup, while the grid is still loading, so that it can be checked
		// as dismissed once the build is done.
		Dialog progress = ShadowDialog.getLatestDialog();
		EpgFragment grid = waitForGrid(a);
		assertTrue(progress instanceof PinDialog);
		assertFalse(progress.isShowing());
		assertEquals(2, grid.channelsLayout.getChildCount());
		// Only the end of the label is compared, because the channel cell may carry a prefix
		// before the name.
		assertTrue(((TextView) grid.channelsLayout.getChildAt(1)).getText().toString().endsWith("Two"));
		assertEquals(5, grid.contentLayout.getChildCount()); // two sizing views and three boxes

		// Indices 0 and 1 are the sizing views, so the boxes start at index 2 and the film is the
		// second box.
		CheckBox film = (CheckBox) grid.contentLayout.getChildAt(3);
		assertTrue(film.getText().toString().contains("Morning Film"));
		film.performClick();
		assertEquals(View.VISIBLE, a.findViewById(ViewIds.epg_details).getVisibility());
		assertEquals("Morning Film", text(a, ViewIds.epg_details_title));
		// Morning Film was written with an empty short text, so its row is hidden rather than
		// shown empty.
		assertEquals(View.GONE, a.findViewById(ViewIds.epg_details_short).getVisibility());
		assertEquals("A long film.", text(a, ViewIds.epg_details_extended));
		assertTrue(text(a, ViewIds.epg_details_date).endsWith(EpgUtils.formatTime(day + 3 * 3600) + ", One"));
		assertTrue(text(a, ViewIds.epg_details_genre).endsWith("Movie"));

		// Changing the day closes the details panel. Tomorrow has one event, so the grid holds the
		// two sizing views plus one box.
		a.findViewById(ViewIds.btn_date_tomorrow).performClick();
		grid = waitForGrid(a);
		assertEquals(View.GONE, a.findViewById(ViewIds.epg_details).getVisibility());
		assertEquals(3, grid.contentLayout.getChildCount());
		assertTrue(((CheckBox) grid.contentLayout.getChildAt(2)).getText().toString().contains("Tomorrow News"));
		a.findViewById(ViewIds.btn_date_previous).performClick();
		assertEquals(5, waitForGrid(a).contentLayout.getChildCount());
		// Coming back to today by the previous button leaves the time marker hidden; only the now
		// button at the end shows it again.
		assertEquals(View.INVISIBLE, grid.timeMarker.getVisibility());

		a.findViewById(ViewIds.btn_date_popup).performClick();
		// The date popup lists seven days. Item 1 is tomorrow, which gives the three-child grid
		// again.
		ListView days = (ListView) grid.dateNavigator.datePopup.contentView.findViewById(ViewIds.stdlist);
		assertEquals(7, days.getCount());
		days.performItemClick(days.getAdapter().getView(1, null, days), 1, 1);
		assertEquals(3, waitForGrid(a).contentLayout.getChildCount());
		a.findViewById(ViewIds.btn_date_now).performClick();
		assertEquals(5, waitForGrid(a).contentLayout.getChildCount());
		assertEquals(View.VISIBLE, grid.timeMarker.getVisibility());
	}

	@Test
	public void channelListGuideModeListsTheChannelsEventsAndOpensTheirDetails() throws Exception
	{
		long now = EpgUtils.nowSeconds();
		// Channel One gets no events. Two's events are written out of time order, and the list
		// must show them sorted: Report (running since ten minutes ago), then Quiz, then
		// tomorrow's Report.
		GuideAir.writeAir("", event(now + 7200, 1800, "Quiz", "", "", 8)
			+ event(now - 600, 3600, "Report", "Sub", "Long report.", 7)
			+ event(now + 86400, 3600, "Report", "Report", "Next day.", 7));
		GuideAir.saveChannels();
		GuideAir.tapRow(GuideAir.startMain(), 2);
		Intent channels = GuideAir.nextStarted();
		// The extra defaults to 0 when absent, so a value of 1 proves the list was opened in guide
		// mode.
		assertEquals(1, channels.getIntExtra("UiMode", 0));
		FragmentActivity list = Robolectric.buildActivity(FavoritesChannelsActivity.class, channels).setup().get();
		GuideAir.tapRow(list, 1);

		FragmentActivity a = Robolectric.buildActivity(GuideListActivity.class, GuideAir.nextStarted()).setup().get();
		assertEquals("Two", text(a, ViewIds.caption));
		assertEquals(View.GONE, a.findViewById(ViewIds.btn_right).getVisibility()); // no days to pick on this device
		ListView rows = (ListView) a.findViewById(ViewIds.stdlist);
		assertEquals("Report Quiz Report", eventTitles(rows));
		// Quiz has no short or extended text, so its row layout has no description view at all.
		// Tomorrow's Report has text, and its row shows the extended text.
		View small = rows.getAdapter().getView(eventRow(rows, 1), null, rows);
		assertEquals(EpgUtils.formatTime(now + 7200), ((TextView) small.findViewById(ViewIds.time)).getText().toString());
		assertEquals(null, small.findViewById(ViewIds.description));
		View big = rows.getAdapter().getView(eventRow(rows, 2), null, rows);
		assertEquals("Next day.", ((TextView) big.findViewById(ViewIds.description)).getText().toString());

		GuideAir.tapRow(a, eventRow(rows, 0));
		FragmentActivity details = Robolectric.buildActivity(GuideDetailsActivity.class, GuideAir.nextStarted()).setup().get();
		assertEquals("Report", text(details, ViewIds.title));
		// The details join the short and extended texts with a blank line between them.
		assertEquals("Sub\n\nLong report.", text(details, ViewIds.description));
		assertEquals("Documentary", text(details, ViewIds.genretext));
		assertTrue(text(details, ViewIds.starttime).endsWith(EpgUtils.formatTime(now - 600) + ", Two"));
		// The buttons row is hidden for an event that is already running.
		assertEquals(View.GONE, details.findViewById(ViewIds.buttons).getVisibility());
	}

	/**
	 * Converts seconds from the day's start into pixels by scaling against dayWidth over 86400 s,
	 * truncating left and right separately, then insetting by margin on each side. For example,
	 * with a dayWidth of 4800, from 3600 to 5400 gives left 200 and right 300, so leftMargin is
	 * margin + 200 and width is 100 − 2·margin.
	 */
	static void assertBox(EpgFragment grid, int child, long from, long to)
	{
		FrameLayout.LayoutParams box = (FrameLayout.LayoutParams) grid.contentLayout.getChildAt(child).getLayoutParams();
		int left = (int) (EpgLayoutUtils.dayWidth * from / 86400.0), right = (int) (EpgLayoutUtils.dayWidth * to / 86400.0);
		assertEquals(EpgLayoutUtils.margin + left, box.leftMargin);
		assertEquals(right - left - 2 * EpgLayoutUtils.margin, box.width);
		assertEquals(EpgLayoutUtils.margin, box.topMargin);
	}

	@Test
	@Config(qualifiers = "w1280dp-h800dp-mdpi")
	public void gridClipsEventsToItsDayAndDateBarKeepsToTheWeek() throws Exception
	{
		long day = EpgLayoutUtils.dayStartSeconds(EpgUtils.nowSeconds());
		// Night starts an hour before the day and is clipped to 0–3600. Hidden (1800–3600) lies
		// inside Night and gets no box. Overlap (1800–5400) is cut to start where Night ends. Late
		// runs past midnight and is clipped to 86400. That leaves three boxes plus the two sizing
		// views.
		GuideAir.writeAir(event(day - 3600, 7200, "Night", "", "", 0) + event(day + 1800, 1800, "Hidden", "", "", 0)
			+ event(day + 1800, 3600, "Overlap", "", "", 0) + event(day + 84600, 3600, "Late", "", "", 0), "");
		GuideAir.saveChannels();
		GuideAir.tapRow(GuideAir.startMain(), 2);
		FragmentActivity a = Robolectric.buildActivity(GuideActivity.class, GuideAir.nextStarted()).setup().get();
		EpgFragment grid = waitForGrid(a);
		// The 24 timeline labels run from 05:00 to 04:00, so the grid's day as dayStartSeconds
		// gives it begins at that hour.
		assertEquals("05:00", ((TextView) grid.timelineLayout.getChildAt(0)).getText().toString());
		assertEquals("04:00", ((TextView) grid.timelineLayout.getChildAt(23)).getText().toString());
		assertEquals(5, grid.contentLayout.getChildCount());
		assertBox(grid, 2, 0, 3600);
		assertBox(grid, 3, 3600, 5400);
		assertBox(grid, 4, 84600, 86400);

		// Pressing previous on the first day of the range starts no rebuild and leaves the date
		// label unchanged.
		String today = text(a, ViewIds.btn_date_popup);
		a.findViewById(ViewIds.btn_date_previous).performClick();
		assertTrue(null == grid.updateThread && today.equals(text(a, ViewIds.btn_date_popup)));
		a.findViewById(ViewIds.btn_date_day4).performClick();
		// The fourth day button selects the range start plus three days.
		assertEquals(grid.dateNavigator.rangeStart + 3 * 86400L, grid.dateNavigator.selectedTime);
		// Each rebuild is waited out before the next click. Four more days from day 4 land on
		// rangeStart + 7 days.
		for (int i = 0; i < 4; i++)
		{
			waitForGrid(a);
			a.findViewById(ViewIds.btn_date_next).performClick();
		}
		assertEquals(grid.dateNavigator.rangeStart + 7 * 86400L, grid.dateNavigator.selectedTime);
		waitForGrid(a);
		// A further next at the end of the range starts no rebuild and keeps the selected day.
		a.findViewById(ViewIds.btn_date_next).performClick();
		assertTrue(null == grid.updateThread);
		assertEquals(grid.dateNavigator.rangeStart + 7 * 86400L, grid.dateNavigator.selectedTime);
	}

	/** Position of the n-th event row (the others are AM/PM headers). */
	static int eventRow(ListView rows, int n)
	{
		// The loop decrements n only on event rows and returns once n drops below zero, so n = 0
		// yields the first event row. There is no upper bound on the loop, so callers must ask for
		// an event that exists.
		for (int i = 0; ; i++)
			if (((ListItem) rows.getItemAtPosition(i)).getTag() instanceof EpgEvent && 0 > --n)
				return i;
	}

	static String eventTitles(ListView rows)
	{
		// Concatenates the titles of event rows, each followed by a space, and trims the final
		// space; header rows are skipped.
		String r = "";
		for (int i = 0; i < rows.getCount(); i++)
			if (((ListItem) rows.getItemAtPosition(i)).getTag() instanceof EpgEvent)
				r += ((EpgEvent) ((ListItem) rows.getItemAtPosition(i)).getTag()).getTitle() + " ";
		return r.trim();
	}

	@Test
	public void channelGuideTakesNewEventsOfTheCollectorInOrderOnce() throws Exception
	{
		long now = EpgUtils.nowSeconds();
		// X and Y are two hours apart, which leaves room to add an event between them later.
		String two = event(now + 3600, 600, "X", "", "", 0) + event(now + 3 * 3600, 600, "Y", "", "", 0);
		GuideAir.writeAir("", two);
		GuideAir.saveChannels();
		GuideAir.tapRow(GuideAir.startMain(), 2);
		FragmentActivity list = Robolectric.buildActivity(FavoritesChannelsActivity.class, GuideAir.nextStarted()).setup().get();
		GuideAir.tapRow(list, 1);
		ActivityController<GuideListActivity> guide = Robolectric.buildActivity(GuideListActivity.class, GuideAir.nextStarted()).setup();
		ListView rows = (ListView) guide.get().findViewById(ViewIds.stdlist);
		assertEquals("X Y", eventTitles(rows));

		// The air is rewritten with X and Y again plus Z. The list must end up with exactly three
		// titles in time order, so the events already shown are not added a second time.
		GuideAir.writeAir("", two + event(now + 2 * 3600, 600, "Z", "", "", 0));
		GuideAir.waitFor(() -> "X Z Y".equals(eventTitles(rows))); // inserted once, between the others
		// Pausing the guide stops its collection before the test ends.
		guide.pause();
	}
}
