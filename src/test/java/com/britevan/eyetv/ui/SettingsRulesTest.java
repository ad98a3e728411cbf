/*
 * Tests settings rules under Robolectric: the parental passcode steps of PasscodeDialogHelper, the
 * address checks of NetworkSettingsDialog, and the size and duration labels of the time-shift
 * buffer slider. Each test starts from SettingsRig.fresh() and ends with SettingsRig.tearDown().
 * Each opens an activity only to host the dialog or read the slider's views.
 */
package com.britevan.eyetv.ui;

import static com.britevan.eyetv.ui.SettingsRig.s;
import static com.britevan.eyetv.ui.SettingsRig.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.britevan.eyetv.NetworkSettings;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.ESSeekBar;
import com.britevan.eyetv.ui.dialogs.NetworkSettingsDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest
{
	/**
	 * Outcomes the helpers hand to their listener, in order; the last check in passcodeStates
	 * expects just the two dialog results, so the direct checkPasscode calls add none.
	 */
	private final List<Boolean> results = new ArrayList<Boolean>();

	@Before
	public void setUp()
	{
		SettingsRig.fresh();
	}

	@After
	public void tearDown()
	{
		SettingsRig.tearDown();
	}

	private PasscodeDialogHelper passcodes(Activity activity)
	{
		// Each call makes a new helper; the test takes a fresh one after a refused entry or a
		// finished change, so the next entry counts as a first one.
		return new PasscodeDialogHelper(activity, new BooleanResultListener()
		{
			public void onResult(boolean result)
			{
				results.add(result);
			}
		});
	}

	@Test
	public void passcodeStates()
	{
		Activity activity = start(SettingsActivity.class);
		GlobalSettings.parentalControlEnabled.setValue(false);
		GlobalSettings.parentalPasscode.setValue("");

		// disabled: nothing entered is refused; the first entry is the passcode, a repeat that differs ends it
		PasscodeDialogHelper helper = passcodes(activity);
		// With control off and no passcode, an empty entry is refused, "1234" is accepted and
		// stored at once, and a differing second entry "4321" fails with the wrong-passcode toast
		// and leaves control off.
		assertFalse(helper.checkPasscode(""));
		assertTrue(helper.checkPasscode("1234"));
		assertEquals("1234", GlobalSettings.parentalPasscode.getValue());
		assertFalse(helper.checkPasscode("4321"));
		assertEquals(s(ResourceIds.par_cntrl_wrong_passcode), ShadowToast.getTextOfLatestToast());
		assertFalse(GlobalSettings.parentalControlEnabled.getValue());
		helper = passcodes(activity);
		// A fresh helper given the stored "1234" twice turns control on.
		assertTrue(helper.checkPasscode("1234"));
		assertTrue(helper.checkPasscode("1234"));
		assertTrue(GlobalSettings.parentalControlEnabled.getValue());

		// enabled: a wrong first entry ends it; the right one unlocks, a second turns control off
		helper = passcodes(activity);
		// With control on, "0000" is refused at once; in a new helper the stored "1234" is
		// accepted, and entering it again returns false and turns control off.
		assertFalse(helper.checkPasscode("0000"));
		helper = passcodes(activity);
		assertTrue(helper.checkPasscode("1234"));
		assertTrue(GlobalSettings.parentalControlEnabled.getValue());
		assertFalse(helper.checkPasscode("1234"));
		assertFalse(GlobalSettings.parentalControlEnabled.getValue());

		// disabled again: a new passcode replaces the old one
		helper = passcodes(activity);
		assertTrue(helper.checkPasscode("5678"));
		assertTrue(helper.checkPasscode("5678"));
		assertTrue(GlobalSettings.parentalControlEnabled.getValue());
		assertEquals("5678", GlobalSettings.parentalPasscode.getValue());

		// the dialog takes four digits; cancel checks nothing, OK checks what was typed
		helper = passcodes(activity);
		helper.showDialog("");
		EditText pin = (EditText) SettingsRig.dialog().findViewById(ViewIds.text_pin);
		pin.setText("567890");
		// Six digits typed are cut to the first four, 5678.
		assertEquals("5678", pin.getText().toString());
		SettingsRig.dialog().findViewById(ViewIds.btn_cancel).performClick();
		helper.showDialog("");
		SettingsRig.enterPin("5678");
		// Cancel reports false and OK with the stored passcode reports true, in that order.
		assertEquals("[false, true]", results.toString());
	}

	@Test
	public void networkDialogAddressChecks()
	{
		Activity activity = start(SettingsActivity.class);
		NetworkSettings settings = new NetworkSettings();
		settings.dhcp = true;
		settings.ipAddress = "10.0.0.2";
		// DHCP on with an address already set shows that the locked field keeps its address on
		// save.
		NetworkSettingsDialog dialog = new NetworkSettingsDialog(activity, settings);
		dialog.show();
		android.app.AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		EditText address = (EditText) shown.findViewById(ViewIds.ipaddress_text);
		Switch dhcp = (Switch) shown.findViewById(ViewIds.dhcp_switch);

		// with DHCP the addresses are not editable, and saving keeps them
		assertFalse(address.isEnabled());
		dialog.save(settings);
		assertEquals("10.0.0.2", settings.ipAddress);

		// fixed: typing accepts up to four blocks of 0 to 255 and nothing else
		dhcp.setChecked(false);
		assertTrue(address.isEnabled());
		address.setText("");
		// Characters are appended one by one, so each is checked against the text before it: x is
		// refused, 6 after 25 would make 256 and is refused, 4 makes 254, and the last dot and 7
		// are refused too, leaving 192.168.2.254.
		for (String typed : new String[] { "1", "9", "2", ".", "1", "6", "8", "x", ".", "2", ".", "2", "5", "6", "4", ".", "7" })
		{
			address.getText().append(typed);
		}
		assertEquals("192.168.2.254", address.getText().toString());
		dialog.save(settings);
		// Saving after the switch is turned off stores the fixed setting along with the typed
		// address.
		assertFalse(settings.dhcp);
		assertEquals("192.168.2.254", settings.ipAddress);
	}

	@Test
	public void bufferSizeLabels()
	{
		Activity activity = start(TimeShiftBufferActivity.class);
		ESSeekBar bar = (ESSeekBar) activity.findViewById(ViewIds.timeshift_buffer_bar);
		TextView label = (TextView) activity.findViewById(ViewIds.timeshift_buffer_value);
		// the slider counts KB from 30719 up
		int[] megabytes = { 0, 30, 100, 1000, 1024, 2000 };
		// Labels change unit with size: 30 MB shows seconds, 100 MB minutes with one decimal, 1000
		// MB whole minutes, and from 1024 MB the size is in GB with one decimal, 2000 MB being
		// 2000/1024, about 1.95 GB.
		String[] expected = {
			s(ResourceIds.settings_app_timeshift_and_recordings_disabled),
			s(ResourceIds.timeshift_format_size_aprox_duration, s(ResourceIds.timeshift_format_megabytes_integer, 30), s(ResourceIds.timeshift_format_seconds_integer, 68)),
			s(ResourceIds.timeshift_format_size_aprox_duration, s(ResourceIds.timeshift_format_megabytes_integer, 100), s(ResourceIds.timeshift_format_minutes_float_1dec, 3.8f)),
			s(ResourceIds.timeshift_format_size_aprox_duration, s(ResourceIds.timeshift_format_megabytes_integer, 1000), s(ResourceIds.timeshift_format_minutes_float_0dec, 38f)),
			s(ResourceIds.timeshift_format_size_aprox_duration, s(ResourceIds.timeshift_format_gigabytes_float_1dec, 1.0f), s(ResourceIds.timeshift_format_minutes_float_0dec, 39f)),
			s(ResourceIds.timeshift_format_size_aprox_duration, s(ResourceIds.timeshift_format_gigabytes_float_1dec, 2000 / 1024f), s(ResourceIds.timeshift_format_minutes_float_0dec, 76f)) };
		for (int i = 0; i < megabytes.length; i++)
		{
			// Progress is the KB count above 30719, so 30 MB gives 30720 − 30719 = 1 and 100 MB
			// gives 71681; 0 MB maps to progress 0, which is labelled as disabled.
			bar.setProgress(0 == megabytes[i] ? 0 : megabytes[i] * 1024 - 30719);
			assertEquals(megabytes[i] + " MB", expected[i], label.getText().toString());
		}
	}
}
