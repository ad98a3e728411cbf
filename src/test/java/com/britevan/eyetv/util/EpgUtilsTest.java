/*
 * Writes five guide events around the 5 am boundary of two days through GuideAir and reads them
 * back for one channel. It then checks the EpgUtils helpers: the day comparison in guide-day and
 * calendar-day modes, the on-air and current or next event lookups, and the time, title and date
 * formatting. The After hook puts GuideAir back once the test ends.
 */
package com.britevan.eyetv.util;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.GuideAir;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.swig.EpgEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import static com.britevan.eyetv.GuideAir.event;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EpgUtilsTest
{
	/** Local time on 4 March 2030 plus days. */
	static long at(int days, int hour, int minute)
	{
		// Returns epoch seconds rather than milliseconds, matching the guide's times; the Date
		// built in the test multiplies by 1000 again.
		return new GregorianCalendar(2030, Calendar.MARCH, 4 + days, hour, minute).getTimeInMillis() / 1000;
	}

	@After
	public void restore()
	{
		GuideAir.restore();
	}

	@Test
	public void eventTimesAndTheGuideDayFrom5am() throws Exception
	{
		// B starts at 5:00 and lasts 25200 s, seven hours, so it ends just as C starts at 12:00; A
		// and D each sit one minute before 5:00, on the first and second day.
		GuideAir.writeAir(event(at(0, 4, 59), 60, "A", "", "", 0) + event(at(0, 5, 0), 25200, "B", "", "", 0)
			+ event(at(0, 12, 0), 60, "C", "", "", 0) + event(at(1, 4, 59), 60, "D", "", "", 0)
			+ event(at(1, 5, 0), 60, "E", "", "", 0), "");
		ChannelEntry one = ChannelEntry.fromString("{\"name\":\"One\",\"onid\":1,\"tsid\":2,\"sid\":101,\"khz\":506000,\"sys\":\"T\"}");
		Vector events = AppGlobals.getRecordings(one, true, 0, at(7, 0, 0));
		EpgEvent a = (EpgEvent) events.get(0), b = (EpgEvent) events.get(1), c = (EpgEvent) events.get(2);
		Date day = new Date(at(0, 18, 0) * 1000);

		// With the flag true the guide day starts at 5 am, so A at 4:59 falls in the day before
		// (-1), while D at 4:59 the next morning still belongs to the reference day (0); with the
		// flag false the calendar day decides both.
		assertEquals(-1, EpgUtils.compareToDay(a, day, true));
		assertEquals(0, EpgUtils.compareToDay(a, day, false));
		assertEquals(0, EpgUtils.compareToDay(b, day, true));
		assertEquals(0, EpgUtils.compareToDay((EpgEvent) events.get(3), day, true));
		assertEquals(1, EpgUtils.compareToDay((EpgEvent) events.get(3), day, false));
		assertEquals(1, EpgUtils.compareToDay((EpgEvent) events.get(4), day, true));

		assertTrue(EpgUtils.isOnAir(at(0, 5, 0), b));
		// B ends at 5:00 + 25200 s = 12:00, and at that instant it no longer counts as on air, so
		// the end is exclusive; C is the current event then instead.
		assertFalse(EpgUtils.isOnAir(at(0, 12, 0), b));
		assertEquals("C", EpgUtils.findCurrentEvent(at(0, 12, 0), events).getTitle());
		// At 4:00 no event has started yet, so there is no current event.
		assertNull(EpgUtils.findCurrentEvent(at(0, 4, 0), events));
		assertEquals("B", EpgUtils.findNextEvent(events, a).getTitle());
		assertFalse(EpgUtils.startsInAfternoon(b));
		assertTrue(EpgUtils.startsInAfternoon(c));

		assertEquals("12:00", EpgUtils.formatTime(c.getStartTime()));
		// The end time is the start plus the 60 s duration: 12:00 + 60 s gives 12:01.
		assertEquals("12:01", EpgUtils.formatEndTime(c));
		assertEquals("12:00  C", EpgUtils.formatEventTitle(c));
		assertEquals(" ", EpgUtils.formatEventTitle(null));
		assertEquals("04.03.", EpgUtils.formatDate(c.getStartTime(), 0));
		assertEquals("", EpgUtils.formatDate(c.getStartTime(), 4));
	}
}
