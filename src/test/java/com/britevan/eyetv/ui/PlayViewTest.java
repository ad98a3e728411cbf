/*
 * Robolectric tests of PlayViewActivity, the player screen, covering channel switching, the
 * overlay and its popups, status messages, recording, playback of recordings with trick play,
 * parental blocking and tuner sharing. setUp calls connect, which writes the transponder air
 * files, saves a four-channel list, creates the main screen and makes the FilePlayerDevice
 * current, then waits for its session. play(row) and playRecording open the screen and keep its
 * controller for tearDown; tests that pause the screen themselves set controller to null so that
 * it is not paused twice. Three timing helpers drive the main looper: waitFor polls with real
 * sleeps, run advances looper time in half-second steps with a little real time for the player's
 * counters, and until repeats run for at most 20 s.
 */
package com.britevan.eyetv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.DevicesTestSupport;
import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.FilePlayerDevice;
import com.britevan.eyetv.devices.IpDevice;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.devices.base.TransferStats;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.portablelib.swig.ZoomType;
import com.britevan.eyetv.recording.RecordingEntry;
import com.britevan.eyetv.recording.RecordingState;
import com.britevan.eyetv.settings.ChannelSettings;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.ESSeekBar;
import com.britevan.eyetv.util.PlayerStatus;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The player screen, opened by a channel tapped in the favourites list, on the transponder device
 * of the native stand-in. Its air: One (news from 6, linking to Four), Two (a film from 18) and
 * scrambled Three on 666 MHz, Four on 674 MHz without signal.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayViewTest
{
	/**
	 * The order matches the channel indices 0–3 and the sids 101–104 written by connect.
	 */
	static final String[] NAMES = { "One", "Two", "Three", "Four" };
	/**
	 * Static, so it survives across tests; it holds the data folder for which the current device
	 * was last picked.
	 */
	static String dataPath;
	ActivityController<PlayViewActivity> controller;
	PlayViewActivity activity;
	DeviceBase device;
	/** The player screen last opened, named when a wait fails. */
	static PlayViewActivity last;

	/** The air (extra lines go to 666 MHz), the channel list as a scan saves it, the device. */
	public static DeviceBase connect(String extra) throws Exception
	{
		AppConfig.setReady(false);
		// Starts the air ten minutes in the past, so each two-hour event below is already running.
		long now = System.currentTimeMillis() / 1000 - 600;
		// Any extra lines go in straight after the first line of the 666 MHz file, before its
		// services.
		DevicesTestSupport.air("T_666000000", "Q|80|75\n" + extra
			+ "S|1|One|P|1|6|101|tv|pmt:100 video:101 audio:102/eng audio:103/deu sub:104/eng\n"
			+ "E|" + now + "|7200|News|||5|6|1/7/104/Four feed,1/6/102/Two feed\n"
			+ "S|2|Two|P|1|6|102|tv|pmt:200 video:201 audio:202/eng\nE|" + now + "|7200|Late film|||2|18\n"
			+ "S|3|Three|P|1|6|103|tv,scrambled|pmt:300 video:301 audio:302/eng\n");
		DevicesTestSupport.air("T_674000000", "Q|0|0\nS|4|Four|P|1|7|104|tv|pmt:400 video:401 audio:402/eng\n");
		ChannelList list = new ChannelList();
		// Builds each channel as JSON: One to Three on tsid 6 at 666000 kHz, Four on tsid 7 at
		// 674000 kHz, with sid 101 + i and index i.
		for (int i = 0; i < NAMES.length; i++)
			list.addChannel(ChannelEntry.fromString("{\"name\":\"" + NAMES[i] + "\",\"onid\":1,\"tsid\":" + (i < 3 ? 6 : 7)
				+ ",\"sid\":" + (101 + i) + ",\"index\":" + i + ",\"khz\":" + (i < 3 ? 666000 : 674000) + ",\"sys\":\"T\",\"tv\":1}"));
		// Only the first channel list gets the channels; every other list is set to null.
		for (int i = 0; i < ChannelSettings.channelLists.length; i++)
			ChannelSettings.channelLists[i].setChannelList(0 == i ? list : null);
		ChannelSettings.saveChannels();
		AppGlobals.loadChannels();
		GlobalSettings.parentalControlEnabled.setValue(false);
		GlobalSettings.timeshiftBufferSize.setValue(0x40000);
		// the main screen; a device missing or on an older data folder is picked as the device list does
		Robolectric.buildActivity(EyeTVMain.class).setup();
		// The device is re-picked only when the current one is not the file player or the data
		// folder has changed since the last pick, so later tests reuse the device chosen earlier.
		if (!(AppGlobals.getCurrentDevice() instanceof FilePlayerDevice) || !AppConfig.getDataPath().equals(dataPath))
		{
			dataPath = AppConfig.getDataPath();
			AppGlobals.setCurrentDevice(FilePlayerDevice.findTransponderDevice(), false);
		}
		// Waits until the device reports progress state 3 and exactly one session is open.
		waitFor(() -> 3 == AppGlobals.getCurrentDevice().getProgressState() && 1 == AppGlobals.getSessionCount());
		return AppGlobals.getCurrentDevice();
	}

	public static void waitFor(Callable<Boolean> condition) throws Exception
	{
		// Makes up to 1000 attempts, each idling the main looper and sleeping 10 ms. The final
		// assert makes a condition that never holds fail the test instead of returning quietly.
		for (int i = 0; i < 1000 && !condition.call(); i++)
		{
			ShadowLooper.idleMainLooper();
			Thread.sleep(10);
		}
		assertTrue(condition.call());
	}

	/** Lets the given seconds pass on the main looper, with real time for the player's counters. */
	public static void run(double seconds) throws Exception
	{
		// Each half second of looper time costs 100 ms of real time. For example, run(1) loops at
		// s = 0 and s = 0.5, so it sleeps 200 ms and advances the looper by 1000 ms; a value that
		// is not a multiple of 0.5 rounds up.
		for (double s = 0; s < seconds; s += 0.5)
		{
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		}
	}

	/** Runs the main looper in half seconds until the condition holds (at most 20 s). */
	public static void until(Callable<Boolean> condition) throws Exception
	{
		// At most 40 half-second runs make 20 s of looper time. On failure, the message names the
		// status and channel of the last player screen.
		for (int i = 0; i < 40 && !condition.call(); i++)
			run(0.5);
		assertTrue(null == last ? "" : last.playerStatus + " on " + last.getCurrentChannel(), condition.call());
	}

	@Before
	public void setUp() throws Exception
	{
		device = connect("");
		ShadowDialog.reset();
	}

	@After
	public void tearDown()
	{
		// Pauses only a player that is still open and not finishing.
		if (null != controller && !activity.isFinishing())
			controller.pause();
	}

	/** Taps the row of the favourites list, then runs the player screen it opens. */
	PlayViewActivity play(int row) throws Exception
	{
		ActivityController<FavoritesChannelsActivity> list = Robolectric.buildActivity(FavoritesChannelsActivity.class,
			new Intent().putExtras(FavoritesChannelsActivity.createArguments(0, 0))).setup();
		// Tapping the row starts the player's intent, which the next lines pick up from the
		// application's started activities.
		shadowOf((ListView) list.get().findViewById(ViewIds.stdlist)).performItemClick(row);
		// the list goes to the background (its EPG collection stops), the player comes up
		list.pause();
		controller = Robolectric.buildActivity(PlayViewActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
		activity = controller.get();
		last = activity;
		// Returns only once the player has left the Unknown status, whatever state it reaches.
		until(() -> PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusUnknown != activity.playerStatus);
		return activity;
	}

	String channel()
	{
		return activity.getCurrentChannel().getChannelName();
	}

	void click(int id)
	{
		activity.findViewById(id).performClick();
	}

	void key(View view, int keyCode)
	{
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	void tap() throws Exception
	{
		View root = activity.getWindow().getDecorView();
		long t = SystemClock.uptimeMillis();
		// The down and up events come 50 ms apart at the same point so that they count as a tap.
		// The 400 ms idle afterwards lets the overlay toggle.
		root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 200, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
	}

	/** MENU as the popup window on screen gets it (its list has the focus). */
	void menuInPopup()
	{
		// The looper is idled first, so the popup to which MENU is sent is the one that is now on
		// screen.
		ShadowLooper.idleMainLooper();
		key(popup().getContentView().getRootView(), KeyEvent.KEYCODE_MENU);
	}

	boolean overlayShown()
	{
		// The title bar, EPG panel and transport controls must agree, so an overlay that is only
		// partly shown fails here.
		boolean bar = View.VISIBLE == activity.findViewById(ViewIds.titlebar_playview).getVisibility();
		assertEquals(bar, activity.playerOverlay.epgPanel.isVisible());
		assertEquals(bar, activity.playerOverlay.transportControls.isVisible());
		return bar;
	}

	String message()
	{
		View control = activity.playerOverlay.getView().findViewById(ViewIds.message_control);
		// Returns null while the message control is hidden, so assertNull(message()) means that no
		// message is shown.
		return View.VISIBLE == control.getVisibility() ? ((TextView) control.findViewById(ViewIds.message)).getText().toString() : null;
	}

	static PopupWindow popup()
	{
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	static void pick(ListView list, int position)
	{
		// The click passes the adapter's own row view and id, as a real tap on the row would.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
	}

	/** The list of the section with the given caption in the settings popup. */
	static ListView section(int caption)
	{
		// Each section of the settings popup is tagged with its caption resource id, and its list
		// is found inside that section.
		return (ListView) ((ViewGroup) popup().getContentView()).findViewWithTag(caption).findViewById(ViewIds.stdlist);
	}

	@Test
	public void tappedChannelPlays() throws Exception
	{
		play(1);
		assertEquals("Two", channel());
		assertEquals("Two", ((Button) activity.findViewById(ViewIds.btn_channel)).getText().toString());
		assertEquals(PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusPlaying, activity.playerStatus);
		// The device must accept the channel that the screen reports as current.
		assertTrue(device.setPlayerChannel(activity.getCurrentChannel()));
		assertEquals(View.INVISIBLE, activity.playerOverlay.progressView.getVisibility());
		assertNull(message());
		assertFalse(activity.isFinishing());

		// without a session the screen sends the user back to the main screen
		controller.pause();
		AppGlobals.releaseActiveSession();
		PlayViewActivity back = Robolectric.buildActivity(PlayViewActivity.class, new Intent()).setup().get();
		assertTrue(back.isFinishing());
		assertEquals(EyeTVMain.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
		// The test paused the screen itself, so tearDown must not pause it again.
		controller = null;
	}

	@Test
	public void channelSwitchesBySwipeKeysButtonsAndPopup() throws Exception
	{
		play(0);
		// DPAD_UP steps forward, from One to Two. The run lets the new tune take effect.
		key(activity.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_UP);
		run(1);
		assertEquals("Two", channel());
		click(ViewIds.btn_channel_next);
		run(1);
		assertEquals("Three", channel());
		click(ViewIds.btn_channel_prev);
		run(1);
		assertEquals("Two", channel());

		click(ViewIds.btn_channel);
		assertSame(activity.controlsView.channelPopup.popupWindow, popup());
		assertTrue(popup().isShowing());
		shadowOf((ListView) popup().getContentView().findViewById(ViewIds.stdlist)).performItemClick(0);
		assertFalse(popup().isShowing());
		run(1);
		assertEquals("One", channel());

		// a swipe to the right-hand page
		PlayViewPager pager = (PlayViewPager) activity.findViewById(ViewIds.pager);
		// Dragging left by 60% of the width settles on page 1. Each loop pass advances 20 ms and
		// scrolls, up to 50 times.
		pager.beginFakeDrag();
		pager.fakeDragBy(-0.6f * pager.getWidth());
		pager.endFakeDrag();
		for (int i = 0; i < 50 && 1 != pager.selectedPage; i++)
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			pager.computeScroll();
		}
		// The button label changes as soon as the page is selected; the channel itself follows
		// after the run.
		assertEquals("Two", ((Button) activity.findViewById(ViewIds.btn_channel)).getText().toString());
		run(2);
		assertEquals("Two", channel());
		assertEquals(1, pager.getCurrentItem());
		assertTrue(device.setPlayerChannel(activity.getCurrentChannel()));
	}

	@Test
	public void channelStepsWrapAtTheEndsOfTheList() throws Exception
	{
		play(0);
		// From One, previous wraps round to the last channel, Four, and next from there wraps back
		// to One.
		click(ViewIds.btn_channel_prev);
		assertEquals("Four", activity.getEndChannel().getChannelName());
		click(ViewIds.btn_channel_next);
		assertEquals("One", activity.getEndChannel().getChannelName());
		assertEquals("Four", activity.getNextChannel().getChannelName());
		assertEquals("Two", activity.getPreviousChannel().getChannelName());
		// During recording playback there is no adjacent channel. The state is reset afterwards
		// because the settings object is shared across tests.
		EyeTVApp.settings.setRecordingState(RecordingState.RecordingPlay);
		assertNull(activity.getAdjacentChannel(true));
		EyeTVApp.settings.setRecordingState(RecordingState.RecordingNone);
	}

	@Test
	public void fastPressesCollapseIntoOneTune() throws Exception
	{
		play(0);
		for (int i = 0; i < 3; i++)
		{
			// each press comes within the 500 ms after the one before
			assertEquals("One", channel());
			click(ViewIds.btn_channel_next);
			// The channel stays on One throughout the presses, while the button label advances one
			// step per press.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		}
		assertEquals("One", channel());
		// Three nexts from One point the label at Four, and the run that follows tunes Four once.
		assertEquals("Four", ((Button) activity.findViewById(ViewIds.btn_channel)).getText().toString());
		run(1);
		assertEquals("Four", channel());
	}

	@Test
	public void tapTogglesTheOverlayAndMenuCyclesThePopups() throws Exception
	{
		play(0);
		// After 8 s without input the overlay has hidden itself.
		run(8);
		assertFalse(overlayShown());
		tap();
		assertTrue(overlayShown());
		tap();
		assertFalse(overlayShown());
		tap();
		// The overlay is shown again, and 6 s pass without it hiding.
		run(6);
		// a touch on the EPG panel starts the 7 s again
		activity.playerOverlay.epgPanel.view.performClick();
		run(6);
		assertTrue(overlayShown());
		// This brings the time since the panel touch to 7.5 s, past the 7 s limit.
		run(1.5);
		assertFalse(overlayShown());

		// MENU: channel list, then the popups' own MENU goes on to settings, scale, channel list
		key(activity.getWindow().getDecorView(), KeyEvent.KEYCODE_MENU);
		assertTrue(overlayShown());
		assertSame(activity.controlsView.channelPopup.popupWindow, popup());
		menuInPopup();
		assertTrue(popup().isShowing());
		// A section tagged audio_header identifies the settings popup.
		assertTrue(null != popup().getContentView().findViewWithTag(ResourceIds.audio_header));
		menuInPopup();
		assertTrue(popup().isShowing());
		// A button tagged zoom_x2 identifies the scale popup.
		assertTrue(null != popup().getContentView().findViewWithTag(DrawableRes.zoom_x2));
		menuInPopup();
		assertSame(activity.controlsView.channelPopup.popupWindow, popup());
		assertTrue(popup().isShowing());
	}

	@Test
	public void popupsSetVolumeZoomTracksSubtitlesAndSubChannels() throws Exception
	{
		play(0);
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		click(ViewIds.btn_sound_vol);
		assertTrue(popup().isShowing());
		View bar = popup().getContentView().findViewById(ViewIds.volbar);
		// Twenty left steps bring the volume to zero, and the icon level shows 0.
		for (int i = 0; i < 20; i++)
			key(bar, KeyEvent.KEYCODE_DPAD_LEFT);
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(0, ((ImageButton) activity.findViewById(ViewIds.btn_sound_vol)).getDrawable().getLevel());
		for (int i = 0; i < 10; i++)
			key(bar, KeyEvent.KEYCODE_DPAD_RIGHT);
		// Ten right steps from zero reach half the stream maximum, and the icon shows level 2.
		assertEquals(max / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(2, ((ImageButton) activity.findViewById(ViewIds.btn_sound_vol)).getDrawable().getLevel());

		click(ViewIds.btn_scale);
		popup().getContentView().findViewWithTag(DrawableRes.zoom_x2).performClick();
		assertFalse(popup().isShowing());
		// Choosing the zoom closes the popup and sets the device's player mode to X2.
		assertEquals(ZoomType.X2.swigValue(), device.getPlayerMode());

		// settings: the second audio track, the subtitles on and off, the linked service
		click(ViewIds.btn_settings);
		pick(section(ResourceIds.audio_header), 1);
		// The chosen audio track is read back from the device through getPlayerDuration.
		assertEquals(1, device.getPlayerDuration());
		click(ViewIds.btn_settings);
		pick(section(ResourceIds.subtitle_header), 1);
		// The subtitle choice is read back through getPlayerAspect: entry 1 gives 0, and entry 0
		// (off) gives -1.
		assertEquals(0, device.getPlayerAspect());
		click(ViewIds.btn_settings);
		pick(section(ResourceIds.subtitle_header), 0);
		assertEquals(-1, device.getPlayerAspect());
		click(ViewIds.btn_settings);
		ListView linked = section(ResourceIds.channel_subchannel);
		// The linked services come from One's event line: row 0 is Four feed and row 1 is Two
		// feed, so picking row 1 tunes Two.
		assertEquals("Four feed", ((TextView) linked.getAdapter().getView(0, null, linked)).getText().toString());
		pick(linked, 1);
		run(1);
		assertEquals("Two", channel());
	}

	@Test
	public void statusTimerShowsTheMessageOfThePlayerState() throws Exception
	{
		// Row 2 is the scrambled Three, which shows the encrypted-content message.
		play(2);
		assertEquals(activity.getString(ResourceIds.encrypted_content), message());
		// UP moves to Four, whose transponder has no signal.
		key(activity.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_UP);
		until(() -> activity.getString(ResourceIds.no_signal).equals(message()));
		// the antenna reports a short circuit
		DevicesTestSupport.air("T_674000000", "Q|0|0|12\nS|4|Four|P|1|7|104|tv|pmt:400 video:401 audio:402/eng\n");
		until(() -> activity.getString(ResourceIds.short_circuit).equals(message()));
		// UP from Four wraps round to One, which plays and clears the message.
		key(activity.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_UP);
		until(() -> PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusPlaying == activity.playerStatus);
		assertEquals("One", channel());
		assertNull(message());
	}

	@Test
	public void recordStartsAndStopsAndGuardsTheScreen() throws Exception
	{
		play(0);
		// The tap shows the overlay, which holds the record button.
		tap();
		click(ViewIds.record);
		assertEquals(RecordingState.RecordingRecord, EyeTVApp.settings.getRecordingState());
		assertTrue(device.isPlayerReady());
		// While recording, the channel buttons are gone and the pager consumes no touch, so the
		// channel cannot change.
		assertEquals(View.GONE, activity.findViewById(ViewIds.btn_channel_next).getVisibility());
		assertEquals(View.GONE, activity.findViewById(ViewIds.btn_channel).getVisibility());
		PlayViewPager pager = (PlayViewPager) activity.findViewById(ViewIds.pager);
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0);
		assertFalse(pager.onInterceptTouchEvent(down) || pager.onTouchEvent(down));
		// Back is refused during a recording; a dialog explains why and is dismissed before the
		// test goes on.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		assertEquals(activity.getString(ResourceIds.recording_going_back_disabled),
			((TextView) ShadowDialog.getLatestDialog().findViewById(ViewIds.description)).getText().toString());
		ShadowDialog.getLatestDialog().dismiss();

		click(ViewIds.record);
		assertEquals(RecordingState.RecordingNone, EyeTVApp.settings.getRecordingState());
		assertFalse(device.isPlayerReady());
		assertEquals(View.VISIBLE, activity.findViewById(ViewIds.btn_channel_next).getVisibility());

		// the recording's disk goes: the engine aborts it
		click(ViewIds.record);
		// Folder names begin with a number, so the greatest name is taken as the newest recording,
		// as long as the names have the same number of digits.
		File newest = null;
		for (File folder : new File(AppConfig.getCachePath()).listFiles())
			if (folder.getName().endsWith(".eyetv") && (null == newest || folder.getName().compareTo(newest.getName()) > 0))
				newest = folder;
		for (File file : newest.listFiles())
			file.delete();
		assertTrue(newest.delete());
		// Deleting the files of the running recording must end it and raise the out-of-disk-space
		// alert.
		until(() -> RecordingState.RecordingNone == EyeTVApp.settings.getRecordingState());
		assertSame(activity.alertDialog, ShadowDialog.getLatestDialog());
		assertTrue(activity.alertDialog.isShowing());
		assertEquals(activity.getString(ResourceIds.recording_out_of_disk_space_title), activity.alertDialog.captionView.getText().toString());

		// leaving the screen stops a recording
		click(ViewIds.record);
		// Pausing with a recording running stops it and shows a toast.
		controller.pause();
		assertEquals(RecordingState.RecordingNone, EyeTVApp.settings.getRecordingState());
		assertEquals(activity.getString(ResourceIds.recording_was_stopped), ShadowToast.getTextOfLatestToast());
		assertFalse(device.isPlayerReady());
		controller = null;
	}

	/** Plays a recording of the given seconds as its details screen does. */
	PlayViewActivity playRecording(int seconds) throws Exception
	{
		// The id lies a day in the past and grows with the length, so recordings of different
		// lengths get different folders.
		long id = System.currentTimeMillis() / 1000 - 86400 + seconds;
		File folder = new File(AppConfig.getCachePath(), id + ".eyetv");
		folder.mkdirs();
		try (FileWriter w = new FileWriter(new File(folder, "info.json")))
		{
			w.write("{\"id\":" + id + ",\"start\":" + id + ",\"duration\":" + seconds + ",\"channel\":\"One\",\"title\":\"News\",\"video\":1}");
		}
		// Settings are reloaded so that the new folder appears among the recordings before it is
		// made current.
		EyeTVApp.settings.reload(false);
		for (Object entry : EyeTVApp.settings.getRecordings())
			if (((RecordingEntry) entry).getPath().equals(folder.getPath()))
				EyeTVApp.settings.setCurrent((RecordingEntry) entry);
		controller = Robolectric.buildActivity(PlayViewActivity.class, new Intent().putExtra("isRecording", true)).setup();
		activity = controller.get();
		run(1);
		return activity;
	}

	/** The play position in seconds. */
	double position()
	{
		TransferStats times = new TransferStats();
		activity.getActiveDevice().fillDeviceInfo(times);
		// The errors field holds the position in ticks of 90000 per second, the same unit as the
		// progress bar's range: 600 s gives a maximum of 54,000,000.
		return times.errors / 90000.0;
	}

	@Test
	public void trickPlayMovesThroughTheRecording() throws Exception
	{
		playRecording(600);
		TransportControls controls = activity.playerOverlay.transportControls;
		assertTrue(controls.isVisible());
		assertEquals(View.GONE, controls.recordButton.getVisibility());
		run(1);
		assertEquals(0, controls.progressBar.getMinimum());
		assertEquals(600 * 90000, controls.progressBar.getMax());
		assertTrue(controls.progressBar.getPosition() < 5 * 90000);
		// One forward click skips about 30 s from near the start, and one rewind click goes back
		// about as far.
		controls.forwardButton.performClick();
		assertEquals(32, position(), 3);
		controls.rewindButton.performClick();
		assertEquals(2, position(), 2);

		controls.playPauseButton.performClick();
		assertTrue(activity.getActiveDevice().isPlayerIdle());
		double paused = position();
		// While paused, the position must not move in 300 ms of real time.
		Thread.sleep(300);
		assertEquals(paused, position(), 0.01);
		controls.playPauseButton.performClick();
		assertFalse(activity.getActiveDevice().isPlayerIdle());

		// held: twice the speed until released
		controls.forwardButton.performLongClick();
		double start = position();
		Thread.sleep(1000);
		assertTrue(position() - start > 1.6);
		controls.forwardButton.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		start = position();
		Thread.sleep(1000);
		assertEquals(1, position() - start, 0.4);

		// play at the end starts over
		for (int i = 0; i < 20; i++)
			controls.forwardButton.performClick();
		assertEquals(600, position(), 0.01);
		controls.playPauseButton.performClick();
		assertEquals(0, position(), 1);
	}

	@Test
	public void seekBarSnapsNearTheEndAndNeverHasAnEmptyRange() throws Exception
	{
		ESSeekBar bar = playRecording(601).playerOverlay.transportControls.progressBar;
		for (int i = 0; i < 20; i++)
			activity.playerOverlay.transportControls.forwardButton.performClick();
		run(1);
		assertEquals(600, position(), 0.5);
		// Near the end, the bar snaps to its maximum of 601 s even though the position is about
		// 600 s.
		assertEquals(601 * 90000, bar.getPosition());
		activity.playerOverlay.transportControls.rewindButton.performClick();
		run(1);
		assertEquals(570 * 90000, bar.getPosition(), 90000);

		controller.pause();
		// A recording of length 0 still gets a range of 1, with its position at 1.
		bar = playRecording(0).playerOverlay.transportControls.progressBar;
		run(1);
		assertEquals(1, bar.getMax());
		assertEquals(1, bar.getPosition());
	}

	@Test
	public void restrictedFilmIsBlockedAndAnAlertAsksForOk() throws Exception
	{
		// The extra line puts the Storm warning alert on the 666 MHz air.
		connect("A|Storm warning\n");
		GlobalSettings.parentalControlEnabled.setValue(true);
		GlobalSettings.parentalRatingAge.setValue(12);
		// Row 1 is Two, whose film is rated 18, above the age limit of 12. It is blocked, with no
		// transport controls and an alert that offers only OK.
		play(1);
		assertEquals(activity.getString(ResourceIds.par_cntrl_content_blocked), message());
		assertFalse(activity.playerOverlay.transportControls.isVisible());
		PinDialog alert = (PinDialog) ShadowDialog.getLatestDialog();
		assertTrue(alert.isShowing());
		assertEquals("Storm warning", ((TextView) alert.findViewById(ViewIds.description)).getText().toString());
		assertEquals(View.GONE, alert.findViewById(ViewIds.btn_cancel).getVisibility());
		alert.findViewById(ViewIds.btn_ok).performClick();
		assertFalse(alert.isShowing());

		// the news, from 6, is within the rating of 12
		key(activity.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_DOWN);
		until(() -> PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusPlaying == activity.playerStatus);
		assertEquals("One", channel());
		assertNull(message());
	}

	@Test
	public void tunerInUseAsksForThePinAndTakesTheTunerOver() throws Exception
	{
		// a Netstream box on this machine, as Bonjour finds it; Five and Six are held by other clients
		DevicesTestSupport.air("T_690000000", "U|Kitchen tablet|1234\nS|5|Five|P|1|8|105|tv|pmt:500 video:501 audio:502/eng\n");
		DevicesTestSupport.air("T_698000000", "U|Hall|\nS|6|Six|P|1|9|106|tv|pmt:600 video:601 audio:602/eng\n");
		IpDevice box = new IpDevice("Netstream", "127.0.0.1", 9);
		AppGlobals.addDiscoveredDevice(box, true, true, false);
		AppGlobals.setCurrentDevice(box, true);
		try
		{
			waitFor(() -> 3 == box.getProgressState() && 1 == AppGlobals.getSessionCount());
			ChannelList list = AppGlobals.getSession(0);
			int five = 0;
			// Finds Five's row in the session's list; its position depends on how the box orders
			// its channels.
			while (!"Five".equals(list.getChannel(five).getChannelName()))
				five++;
			play(five);
			PinDialog dialog = activity.dialog;
			assertTrue(dialog instanceof TunerInUseDialog && dialog.isShowing());
			assertEquals(View.VISIBLE, dialog.pinLayout.getVisibility());
			assertEquals(activity.getString(ResourceIds.tuner_in_use_text_1_pin, "Kitchen tablet"),
				((TextView) dialog.findViewById(ViewIds.description)).getText().toString());
			// A wrong PIN keeps the dialog open, and only the correct one lets Five play.
			dialog.pinField.setText("0000");
			dialog.findViewById(ViewIds.btn_ok).performClick();
			run(1);
			assertTrue(activity.dialog.isShowing());
			activity.dialog.pinField.setText("1234");
			activity.dialog.findViewById(ViewIds.btn_ok).performClick();
			until(() -> PlayerStatus.E4PGenericPlayerViewControllerPlayerStatusPlaying == activity.playerStatus);
			assertFalse(activity.isDialogShowing());
			assertEquals("Five", channel());

			// Six: no PIN asked; Cancel leaves the player
			key(activity.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_UP);
			until(() -> activity.isDialogShowing());
			assertEquals(View.GONE, activity.dialog.pinLayout.getVisibility());
			activity.dialog.findViewById(ViewIds.btn_cancel).performClick();
			assertTrue(activity.isFinishing());
		}
		finally
		{
			// Runs even when an assertion fails, so the box and its two transponder files do not
			// carry into later tests.
			AppGlobals.removeDiscoveredDevice(box, true);
			new File(AppConfig.getDataPath(), "Transponder/T_690000000").delete();
			new File(AppConfig.getDataPath(), "Transponder/T_698000000").delete();
		}
	}
}
