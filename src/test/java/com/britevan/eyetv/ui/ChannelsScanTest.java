/*
 * Runs the DVB-T, DVB-C and DVB-S scan screens against air set up with DevicesTestSupport.air. It
 * checks the passcode and country-restart dialogs, the states of the scan button, and what each
 * scan leaves in ChannelSettings.channelLists and in AppGlobals' sessions. Each screen is reached
 * from the settings screen through the Intent it fires. await polls the button text or the session
 * count until a scan ends. cableFrequencyTable checks the DVB-C frequency table directly.
 */
package com.britevan.eyetv.ui;

import static com.britevan.eyetv.DevicesTestSupport.air;
import static com.britevan.eyetv.ui.ChannelsTestSupport.await;
import static com.britevan.eyetv.ui.ChannelsTestSupport.next;
import static com.britevan.eyetv.ui.ChannelsTestSupport.rowText;
import static com.britevan.eyetv.ui.ChannelsTestSupport.savedList;
import static com.britevan.eyetv.ui.ChannelsTestSupport.settings;
import static com.britevan.eyetv.ui.ChannelsTestSupport.start;
import static com.britevan.eyetv.ui.ChannelsTestSupport.tap;
import static com.britevan.eyetv.ui.ChannelsTestSupport.tapPopup;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.CountryList;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.portablelib.swig.IntVector;
import com.britevan.eyetv.portablelib.swig.Modulation;
import com.britevan.eyetv.settings.ChannelSettings;
import com.britevan.eyetv.settings.GlobalSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ChannelsScanTest
{
	/**
	 * Two TV services on one transponder; on air at "T_506000000" they give the DVB-T scan two
	 * channels.
	 */
	static final String TWO_SERVICES = "S|1|Das Erste|ARD|8468|769|10301|tv|pmt:100 pcr:101 video:101 audio:102/deu\n"
		+ "S|2|ZDF|ZDF|8468|769|10302|tv|pmt:200 pcr:201 video:201 audio:202/deu\n";

	/** as at a process start: no devices, air, lists or changed settings of other tests */
	@Before
	@After
	public void reset() throws Exception
	{
		ChannelsTestSupport.reset();
	}

	static String text(Activity screen, int id)
	{
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static String string(int id)
	{
		return RuntimeEnvironment.getApplication().getString(id);
	}

	static Activity dvbtScreen() throws Exception
	{
		Activity settings = settings();
		tap(settings, ViewIds.channels_info, 0);
		return start(AutoscanDVBTActivity.class, next());
	}

	/** the country picker of the DVB-T screen; returns the dialog it left open, if any */
	static Dialog pickCountry(Activity scan, String code)
	{
		// Clearing the dialogs first means a dialog returned here was opened by this pick.
		ShadowDialog.reset();
		scan.findViewById(ViewIds.button_country).performClick();
		// tapPopup takes the code's position in the same CountryList the screen shows.
		tapPopup(new CountryList(true).indexOfCode(code));
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void dvbtScanAfterThePasscodeReplacesTheChannelLists() throws Exception
	{
		air("T_506000000", TWO_SERVICES);
		// Slot 1 holds an old list, so the test can show that the scan removes it.
		savedList(1, "Old", 0, "Old", 9, 506000);
		// Parental control with a passcode makes the country button ask for the passcode first.
		GlobalSettings.parentalControlEnabled.setValue(true);
		GlobalSettings.parentalPasscode.setValue("1234");
		GlobalSettings.lastCountry.setValue("BR");
		Activity scan = dvbtScreen();

		// Brazil with parental control: the passcode comes first; the device then switches from
		// ISDB-T to DVB-T firmware for Germany and restarts, which the screen says
		scan.findViewById(ViewIds.button_country).performClick();
		Dialog passcode = ShadowDialog.getLatestDialog();
		((TextView) passcode.findViewById(ViewIds.text_pin)).setText("1234");
		passcode.findViewById(ViewIds.btn_ok).performClick();
		tapPopup(new CountryList(true).indexOfCode("DE"));
		Dialog reboot = ShadowDialog.getLatestDialog();
		// The restart notice is shown in a PinDialog, the same class as the passcode dialog, and
		// the message tells it apart.
		assertTrue(reboot instanceof PinDialog && reboot.isShowing());
		assertEquals(string(ResourceIds.switch_country_code_message), ((TextView) reboot.findViewById(ViewIds.caption)).getText().toString());
		// The new country reaches the device's COUNTRY_CODE property.
		assertEquals("DE", AppGlobals.getCurrentDevice().getStringProperty(ConfigKeys.COUNTRY_CODE));

		scan.findViewById(ViewIds.button_scan).performClick();
		// While the scan runs, the progress view is shown and the button becomes a cancel button.
		assertEquals(View.VISIBLE, scan.findViewById(ViewIds.progress).getVisibility());
		assertEquals(string(ResourceIds.button_cancel), text(scan, ViewIds.button_scan));
		assertNotNull(await(() -> text(scan, ViewIds.button_scan).equals(string(ResourceIds.autoscan_done_button))));
		// The found services go to slot 0, slot 1's old list is removed, and there is one session.
		assertEquals(2, ChannelSettings.channelLists[0].getChannelList().getChannelCount());
		assertNull(ChannelSettings.channelLists[1].getChannelList());
		assertEquals(1, AppGlobals.getSessionCount());
		// Clearing the in-memory list makes loadChannels read back what the scan saved.
		ChannelSettings.channelLists[0].setChannelList(null);
		ChannelSettings.loadChannels();
		assertEquals("ZDF", ChannelSettings.channelLists[0].getChannelList().getChannel(1).getChannelName());

		// Once the scan is done, the button leaves for EyeTVMain.
		scan.findViewById(ViewIds.button_scan).performClick();
		assertEquals(EyeTVMain.class.getName(), next().getComponent().getClassName());
	}

	@Test
	public void dvbtCountryRebootCancelAndRescan() throws Exception
	{
		air("T_506000000", TWO_SERVICES);
		GlobalSettings.lastCountry.setValue("DE");
		savedList(0, "Kept", 0, "Kept", 9, 506000);
		Activity scan = dvbtScreen();

		// a country of the same standard keeps the firmware, the other standard needs a restart
		assertFalse(pickCountry(scan, "AT") instanceof PinDialog);
		assertEquals("AT", GlobalSettings.lastCountry.getValue());
		assertTrue(pickCountry(scan, "JP") instanceof PinDialog);
		// BR right after JP opens no restart dialog, so those two share a standard here.
		assertFalse(pickCountry(scan, "BR") instanceof PinDialog);

		// a cancelled scan drops what it found
		scan.findViewById(ViewIds.button_scan).performClick();
		// The second click hits the button while it reads cancel, which stops the scan.
		scan.findViewById(ViewIds.button_scan).performClick();
		// await waits until the button is shown again after the cancel.
		assertNotNull(await(() -> View.VISIBLE == scan.findViewById(ViewIds.button_scan).getVisibility()));
		// The cancelled scan leaves the saved list untouched.
		assertEquals("Kept", ChannelSettings.channelLists[0].getChannelList().getListName());
		assertEquals(string(ResourceIds.scan_button_scan_all), text(scan, ViewIds.button_scan));

		// no signal: nothing found, the lists are emptied and the button offers a rescan
		air("T_506000000", "Q|0|0\n" + TWO_SERVICES);
		scan.findViewById(ViewIds.button_scan).performClick();
		assertNotNull(await(() -> text(scan, ViewIds.button_scan).equals(string(ResourceIds.autotune_rescan))));
		// Slot 0 still has a list, but it is empty, and no session remains.
		assertEquals(0, ChannelSettings.channelLists[0].getChannelList().getChannelCount());
		assertEquals(0, AppGlobals.getSessionCount());
		// The rescan button starts another scan, which reaches the same end.
		scan.findViewById(ViewIds.button_scan).performClick();
		assertEquals(string(ResourceIds.button_cancel), text(scan, ViewIds.button_scan));
		assertNotNull(await(() -> text(scan, ViewIds.button_scan).equals(string(ResourceIds.autotune_rescan))));
	}

	static UsbDevice stick()
	{
		// Builds the USB device through the platform builder; its serial reader answers "1" for
		// any package.
		return new UsbDevice.Builder("/dev/bus/usb/001/002", 6271, 512, 0, 0, 0, null, null, "1.0", new UsbConfiguration[0], null,
			false, false, false, false, false).build(new IUsbSerialReader.Stub()
			{
				@Override
				public String getSerial(String packageName)
				{
					return "1";
				}
			});
	}

	@Test
	public void dvbcScanCoversTheCableFrequencyTable() throws Exception
	{
		Activity main = ChannelsTestSupport.main(() ->
		{
			// the EyeTV Micro stick (DVB-T, DVB-C) is plugged in and the user allows it
			Application app = RuntimeEnvironment.getApplication();
			UsbDevice stick = stick();
			// Adds the device with permission granted and hands the permission Intent straight to
			// the receiver that AppGlobals keeps in a static field, without a real broadcast.
			shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(stick, true);
			BroadcastReceiver permission = ReflectionHelpers.getStaticField(AppGlobals.class, "usbPermissionReceiver");
			permission.onReceive(app, new Intent("com.android.example.USB_PERMISSION").setPackage(app.getPackageName())
				.putExtra(UsbManager.EXTRA_DEVICE, stick).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
		});
		// The air keys are in Hz, the cable table in kHz: 346 MHz and 610 MHz are in the table,
		// and 506 MHz is not, so its service is never found.
		air("T_346000000", "S|1|Das Erste|ARD|1|1101|28106|tv|pmt:100 video:101 audio:102/deu\n");
		air("T_610000000", "S|2|ZDF|ZDF|1|1079|28006|tv|pmt:100 video:101 audio:102/deu\n");
		air("T_506000000", "S|3|Off the table|X|1|1|1|tv|pmt:100 video:101 audio:102/deu\n");
		// Section 4 of the main screen opens the settings; with the stick as the device, row 0 of
		// channels_info leads to the DVB-C screen.
		Activity settings = start(SettingsActivity.class, ChannelsTestSupport.section(main, 4));
		tap(settings, ViewIds.channels_info, 0);
		Intent screen = next();
		assertEquals(AutoscanDVBCActivity.class.getName(), screen.getComponent().getClassName());
		Activity scan = start(AutoscanDVBCActivity.class, screen);

		scan.findViewById(ViewIds.button_scan).performClick();
		assertEquals(string(ResourceIds.button_cancel), text(scan, ViewIds.button_scan));
		// The scan ends with one session, holding the two services found in table order.
		assertNotNull(await(() -> 1 == AppGlobals.getSessionCount()));
		ChannelList found = ChannelSettings.channelLists[0].getChannelList();
		assertEquals(2, found.getChannelCount());
		assertEquals("Das Erste", found.getChannel(0).getChannelName());
		assertEquals("ZDF", found.getChannel(1).getChannelName());
		// After the scan the button reads "scan all" again.
		assertEquals(string(ResourceIds.scan_button_scan_all), text(scan, ViewIds.button_scan));
	}

	/**
	 * Each key is "S_" plus a transponder frequency in kHz.
	 */
	static final String ASTRA = "S_11494000", ASTRA_2 = "S_12603000", HOTBIRD = "S_11766000";

	static void satellites() throws Exception
	{
		// Both Astra transponders carry position 192 and Hotbird carries 130, so the scan builds
		// one list per position.
		air(ASTRA, "P|192|0|Astra 19.2E\nS|1|Das Erste HD|ARD|1|1051|28106|tv,hd,h264|pmt:100 video:101/h264 audio:102/deu\n");
		air(ASTRA_2, "P|192|0|Astra 19.2E\nS|2|Bayern 3|BR|1|1093|28402|radio|pmt:100 audio:102/deu\n");
		air(HOTBIRD, "P|130|1|Hotbird 13.0E\nS|3|Rai 1|RAI|318|5000|3401|tv|pmt:100 video:101 audio:102/ita\n");
	}

	static Activity dvbsConfigScreen() throws Exception
	{
		Activity settings = settings();
		tap(settings, ViewIds.channels_info, 0);
		return start(AutoscanDVBSConfigActivity.class, next());
	}

	@Test
	public void dvbsDetectsSatellitesAndScansThemInTurn() throws Exception
	{
		satellites();
		Activity config = dvbsConfigScreen();
		tap(config, ViewIds.country_list, 0);
		tapPopup(new CountryList(true).indexOfCode("AT"));
		assertEquals("AT", GlobalSettings.lastCountry.getValue());

		// Detection fills the slots in the order it finds positions: 192 in slot A, 130 in slot B.
		config.findViewById(ViewIds.button_detect_satellites).performClick();
		assertNotNull(await(() -> 130 == GlobalSettings.satellitePositions.get(1)));
		assertEquals(192, GlobalSettings.satellitePositions.get(0));
		// A slot's value shows the position in degrees followed by the satellite name.
		assertTrue(rowText(config, ViewIds.satellites_list, 0, ViewIds.value).endsWith("19.2\u00b0 Astra 19.2E"));
		assertTrue(rowText(config, ViewIds.satellites_list, 1, ViewIds.value).endsWith("13.0\u00b0 Hotbird 13.0E"));
		ListView slots = (ListView) config.findViewById(ViewIds.satellites_list).findViewById(ViewIds.stdlist);
		assertEquals(View.VISIBLE, slots.getAdapter().getView(0, null, slots).findViewById(1).getVisibility()); // slot A's checkbox

		// slot C from the satellite list (entry 0 is "not set"); the DiSEqC setup goes to the device
		tap(config, ViewIds.satellites_list, 2);
		// Popup entry 3 gives position 282 for slot C.
		tapPopup(3);
		assertEquals(282, GlobalSettings.satellitePositions.get(2));
		// The chosen position is written into the device's satellite configuration JSON.
		assertTrue(AppGlobals.getCurrentDevice().getStringProperty(ConfigKeys.SATELLITE_CONFIG).contains("\"OrbitalPosition\":282"));

		config.findViewById(ViewIds.button_scan).performClick();
		Intent scan = next();
		// Slots A to C are set and ticked; slot D is unset, so its entry is false.
		assertArrayEquals(new boolean[] { true, true, true, false }, scan.getBooleanArrayExtra("useDiseqPos"));
		start(AutoscanDVBSActivity.class, scan);
		// Two sessions, Astra and Hotbird; slot C at 282 has nothing on air, so its list ends
		// empty.
		assertNotNull(await(() -> 2 == AppGlobals.getSessionCount()));
		ChannelList astra = ChannelSettings.channelLists[0].getChannelList();
		// The list is named from the position and the satellite name, and its id is the position.
		assertEquals("19.2\u00b0 Astra 19.2E", astra.getListName());
		assertEquals(192, astra.getListId());
		// The radio service from the second Astra transponder joins the same list at index 1.
		assertEquals("Bayern 3", astra.getChannel(1).getChannelName());
		assertEquals("Rai 1", ChannelSettings.channelLists[1].getChannelList().getChannel(0).getChannelName());
		assertEquals(0, ChannelSettings.channelLists[2].getChannelList().getChannelCount());
	}

	@Test
	public void dvbsDownloadKeepsUntickedSlotsAndClearsUnsetOnes() throws Exception
	{
		satellites();
		GlobalSettings.satellitePositions.set(0, 192);
		GlobalSettings.satellitePositions.set(1, 130);
		// slot D at a position with no list on air: its download ends empty, as a scan does
		GlobalSettings.satellitePositions.set(3, 282);
		// Slot B is unticked, so the download must keep its saved list.
		GlobalSettings.scanSatellites.set(1, false);
		savedList(1, "Kept", 130, "Rai 1", 3401, 11766000);
		// Slot C has a saved list but no position, so the download clears it.
		savedList(2, "Unset", 0, "Old", 9, 11494000);
		Activity config = dvbsConfigScreen();

		config.findViewById(ViewIds.button_download).performClick();
		Intent download = next();
		// The download button opens the same scan screen with isDownload set.
		assertTrue(download.getBooleanExtra("isDownload", false));
		start(AutoscanDVBSActivity.class, download);
		assertNotNull(await(() -> null != ChannelSettings.channelLists[0].getChannelList()));
		assertEquals(2, ChannelSettings.channelLists[0].getChannelList().getChannelCount());
		assertEquals("Kept", ChannelSettings.channelLists[1].getChannelList().getListName());
		assertNull(ChannelSettings.channelLists[2].getChannelList());
		// The unset slot's scan flag ends false.
		assertFalse(GlobalSettings.scanSatellites.get(2));
		assertEquals(0, ChannelSettings.channelLists[3].getChannelList().getChannelCount());
	}

	@Test
	public void cableFrequencyTable()
	{
		// The table is flat triples of frequency in kHz, symbol rate and modulation: 35 entries
		// followed by a 0.
		IntVector table = new AutoscanDVBCFragment().buildFrequencyList();
		assertEquals(0, table.get(35 * 3));
		int[] bands = new int[] { 113000, 129000, 346000, 362000, 450000, 458000, 466000, 578000, 586000, 602000, 714000 };
		int found = 0;
		for (int i = 0; i < 35 * 3; i += 3)
		{
			// Frequencies rise strictly from entry to entry.
			assertTrue(table.get(i) > (0 == i ? 0 : table.get(i - 3)));
			assertEquals(6900, table.get(i + 1));
			int modulation = table.get(i + 2);
			assertTrue(Modulation.QAM_64.swigValue() == modulation || Modulation.QAM_256.swigValue() == modulation);
			// bands is walked in step with the table, so found reaches bands.length only if each
			// band appears in ascending order.
			found += found < bands.length && bands[found] == table.get(i) ? 1 : 0;
		}
		assertEquals(bands.length, found);
		// Entry 4 uses QAM 64 and entry 6 uses QAM 256, so the table mixes both modulations.
		assertEquals(Modulation.QAM_64.swigValue(), table.get(3 * 4 + 2));
		assertEquals(Modulation.QAM_256.swigValue(), table.get(3 * 6 + 2));
	}
}
