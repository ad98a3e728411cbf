/*
 * Drives the settings screens end to end under Robolectric. Each test seeds GlobalSettings values
 * and a device through SettingsRig, starts the main menu and walks into a screen by clicking list
 * rows. Navigation is checked by clicking a row and asserting through next() which activity class
 * started. Results are read back from the device objects, from GlobalSettings, or from keys in the
 * saved settings_global.json. Where a change only shows up later, waitFor polls a condition
 * instead of asserting at once.
 */
package com.britevan.eyetv.ui;

import static com.britevan.eyetv.ui.SettingsRig.click;
import static com.britevan.eyetv.ui.SettingsRig.connected;
import static com.britevan.eyetv.ui.SettingsRig.dialog;
import static com.britevan.eyetv.ui.SettingsRig.list;
import static com.britevan.eyetv.ui.SettingsRig.next;
import static com.britevan.eyetv.ui.SettingsRig.rowIds;
import static com.britevan.eyetv.ui.SettingsRig.rowText;
import static com.britevan.eyetv.ui.SettingsRig.s;
import static com.britevan.eyetv.ui.SettingsRig.saved;
import static com.britevan.eyetv.ui.SettingsRig.start;
import static com.britevan.eyetv.ui.SettingsRig.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.content.Intent;
import android.widget.ListView;

import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.Ns4SatSettings;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.BritevanDevice;
import com.britevan.eyetv.devices.MeronDevice;
import com.britevan.eyetv.devices.RemoteDevice;
import com.britevan.eyetv.devices.WifiEncryption;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.portablelib.swig.DeviceCommand;
import com.britevan.eyetv.portablelib.swig.GenericDeviceResult;
import com.britevan.eyetv.settings.DeviceSettings;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.ESSeekBar;
import com.britevan.eyetv.ui.controls.IpadToggle;
import com.britevan.eyetv.util.ActivityUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest
{
	@Before
	public void setUp()
	{
		// Each test starts from the rig's fresh state, so values set by one test are not left for
		// the next.
		SettingsRig.fresh();
	}

	@After
	public void tearDown()
	{
		// Undoes what the rig set up, pairing with fresh() in setUp.
		SettingsRig.tearDown();
	}

	/** From the main menu to the settings screen. */
	private static Activity openSettings(EyeTVMain main)
	{
		// The settings screen sits behind entry 4 of the main menu list; next() then asserts that
		// SettingsActivity was the activity started.
		click(list(main), 4);
		return next(SettingsActivity.class);
	}

	@Test
	public void settingsHubOpensEachScreenAndTogglesHardwareDecoding()
	{
		// the tuner used last time comes back; two boxes are around as well
		DeviceSettings.lastDevice.set(5, "Netstream 4Sat");
		// Everything seeded before start(EyeTVMain) is in place when the main menu first builds
		// its state.
		SettingsRig.accessPointBoxes();
		GlobalSettings.lastCountry.setValue("BR");
		GlobalSettings.hardwareDecoding.setValue(false);
		SettingsRig.air("S_11766000", "P|192|0|Astra 19.2E\nS|1|Sat One|P|1|1|1|tv|pmt:100 video:101 audio:102\n");
		EyeTVMain main = start(EyeTVMain.class);
		// The tuner is added after the main menu has started and before settings opens, so the hub
		// lists the screens for that tuner.
		SettingsRig.netstream4Sat();
		View hub = openSettings(main).getWindow().getDecorView();
		ListView channels = list(hub, ViewIds.channels_info);
		ListView devices = list(hub, ViewIds.device_list);
		ListView app = list(hub, ViewIds.app_settings_list);
		// The hub has three lists, each checked for the exact row ids it shows, in order.
		assertEquals(Arrays.asList(11L, 10L), rowIds(channels));
		assertEquals(Arrays.asList(21L, 22L), rowIds(devices));
		assertEquals(Arrays.asList(31L, 32L, 33L, 34L, 36L, 40L), rowIds(app));

		// Each click is followed by next(), which fails unless that row started the named
		// activity.
		click(channels, 11);
		next(AutoscanDVBSConfigActivity.class);
		click(devices, 21);
		next(DeviceSettingsActivity.class);
		click(devices, 22);
		next(SelectDeviceActivity.class);
		click(app, 31);
		next(TimeShiftBufferActivity.class);
		click(app, 32);
		next(PlayAudioInBackgroundActivity.class);
		click(app, 33);
		next(WifiAutoConnectActivity.class);
		click(app, 34);
		next(ParentalControlActivity.class);
		// Row 36 is left out of this walk because it does not open a screen; it toggles hardware
		// decoding in place, as checked below.
		click(app, 40);
		next(AppInfoActivity.class);

		// hardware decoding switches in place
		assertTrue(rowText(app, 36).contains(s(ResourceIds.off)));
		// The same row flips from off to on, and the new value is written to the global settings
		// file straight away, with no screen to leave.
		click(app, 36);
		assertTrue(rowText(app, 36).contains(s(ResourceIds.on)));
		assertEquals(true, saved("settings_global.json", "enable-hardware-decoding"));
	}

	@Test
	public void deviceInfoShowsTheBoxAndResetsIt()
	{
		SettingsRig.accessPointBoxes();
		EyeTVMain main = start(EyeTVMain.class);
		DeviceBase box = connected();
		// A non-zero shutdown timeout is set first so that the factory reset's effect can be seen
		// later, when the property reads 0.
		box.setPropertyLong(ConfigKeys.SHUTDOWN_TIMEOUT, 30);
		Activity settings = openSettings(main);
		click(list(settings.getWindow().getDecorView(), ViewIds.device_list), 20);
		Activity info = next(DeviceInfoActivity.class);
		ListView rows = list(info);
		assertTrue(texts(info.getWindow().getDecorView()).contains(s(ResourceIds.settings_current_device_info, box.getDeviceName())));
		// Adapter rows 0, 2 and 3 are built directly and their texts joined, so one check covers
		// the firmware version, the address and the battery line; the joined text doubles as the
		// failure message.
		String state = texts(rows.getAdapter().getView(0, null, rows)) + texts(rows.getAdapter().getView(2, null, rows)) + texts(rows.getAdapter().getView(3, null, rows));
		assertTrue(state, state.contains("1.0") && state.contains("127.0.0.1") && state.contains(s(ResourceIds.battery_left_format, 100)));

		// Row 10 asks for a factory reset and shows a confirmation dialog before anything reaches
		// the box.
		click(rows, 10);
		Dialog confirm = dialog();
		assertTrue(texts(confirm.getWindow().getDecorView()).contains(s(ResourceIds.tivizen_settings_reset_title)));
		confirm.findViewById(ViewIds.btn_ok).performClick();
		// The result dialog appears only after OK, so the test polls until the latest dialog is a
		// different, showing one; the identity check against confirm keeps the confirmation itself
		// from passing.
		SettingsRig.waitFor(new Callable<Boolean>()
		{
			public Boolean call()
			{
				return dialog() != confirm && dialog().isShowing();
			}
		});
		assertTrue(texts(dialog().getWindow().getDecorView()).contains(s(ResourceIds.tivizen_settings_reset_done_title, box.getDeviceName())));
		assertEquals(0, box.getIntProperty(ConfigKeys.SHUTDOWN_TIMEOUT));

		// a reset the box refuses is reported as failed
		((DeviceActivity) info).onEvent(box, DeviceCommand.SET_PROPERTY.getValue(), ConfigKeys.FACTORY_RESET, GenericDeviceResult.OsError.getValue());
		assertTrue(texts(dialog().getWindow().getDecorView()).contains(s(ResourceIds.tivizen_settings_reset_failed_message, box.getDeviceName())));
	}

	@Test
	public void deviceSettingsSetTheShutdownTimerAndShowTheBattery()
	{
		SettingsRig.joinBoxWifi();
		EyeTVMain main = start(EyeTVMain.class);
		DeviceBase box = connected();
		assertTrue(box instanceof MeronDevice);
		click(list(openSettings(main).getWindow().getDecorView(), ViewIds.device_list), 21);
		Activity settings = next(DeviceSettingsActivity.class);
		ListView rows = list(settings);
		// With this box the device settings list has only rows 2, 4 and 6.
		assertEquals(Arrays.asList(2L, 4L, 6L), rowIds(rows));
		assertTrue(rowText(rows, 2).contains(s(ResourceIds.tivizen_settings_timeout_32767)));
		// Adapter position 1 is built directly to reach its battery indicator image, which must
		// have a drawable set.
		BatteryIndicator battery = (BatteryIndicator) rows.getAdapter().getView(1, null, rows).findViewById(ViewIds.image);
		assertNotNull(battery.getDrawable());
		assertTrue(rowText(rows, 4).contains(s(ResourceIds.settings_battery)));

		click(rows, 2);
		Activity timer = next(SleepTimerActivity.class);
		// The sleep timer offers four choices, with ids 5, 10, 30 and 0, in that order.
		assertEquals(Arrays.asList(5L, 10L, 30L, 0L), rowIds(list(timer)));
		click(list(timer), 10);
		// The timeout reaches the box later than the click, so the test polls its SHUTDOWN_TIMEOUT
		// property until it reads 10.
		SettingsRig.waitFor(new Callable<Boolean>()
		{
			public Boolean call()
			{
				return 10 == box.getIntProperty(ConfigKeys.SHUTDOWN_TIMEOUT);
			}
		});
		// Row 6 on this list opens the same device info screen that the hub's row 20 opens.
		click(rows, 6);
		next(DeviceInfoActivity.class);
	}

	@Test
	public void networkTunerSettingsNamePinAddressesLnbAndTranscoder()
	{
		EyeTVMain main = start(EyeTVMain.class);
		DeviceBase tuner = SettingsRig.netstream4Sat();
		// The assertions below read this config object, which the dialogs are expected to write
		// into.
		Ns4SatSettings config = BritevanDevice.configOf(tuner);
		click(list(openSettings(main).getWindow().getDecorView(), ViewIds.device_list), 21);
		Activity settings = next(DeviceSettingsActivity.class);
		ListView rows = list(settings);
		// With this tuner connected, the device settings list shows rows 11 to 14, followed by the
		// shared device info row 6.
		assertEquals(Arrays.asList(11L, 12L, 13L, 14L, 6L), rowIds(rows));

		click(rows, 11);
		Activity device = next(Netstream4SatDeviceSettingsActivity.class);
		// Row 0 opens a rename dialog; after its positive button the name is in the config and
		// also in the row's text.
		click(list(device), 0);
		AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) rename.findViewById(ViewIds.text)).setText("Loft");
		rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		SettingsRig.idle();
		assertEquals("Loft", config.name);
		assertTrue(rowText(list(device), 0).contains("Loft"));
		// The PIN dialog gets the same value in both fields; the test expects the config's
		// serialNumber field to hold it afterwards.
		click(list(device), 1);
		AlertDialog pin = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) pin.findViewById(ViewIds.pin)).setText("4711");
		((EditText) pin.findViewById(ViewIds.pin_repeat)).setText("4711");
		pin.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		SettingsRig.idle();
		assertEquals("4711", config.serialNumber);

		click(rows, 12);
		AlertDialog network = ShadowAlertDialog.getLatestAlertDialog();
		((Switch) network.findViewById(ViewIds.dhcp_switch)).setChecked(false);
		((EditText) network.findViewById(ViewIds.ipaddress_text)).setText("192.168.2.40");
		network.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		SettingsRig.idle();
		assertEquals(false, config.networkSettings.dhcp);
		assertEquals("192.168.2.40", config.networkSettings.ipAddress);
		assertTrue(rowText(rows, 12).contains(s(ResourceIds.ns4sat_network_settings_static)));

		click(rows, 13);
		Activity lnb = next(Netstream4SatTunerLNBSetupActivity.class);
		// Row 0 of the LNB screen's system list must show the label the config gives for its LNB
		// type.
		assertTrue(rowText(list(lnb.getWindow().getDecorView(), ViewIds.system_list), 0).contains(config.getLnbTypeLabel()));
		// The click goes to the device settings list fetched earlier, not to the LNB screen; row
		// 14 opens the transcoder screen, which lists rows 37 and 38.
		click(rows, 14);
		assertEquals(Arrays.asList(37L, 38L), rowIds(list(next(Netstream4SatTranscoderSettingsActivity.class))));
	}

	@Test
	public void appSettingsBufferBackgroundAudioAutoConnectAndInfo() throws Exception
	{
		// 0x40000 is 262144, the buffer size before the change, which the assertion below expects
		// to be unchanged while the screen is still open.
		GlobalSettings.timeshiftBufferSize.setValue(0x40000);
		GlobalSettings.playAudioInBackground.setValue(false);
		GlobalSettings.wifiAutoConnect.setValue(true);
		final DeviceBase tuner = PlayViewTest.connect("");
		Activity settings = openSettings(start(EyeTVMain.class));
		ListView rows = list(settings.getWindow().getDecorView(), ViewIds.app_settings_list);

		click(rows, 31);
		Activity buffer = next(TimeShiftBufferActivity.class);
		ESSeekBar bar = (ESSeekBar) buffer.findViewById(ViewIds.timeshift_buffer_bar);
		// The bar is set to 524288 - 30719 = 493569; the label is expected to read 512 MB and the
		// saved value to be 512 * 1024 = 524288, so the setting stores 1024 units for each
		// megabyte shown.
		bar.setProgress(512 * 1024 - 30719);
		assertTrue(texts(buffer.getWindow().getDecorView()).contains(s(ResourceIds.timeshift_format_megabytes_integer, 512)));
		assertEquals(0x40000, GlobalSettings.timeshiftBufferSize.getValue());
		// The new size is written only when the screen is left, which is why the setting still
		// read 0x40000 just above.
		SettingsRig.leave(buffer);
		assertEquals(512 * 1024, saved("settings_global.json", "timeshift-buffer-size"));

		click(rows, 32);
		// Toggling shows the explanation for the on state, and leaving the screen saves
		// play-audio-in-bg as true.
		Activity background = next(PlayAudioInBackgroundActivity.class);
		((IpadToggle) background.findViewById(ViewIds.ipadToggle)).toggle();
		assertTrue(texts(background.getWindow().getDecorView()).contains(s(ResourceIds.play_in_background_explanation_on)));
		SettingsRig.leave(background);
		assertEquals(true, saved("settings_global.json", "play-audio-in-bg"));
		// the player reads it when it goes to the background: the sound plays on
		start(FavoritesChannelsActivity.class, new Intent(RuntimeEnvironment.getApplication(), FavoritesChannelsActivity.class).putExtras(FavoritesChannelsActivity.createArguments(0, 0)));
		shadowOf(list(SettingsRig.last())).performItemClick(0);
		SettingsRig.leave(next(PlayViewActivity.class));
		// Playback carrying on in the background is shown by the player position growing past the
		// value read right after leaving.
		final long position = tuner.getPlayerPosition();
		SettingsRig.waitFor(new Callable<Boolean>()
		{
			public Boolean call()
			{
				return tuner.getPlayerPosition() > position;
			}
		});

		click(rows, 33);
		Activity wifi = next(WifiAutoConnectActivity.class);
		((Switch) wifi.findViewById(ViewIds.auto_connect_switch)).performClick();
		assertEquals(false, saved("settings_global.json", "wifi-auto-connect-enabled"));

		click(rows, 40);
		Activity info = next(AppInfoActivity.class);
		String text = texts(info.getWindow().getDecorView());
		// The info text must hold the version string followed by the expiry suffix.
		assertTrue(text, text.contains(ActivityUtils.getVersionString() + " - Expires 2010/12/31"));
	}

	@Test
	public void parentalControlPasscodeAndAge()
	{
		GlobalSettings.lastCountry.setValue("BR");
		GlobalSettings.parentalControlEnabled.setValue(false);
		// An empty passcode with the restrictions off means the first toggle asks for a new
		// passcode twice instead of checking an old one.
		GlobalSettings.parentalPasscode.setValue("");
		Activity settings = openSettings(start(EyeTVMain.class));
		ListView app = list(settings.getWindow().getDecorView(), ViewIds.app_settings_list);

		// set the passcode and repeat it: the restrictions are on, the ages show
		click(app, 34);
		Activity parental = next(ParentalControlActivity.class);
		// Row 0 of the restrictions list turns them on or off; the two enterPin calls give the
		// passcode and then its repeat, which the dialog asks for.
		click(list(parental.getWindow().getDecorView(), ViewIds.enable_disable_restrictions_list), 0);
		SettingsRig.enterPin("1234");
		assertTrue(texts(dialog().getWindow().getDecorView()).contains(s(ResourceIds.par_cntrl_reenter_your_passcode)));
		SettingsRig.enterPin("1234");
		assertEquals(true, GlobalSettings.parentalControlEnabled.getValue());
		ListView ages = list(parental.getWindow().getDecorView(), ViewIds.allow_content_rated_list);
		// Tapping row 16 of the age list saves 16 as the rating age straight away.
		click(ages, 16);
		assertEquals(16, saved("settings_global.json", "parental-control-rating-age"));
		SettingsRig.leave(parental);

		// a wrong passcode is refused: the screen closes
		click(app, 34);
		parental = next(ParentalControlActivity.class);
		// Opening the screen while restrictions are on asks for the passcode first; a wrong one
		// finishes the screen and leaves the setting on.
		SettingsRig.enterPin("9999");
		assertTrue(parental.isFinishing());
		assertEquals(true, GlobalSettings.parentalControlEnabled.getValue());

		// the right one opens it; turning the restrictions off asks again
		click(app, 34);
		parental = next(ParentalControlActivity.class);
		SettingsRig.enterPin("1234");
		// Even after the right passcode has opened the screen, turning restrictions off asks for
		// it again, and the screen then finishes.
		click(list(parental.getWindow().getDecorView(), ViewIds.enable_disable_restrictions_list), 0);
		SettingsRig.enterPin("1234");
		assertEquals(false, GlobalSettings.parentalControlEnabled.getValue());
		assertTrue(parental.isFinishing());

		// a new passcode replaces the old one
		click(app, 34);
		parental = next(ParentalControlActivity.class);
		// With restrictions off again, turning them on asks for a new passcode, and 5678 replaces
		// 1234 in the saved settings.
		click(list(parental.getWindow().getDecorView(), ViewIds.enable_disable_restrictions_list), 0);
		SettingsRig.enterPin("5678");
		SettingsRig.enterPin("5678");
		assertEquals(true, GlobalSettings.parentalControlEnabled.getValue());
		assertEquals("5678", saved("settings_global.json", "parental-control-passcode"));
	}

	@Test
	public void boxScreensShowTheirStateAndSaveAChange()
	{
		SettingsRig.accessPointBoxes();
		start(EyeTVMain.class);
		// The cast gives access to the box's state, where the screens below are checked for their
		// effect.
		RemoteDevice box = (RemoteDevice) connected();

		// Wi-Fi security: WPA2 is checked; WEP with its password goes to the box
		Activity security = start(WiFiSecurityActivity.class);
		ListView types = list(security);
		// The check mark is read as the right-hand icon of the row for each encryption type; WPA2
		// starts checked and a tap moves the check to WEP.
		assertEquals(DrawableRes.tablecheckmark_sel, SettingsRig.rightIcon(types, WifiEncryption.WIFI_WPA2));
		click(types, WifiEncryption.WIFI_WEP);
		assertEquals(DrawableRes.tablecheckmark_sel, SettingsRig.rightIcon(types, WifiEncryption.WIFI_WEP));
		((EditText) security.findViewById(ViewIds.pin_edit)).setText("s3cret");
		// The right button sends the choice; the test expects the WEP type and the entered text in
		// the box state's info.
		security.findViewById(ViewIds.btn_right).performClick();
		assertEquals(WifiEncryption.WIFI_WEP, box.state.getInfo().encryptionType);
		assertEquals("s3cret", box.state.getInfo().ssid);

		// USB mode: off, switched on, saved when the screen closes
		Activity usb = start(UsbModeActivity.class);
		IpadToggle usbToggle = (IpadToggle) usb.findViewById(ViewIds.ipadToggle);
		assertEquals(false, usbToggle.getState());
		// USB mode starts off; after the toggle, the box state changes only once the screen is
		// left.
		usbToggle.toggle();
		SettingsRig.leave(usb);
		assertEquals(true, box.state.isEnabled());

		// home mode: on at once, off after the confirmation
		Activity home = start(HomeModeActivity.class);
		IpadToggle homeToggle = (IpadToggle) home.findViewById(ViewIds.ipadToggle);
		// Switching home mode on takes effect at once, with no dialog; switching it off waits for
		// OK in a confirmation dialog.
		homeToggle.toggle();
		assertTrue(texts(home.findViewById(ViewIds.labelHomeModeStatus)).contains("Enabled"));
		assertEquals(true, box.state.isConnected());
		homeToggle.toggle();
		dialog().findViewById(ViewIds.btn_ok).performClick();
		assertTrue(texts(home.findViewById(ViewIds.labelHomeModeStatus)).contains("Disabled"));
		assertEquals(false, box.state.isConnected());

		// location: the first place is checked, a tap moves the check, Edit shows the edit buttons
		Activity location = start(LocationActivity.class);
		ListView places = list(location);
		// The selected place has the check-mark drawable on the left and any other place has the
		// dummy drawable, so after tapping place 3 the check has left place 0.
		assertEquals(DrawableRes.tablecheckmark_sel, SettingsRig.leftIcon(places, 0));
		click(places, 3);
		assertEquals(DrawableRes.tablecheckmark_sel, SettingsRig.leftIcon(places, 3));
		assertEquals(DrawableRes.dummy, SettingsRig.leftIcon(places, 0));
		// The right button switches the list into editing, and its label then reads Done.
		location.findViewById(ViewIds.btn_right).performClick();
		assertEquals(s(ResourceIds.button_done), ((TextView) location.findViewById(ViewIds.btn_right)).getText().toString());
	}
}
