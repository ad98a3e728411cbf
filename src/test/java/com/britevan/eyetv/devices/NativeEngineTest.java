/*
 * Exercises the device layer against air files. Before each test, three transponder files are
 * written, two DVB-T and one DVB-S, with services, signal values and events. After each test, the
 * devices, the last-device setting and the air are removed. connectBox adds an IP box the way
 * discovery does and waits for its channel download. scan connects the file device made from the
 * air folder and runs a cable autoscan over chosen frequencies. Callbacks come from a worker
 * thread, so await idles the main looper until a condition holds, while Scan and Events record the
 * callbacks for the assertions.
 */
package com.britevan.eyetv.devices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.DevicesTestSupport;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.devices.base.DeviceControl;
import com.britevan.eyetv.devices.base.DeviceEventListener;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.portablelib.swig.EpgEvent;
import com.britevan.eyetv.portablelib.genericdevice.GenericDeviceCallbackForwarder;
import com.britevan.eyetv.portablelib.genericdevice.property.GenericDeviceProperty;
import com.britevan.eyetv.portablelib.swig.AutoscanOptions;
import com.britevan.eyetv.portablelib.swig.DeviceCommand;
import com.britevan.eyetv.portablelib.swig.GenericDeviceResult;
import com.britevan.eyetv.portablelib.swig.IntVector;
import com.britevan.eyetv.settings.ChannelSettings;
import com.britevan.eyetv.settings.DeviceSettings;
import com.britevan.eyetv.ui.ScanEventHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The native engine stand-in (stubs/native) driven through the app's device classes: the air is
 * written into the folder FilePlayerDevice scans, callbacks come from the native worker thread.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeEngineTest
{
	/**
	 * This is a fixed base time in seconds. The first service's events start at T0, T0+900 and
	 * T0+3600.
	 */
	static final long T0 = 1734352800L;

	@Before
	public void writeAir() throws Exception
	{
		// no screen is in front: none takes over the device listener
		AppGlobals.addEventListener(null);
		// Leftovers of an earlier test are cleared first, since devices and settings live in
		// process-wide statics.
		cleanUp();
		// Late is written before News, yet the EPG test reads News as the first event, so the
		// results come back ordered by start time.
		DevicesTestSupport.air("T_506000000", "Q|80|75\n"
			+ "S|1|Alpha HD|ARD|8468|769|10301|tv,hd,h264|pmt:100 pcr:101 video:101/h264 audio:102/deu\n"
			+ "E|" + (T0 + 3600) + "|1800|Late|l|later|2|12\n"
			+ "E|" + T0 + "|900|News|n|the news|5|0\n"
			+ "E|" + (T0 + 900) + "|2700|Film|f|a film|2|12\n"
			+ "S|2|Beta|ZDF|8468|769|10302|tv|pmt:200 pcr:201 video:201 audio:202/deu\n");
		DevicesTestSupport.air("T_522000000", "S|3|Gamma Radio|NDR|8468|770|10401|radio|pmt:300 audio:302/deu\n");
		// This satellite transponder makes the second session, DVB-S, with its single channel.
		DevicesTestSupport.air("S_11766000", "P|192|0|Astra 19.2E\nS|4|Delta SD|SES|1|1051|28006|tv|pmt:400 video:401 audio:402/eng\n");
	}

	@After
	public void cleanUp()
	{
		AppGlobals.removeAllDevices(false);
		DeviceSettings.lastDevice.set(0, "");
		DevicesTestSupport.clearAir();
	}

	/** waits for a state that the native worker thread brings, running what it posts to the main thread */
	static void await(BooleanSupplier done) throws InterruptedException
	{
		// There is a 10 s deadline. Each round idles the main looper and sleeps 10 ms, so posts
		// from the worker thread are handled between checks.
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean())
		{
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	/** connects a box as the app adds a discovered one, and waits for the end of its channel download */
	DeviceBase connectBox(Events events) throws InterruptedException
	{
		DeviceBase box = new IpDevice("Box", "127.0.0.1", 80);
		// The box is set as the last device before adding it, in the way scan() picks the file
		// device, and the assertion below sees it become current.
		DeviceSettings.lastDevice.set(box.getDeviceType(), box.getDeviceName());
		// The forwarder routes device callbacks into events, so the wait below can see the
		// download end.
		box.setDeviceListener(new GenericDeviceCallbackForwarder(events));
		assertTrue(AppGlobals.addDiscoveredDevice(box, true, true, true));
		assertEquals(box, AppGlobals.getCurrentDevice());
		// A DOWNLOAD_CHANNELS result in finished marks the end of the download; progress and
		// sessions are read only after it.
		await(() -> events.finished.contains(DeviceCommand.DOWNLOAD_CHANNELS.getValue()));
		return box;
	}

	/** the file device the app makes from the air folder, connected; then an autoscan over the given frequencies */
	Scan scan(boolean cancel, int... khz) throws InterruptedException
	{
		// This last-device entry makes refreshDevices pick the file device as current, which the
		// instanceof check confirms.
		DeviceSettings.lastDevice.set(4, "File Player Device");
		AppGlobals.refreshDevices();
		DeviceBase file = AppGlobals.getCurrentDevice();
		assertTrue(file instanceof FilePlayerDevice);
		// Progress 100 is awaited before capture starts.
		await(() -> file.getProgress() == 100);

		Scan scan = new Scan();
		// isReady returns this flag, so a cancelled scan answers true from the start. The
		// cancelled test shows that it then reports no progress and no channels.
		scan.cancel = cancel;
		file.setAutoscanListener(new ScanEventHandler(scan));
		IntVector freqs = new IntVector();
		// Each frequency takes three entries: its kHz, 6900 and 0. For example, 506000 and 522000
		// give [506000, 6900, 0, 522000, 6900, 0].
		for (int f : khz)
		{
			freqs.add(f);
			freqs.add(6900);
			freqs.add(0);
		}
		assertTrue(file.startCapture("DE", AutoscanOptions.CABLE, freqs, new IntVector()));
		// setChannels ends the wait. channels is volatile because another thread may write it.
		await(() -> scan.channels != null);
		assertTrue(scan.started);
		return scan;
	}

	@Test
	public void boxConnectsAndItsFavouriteListsBecomeSessions() throws Exception
	{
		Events events = new Events();
		DeviceBase box = connectBox(events);

		assertEquals(100, box.getProgress());
		assertEquals(3, box.getProgressState());
		assertEquals(100, events.lastPercent);
		// There is one session per delivery system. The two DVB-T transponders join into one list
		// of three channels, and the DVB-S one gives the second list.
		assertEquals(2, AppGlobals.getSessionCount());
		ChannelList t = AppGlobals.getSession(0), s = AppGlobals.getSession(1);
		assertEquals("DVB-T", t.getListName());
		assertEquals("DVB-S", s.getListName());
		assertEquals(3, t.getChannelCount());
		assertEquals("Gamma Radio", t.getChannel(2).getChannelName());
		assertEquals(1, s.getChannelCount());
		assertEquals(t, AppGlobals.getActiveSession());
	}

	@Test
	public void autoscanFindsTheServicesOfTheAskedFrequencies() throws Exception
	{
		// 530000 has no air file. It still counts in the progress as 2/3, but it adds no found
		// entry, so found holds one name list per frequency that had services.
		Scan scan = scan(false, 506000, 530000, 522000);

		assertEquals("[1/3, 2/3, 3/3]", scan.progress.toString());
		assertEquals(2, scan.found.size());
		assertArrayEquals(new String[] { "Alpha HD", "Beta" }, scan.found.get(0));
		assertArrayEquals(new String[] { "Gamma Radio" }, scan.found.get(1));
		assertEquals(3, scan.channels.length);
		// The third channel comes from 522000 and keeps service id 10401 from the air.
		assertEquals(10401, scan.channels[2].getNativeChannel().getServiceId());
	}

	@Test
	public void cancelledScanFindsNothingAndScannedListSurvivesStoreAndReload() throws Exception
	{
		// A cancelled scan still delivers an empty array, which is what ends the wait in scan().
		Scan cancelled = scan(true, 506000);
		assertEquals(0, cancelled.progress.size());
		assertEquals(0, cancelled.channels.length);

		// as the scan screens keep a result: into the first channel list, stored, loaded back
		Scan scan = scan(false, 506000, 522000);
		ChannelList list = new ChannelList();
		for (ChannelEntry c : scan.channels)
			list.addChannel(c);
		ChannelSettings.channelLists[0].setChannelList(list);
		ChannelSettings.saveChannels();
		// Clearing the list before loadChannels shows that the loaded list comes from storage.
		ChannelSettings.channelLists[0].setChannelList(null);
		ChannelSettings.loadChannels();
		AppGlobals.loadChannels();
		ChannelList loaded = AppGlobals.getSession(0);
		assertEquals(3, loaded.getChannelCount());
		assertEquals("Gamma Radio", loaded.getChannel(2).getChannelName());
		assertTrue(loaded.getChannel(2).isRadio());
		assertEquals(10302, loaded.getChannel(1).getNativeChannel().getServiceId());
		// the loaded channel still names its frequency
		assertEquals(3, AppGlobals.getRecordingCount(loaded.getChannel(0), true, T0 - 86400, T0 + 86400));

		// An empty first list is stored so the scanned channels do not carry over into later
		// tests.
		ChannelSettings.channelLists[0].setChannelList(null);
		ChannelSettings.saveChannels();
	}

	@Test
	public void tuneLocksOnAirAndReportsNoSignalOffAir() throws Exception
	{
		Events events = new Events();
		DeviceBase box = connectBox(events);
		ChannelEntry alpha = AppGlobals.getSession(0).getChannel(0);
		ChannelEntry gamma = AppGlobals.getSession(0).getChannel(2);

		box.tuneChannel2(alpha, false, false);
		// The TUNE result and the lock event are both keyed by service id, here 10301.
		await(() -> events.tuned.containsKey(10301L));
		assertTrue(events.locked.get(10301L));
		assertEquals(GenericDeviceResult.Ok, events.tuned.get(10301L));

		// Removing this file takes Gamma Radio's transponder off air, so the next tune ends with
		// lock false and NoSignal.
		new File(AppConfig.getDataPath(), "Transponder/T_522000000").delete();
		box.tuneChannel2(gamma, false, false);
		await(() -> events.tuned.containsKey(10401L));
		assertFalse(events.locked.get(10401L));
		assertEquals(GenericDeviceResult.NoSignal, events.tuned.get(10401L));
	}

	@Test
	public void epgEventsOfAChannelInATimeRange() throws Exception
	{
		connectBox(new Events());
		ChannelEntry alpha = AppGlobals.getSession(0).getChannel(0);

		// A day either side of T0 covers all three events of the first service.
		Vector all = AppGlobals.getRecordings(alpha, true, T0 - 86400, T0 + 86400);
		assertEquals(3, all.size());
		EpgEvent first = (EpgEvent) all.get(0);
		assertEquals("News", first.getTitle());
		// News starts at T0 and lasts 900 s, so it ends at T0+900.
		assertEquals(T0 + 900, (long) first.getEndTime());
		assertEquals("the news", first.getExtendedText());

		// an event running at the range's start counts; one starting at its end does not
		Vector range = AppGlobals.getRecordings(alpha, true, T0 + 600, T0 + 3600);
		// For T0+600..T0+3600, News (T0..T0+900) runs at the start and Film (T0+900..T0+3600)
		// starts inside. Late starts at T0+3600, the end, so it is left out.
		assertEquals(2, range.size());
		assertEquals("Film", ((EpgEvent) range.get(1)).getTitle());
		assertEquals(2, AppGlobals.getRecordingCount(alpha, true, T0 + 600, T0 + 3600));
		// current and next
		assertEquals(2, AppGlobals.getRecordings(alpha, false, T0 + 60, -1L).size());
		// Beta has no E lines, so its range is empty.
		assertEquals(0, AppGlobals.getRecordings(AppGlobals.getSession(0).getChannel(1), true, T0 - 86400, T0 + 86400).size());
	}

	/**
	 * Collects what the autoscan handler reports: progress strings, found names per frequency and
	 * the final channels.
	 */
	static class Scan implements DeviceControl
	{
		boolean started;
		List<String> progress = new ArrayList<String>();
		List<String[]> found = new ArrayList<String[]>();
		volatile ChannelEntry[] channels;
		boolean cancel;

		public void start() { started = true; }
		/**
		 * Errors land in progress too, so the exact progress strings checked above also show that
		 * no error was reported.
		 */
		public void setChannel(int error) { progress.add("error " + error); }
		public void setChannelRange(int cur, int total) { progress.add(cur + "/" + total); }
		public void setChannels(ChannelEntry[] c) { channels = c; }
		public void setAddresses(String[] names) { found.add(names); }
		public boolean isReady() { return cancel; }
	}

	/**
	 * Records the callbacks the tests wait on or assert; the overloads not needed have empty
	 * bodies.
	 */
	static class Events implements DeviceEventListener
	{
		List<Integer> finished = new ArrayList<Integer>();
		int lastPercent;
		Map<Long, Boolean> locked = new HashMap<Long, Boolean>();
		Map<Long, GenericDeviceResult> tuned = new HashMap<Long, GenericDeviceResult>();

		public void onEvent(DeviceBase d, int oldState, int newState, int percent, int max) { lastPercent = percent; }
		/**
		 * Boolean TUNE events carry the lock state, keyed by service id.
		 */
		public void onEvent(DeviceBase d, int command, long id, boolean value)
		{
			if (DeviceCommand.TUNE.getValue() == command)
				locked.put(id, value);
		}
		public void onEvent(DeviceBase d, int command, long id, int result)
		{
			// Every result event's command is recorded, which is what connectBox waits on for
			// DOWNLOAD_CHANNELS.
			finished.add(command);
			if (DeviceCommand.TUNE.getValue() == command)
				tuned.put(id, GenericDeviceResult.fromValue(result));
		}
		public void onEvent(DeviceBase d, int command, long id, double value) {}
		public void onEvent(DeviceBase d, int command, long id, String value) {}
		public void onEvent(DeviceBase d, int command, long id, GenericDeviceProperty value) {}
		public void onEvent(DeviceBase d, int command, long id) {}
		public void onRemoved(DeviceBase d, int command, long id) {}
		public void onEvent(DeviceBase d, int id, GenericDeviceProperty was, GenericDeviceProperty now) {}
	}
}
