/*
 * Runs EpgCollector against events written through GuideAir and records each report it sends to
 * its EpgListener as "name total/new". The test collects the first channel, pauses, adds an event
 * while paused, resumes, and waits for the second channel. Then it stops the collector and checks
 * its thread and player flags. GuideAir keeps static state, so restore() runs after the test.
 */
package com.britevan.eyetv.service;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.GuideAir;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.util.EpgUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.britevan.eyetv.GuideAir.event;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EpgCollectorTest
{
	@After
	public void restore()
	{
		// Puts GuideAir's static air and channels back so later tests do not see this test's
		// events.
		GuideAir.restore();
	}

	@Test
	public void collectsEachChannelInTurnUntilPausedOrStopped() throws Exception
	{
		// Event start times are in seconds, relative to now.
		long now = EpgUtils.nowSeconds();
		// The first channel gets two ten-minute events starting 600 s and 1200 s from now. The
		// second channel gets one event.
		String one = event(now + 600, 600, "A", "", "", 1) + event(now + 1200, 600, "B", "", "", 1);
		GuideAir.writeAir(one, event(now + 600, 600, "C", "", "", 2));
		GuideAir.saveChannels();
		GuideAir.startMain();

		final List<String> reports = new CopyOnWriteArrayList<String>();
		EpgCollector collector = new EpgCollector();
		collector.startEpgCollection(AppGlobals.getSession(0), new EpgListener()
		{
			public void onItemsAvailable(int nItems, int nNew, ChannelEntry entry)
			{
				// For example, "One 2/2" is the first pass over channel One: two events, both new.
				reports.add(entry.getChannelName() + " " + nItems + "/" + nNew);
			}

			public void onCurrentNextAvailable(ChannelEntry entry)
			{
			}
		}, true);
		// waitFor polls until the condition holds.
		GuideAir.waitFor(() -> reports.contains("One 2/2"));

		collector.setPaused(true);
		Thread.sleep(2000); // the poll under way ends, the next waits
		GuideAir.writeAir(one + event(now + 1800, 600, "D", "", "", 1), event(now + 600, 600, "C", "", "", 2));
		Thread.sleep(1500);
		// While paused, the added event D brings no report, so only "One 2/2" is there.
		assertEquals(1, reports.size());
		collector.setPaused(false);
		// On resume, channel One is read again: three events in all, one of them new (D), which
		// gives "One 3/1".
		GuideAir.waitFor(() -> reports.contains("One 3/1"));
		// Allows up to twenty seconds for the turn of channel Two.
		for (int i = 0; i < 20 && !reports.contains("Two 1/1"); i++)
			Thread.sleep(1000);
		// The exact list also shows that no report came twice and that channel Two reported its
		// single event once.
		assertEquals("[One 2/2, One 3/1, Two 1/1]", reports.toString());

		collector.stopEpgCollection();
		// Both flags already hold when stopEpgCollection returns.
		assertTrue(collector.threadStop.finished);
		assertTrue(!collector.playerReady);
	}
}
