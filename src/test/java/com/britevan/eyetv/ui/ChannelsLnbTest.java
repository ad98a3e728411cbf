/*
 * Walks the settings screens of a network tuner: the LNB system and input count, the Unicable
 * settings of one input, and the HD transcoding profile. Each choice is checked in the tuner's
 * Ns4SatSettings or in GlobalSettings. The device comes from a SatIpServer announced on a Wi-Fi
 * network and stays open for the try block. choose and save answer the dialog that each tapped row
 * opens.
 */
package com.britevan.eyetv.ui;

import static com.britevan.eyetv.ui.ChannelsTestSupport.choose;
import static com.britevan.eyetv.ui.ChannelsTestSupport.next;
import static com.britevan.eyetv.ui.ChannelsTestSupport.rowText;
import static com.britevan.eyetv.ui.ChannelsTestSupport.settings;
import static com.britevan.eyetv.ui.ChannelsTestSupport.start;
import static com.britevan.eyetv.ui.ChannelsTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.britevan.eyetv.DevicesTestSupport;
import com.britevan.eyetv.FeatureFlags;
import com.britevan.eyetv.LnbType;
import com.britevan.eyetv.MatchRuleList;
import com.britevan.eyetv.Ns4SatSettings;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.UnicableConfig;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.BritevanDevice;
import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.servers.SatIpServer;
import com.britevan.eyetv.settings.GlobalSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChannelsLnbTest
{
	/** as at a process start: no devices, air, lists or changed settings of other tests */
	@Before
	@After
	public void reset() throws Exception
	{
		ChannelsTestSupport.reset();
	}

	/** enters a value into the open picker or text dialog and saves it */
	static void save(int pickerValue, String text)
	{
		// Uses the latest alert dialog, so this call must follow the tap that opened the dialog.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// A null text means a number-picker dialog; otherwise the dialog's text field is filled.
		if (null == text)
		{
			((NumberPicker) dialog.findViewById(ViewIds.number_picker)).setValue(pickerValue);
		}
		else
		{
			((TextView) dialog.findViewById(ViewIds.text)).setText(text);
		}
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs the work the positive button posted, so the change is stored before the next
		// assertion.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void lnbSetupAndTranscoderProfileOfTheNetworkTuner() throws Exception
	{
		FeatureFlags.deviceLimit = new MatchRuleList();
		// The device limit gets one rule with the manufacturer name that the server announces.
		FeatureFlags.deviceLimit.addRule("Britevan Systems GmbH", "");
		DevicesTestSupport.wifi("Home", 0, 0);
		// Try-with-resources closes the server when the test ends, even if it fails.
		try (SatIpServer box = new SatIpServer("239.255.255.251", "Netstream 4Sat", "Britevan Systems GmbH", "NS4SAT", "0042", "uuid:4sat"))
		{
			Activity settings = settings();
			// The tuner's settings object is read directly, so each assertion sees a change as
			// soon as it is made.
			Ns4SatSettings tuner = BritevanDevice.configOf(AppGlobals.getCurrentDevice());
			tap(settings, ViewIds.device_list, 0);
			Activity deviceSettings = start(DeviceSettingsActivity.class, next());
			// Row 2 of the device settings opens the LNB setup; row 3 later opens the transcoder
			// settings.
			tap(deviceSettings, 0, 2);
			Activity lnb = start(Netstream4SatTunerLNBSetupActivity.class, next());

			// Quad: how many inputs are connected; Quattro has none to set
			tap(lnb, ViewIds.inputs_list, 0);
			// Entry 1 of the inputs dialog sets two inputs.
			choose(1);
			assertEquals(2, tuner.lnbCount);
			tap(lnb, ViewIds.system_list, 0);
			choose(1);
			assertEquals(LnbType.Quattro, tuner.lnbType);
			// Quattro hides the inputs row.
			assertEquals(View.GONE, lnb.findViewById(ViewIds.inputs_list).getVisibility());

			// Unicable: the third input's manufacturer, product, channel and frequency
			tap(lnb, ViewIds.system_list, 0);
			choose(2);
			// Under Unicable the input rows are shown again; tapping the third passes
			// selected_input 2.
			tap(lnb, ViewIds.inputs_list, 2);
			Intent input = next();
			assertEquals(2, input.getIntExtra("selected_input", -1));
			Activity unicable = start(Netstream4SatUnicableSettingsActivity.class, input);
			tap(unicable, ViewIds.settings_list, 0);
			choose(1);
			tap(unicable, ViewIds.settings_list, 1);
			choose(1);
			tap(unicable, ViewIds.settings_list, 2);
			// The picker value 4 becomes the input's channelIndex.
			save(4, null);
			tap(unicable, ViewIds.settings_list, 3);
			// The text is read as a number and stored as the frequency 1680000.
			save(0, "1680000");
			unicable.findViewById(ViewIds.connected_switch).performClick();
			UnicableConfig third = tuner.lnbs[2];
			assertEquals("Inverto", third.manufacturer);
			// After entry 1 is chosen, the third input's product is the same as the first input's.
			assertEquals(tuner.lnbs[0].product, third.product);
			assertEquals(4, third.channelIndex);
			assertEquals(1680000, third.frequency);
			assertTrue(third.configured);
			// The row's value is built from the stored frequency through getFrequencyLabel.
			assertEquals(third.getFrequencyLabel(), rowText(unicable, ViewIds.settings_list, 3, ViewIds.value));

			// the HD profile the box transcodes to
			tap(deviceSettings, 0, 3);
			Activity transcoder = start(Netstream4SatTranscoderSettingsActivity.class, next());
			tap(transcoder, 0, 0);
			choose(2);
			// Dialog entry 2 stores hdRates[1], one behind its position, and the row then shows
			// the "on" string.
			assertEquals(Ns4SatSettings.hdRates[1], GlobalSettings.transcodingProfileHd.getValue());
			assertEquals(RuntimeEnvironment.getApplication().getString(ResourceIds.on), rowText(transcoder, 0, 0, ViewIds.value));
		}
	}
}
