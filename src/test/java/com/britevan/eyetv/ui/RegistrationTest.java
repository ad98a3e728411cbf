/*
 * Tests the DRM registration flow under Robolectric: welcome, terms, then the form with its
 * Activate and Later buttons. setUp() writes an override file that turns the DRM flag on and
 * resets the DRM and registration settings. It then restarts the app so the flag is read.
 * tearDown() stops devices, clears the flags and deletes the file, since static flags and the file
 * would otherwise carry into later tests. pick() chooses a row by item id from the popup a form
 * button opens, and both tests use it to fill the form.
 */
package com.britevan.eyetv.ui;

import static com.britevan.eyetv.ui.SettingsRig.next;
import static com.britevan.eyetv.ui.SettingsRig.s;
import static com.britevan.eyetv.ui.SettingsRig.saved;
import static com.britevan.eyetv.ui.SettingsRig.start;
import static com.britevan.eyetv.ui.SettingsRig.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.AppRestart;
import com.britevan.eyetv.DyleFeatures;
import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.FeatureFlags;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.settings.DrmSettings;
import com.britevan.eyetv.settings.RegistrationSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Calendar;

/**
 * The DRM flavour's registration: welcome, terms, the form with its checks, Activate or Later.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest
{
	/**
	 * Kept so tearDown() can delete the file again.
	 */
	private File override;

	@Before
	public void setUp() throws Exception
	{
		SettingsRig.fresh();
		// the welcome text fades in and out for as long as it shows: frames come with the clock
		ShadowChoreographer.setPaused(true);
		// the DRM flavour: the app's override file turns the resource flag on, at a new start
		override = new File(Environment.getExternalStorageDirectory(), "config_override.prop");
		FileOutputStream out = new FileOutputStream(override);
		out.write("feature_dyle_drm=true\n".getBytes("UTF-8"));
		out.close();
		FeatureFlags.overrideEnabled = true;
		// These reset the stored registration state and empty every form field, so each test
		// starts from the same values.
		DrmSettings.registrationDone.setValue(false);
		DrmSettings.lastDisplayDate.set(-1L);
		DrmSettings.registrationSkips.set(-1);
		RegistrationSettings.yearOfBirth.setValue(-1);
		RegistrationSettings.gender.setValue(-1);
		RegistrationSettings.zipcode.setValue("");
		RegistrationSettings.email.setValue("");
		RegistrationSettings.service.setValue(-1);
		AppRestart.restart();
		AppConfig.setReady(false);
	}

	@After
	public void tearDown()
	{
		SettingsRig.tearDown();
		EyeTVApp.getDeviceManager().stop();
		FeatureFlags.overrideEnabled = false;
		// dyleDrm is cleared directly as well as the override, so later tests in the same process
		// do not run as the DRM flavour.
		DyleFeatures.dyleDrm = false;
		override.delete();
		DrmSettings.lastDisplayDate.set(-1L);
		DrmSettings.registrationSkips.set(-1);
	}

	/** Picks the row with the id from the list popup that the button opens. */
	private static void pick(Activity form, int buttonId, long id)
	{
		form.findViewById(buttonId).performClick();
		// The popup is the latest one the shadow application saw; the row is clicked by its item
		// id, not its position, and the choice must also close the popup.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		SettingsRig.click((ListView) popup.getContentView().findViewById(ViewIds.stdlist), id);
		assertFalse(popup.isShowing());
	}

	@Test
	public void welcomeTermsFormActivateOrLater()
	{
		start(EyeTVMain.class);
		Activity welcome = next(DyleRegistrationTermsActivity.class);
		// the button to go on shows once the welcome text has faded through
		for (int frame = 0; frame < 100 && View.VISIBLE != welcome.findViewById(ViewIds.pre_registration_button_next).getVisibility(); frame++)
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
		// The welcome text is the resource string formatted with the app name and "Android
		// device".
		assertTrue(texts(welcome.getWindow().getDecorView()).contains(s(ResourceIds.first_run_welcome_text, s(ResourceIds.app_name), "Android device")));
		assertTrue(texts(welcome.getWindow().getDecorView()).contains(s(ResourceIds.first_run_welcome_title)));
		assertEquals(View.VISIBLE, welcome.findViewById(ViewIds.pre_registration_button_next).getVisibility());
		welcome.findViewById(ViewIds.pre_registration_button_next).performClick();

		Activity terms = next(DyleRegistrationTermsActivity.class);
		assertEquals(View.VISIBLE, terms.findViewById(ViewIds.terms_conditions_eula).getVisibility());
		terms.findViewById(ViewIds.pre_registration_button_next).performClick();

		Activity form = next(DyleRegistrationActivity.class);
		View activate = form.findViewById(ViewIds.button_activate);
		// Activate stays off until year of birth, gender and a five-digit zip are set: with "1234"
		// it is still off, with "10115" it is on.
		assertFalse(activate.isEnabled());
		pick(form, ViewIds.button_year_of_birth, 30);
		pick(form, ViewIds.button_gender, 1);
		((EditText) form.findViewById(ViewIds.edit_zipcode)).setText("1234");
		assertFalse(activate.isEnabled());
		((EditText) form.findViewById(ViewIds.edit_zipcode)).setText("10115");
		assertTrue(activate.isEnabled());
		((EditText) form.findViewById(ViewIds.edit_email)).setText("viewer@example.org");
		pick(form, ViewIds.button_service, 1);
		pick(form, ViewIds.button_provider, 1);

		// Later: not registered, one skip counted, on to the main menu
		form.findViewById(ViewIds.button_activate_later).performClick();
		next(EyeTVMain.class);
		assertEquals(false, DrmSettings.registrationDone.getValue());
		assertEquals(1, DrmSettings.registrationSkips.getValue());

		// the form again keeps what was entered; Activate saves the registration
		form = start(DyleRegistrationActivity.class);
		assertEquals("10115", ((EditText) form.findViewById(ViewIds.edit_zipcode)).getText().toString());
		form.findViewById(ViewIds.button_activate).performClick();
		next(EyeTVMain.class);
		// The values are read back from the saved settings_drm_am.json file, not from the settings
		// in memory.
		assertEquals(true, saved("settings_drm_am.json", "registration-done"));
		// Row id 30 of the year list is stored as the current year minus 30, so the saved value is
		// a year and not the row id.
		assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 30, saved("settings_drm_am.json", "registration-data-year_of_birth"));
		assertEquals("viewer@example.org", saved("settings_drm_am.json", "registration-data-email"));
	}

	@Test
	public void zipAndEmailChecks()
	{
		// The form is opened directly, with no welcome or terms before it.
		Activity form = start(DyleRegistrationActivity.class);
		View activate = form.findViewById(ViewIds.button_activate);
		EditText zip = (EditText) form.findViewById(ViewIds.edit_zipcode);
		EditText email = (EditText) form.findViewById(ViewIds.edit_email);
		pick(form, ViewIds.button_year_of_birth, 20);

		// five digits, and a gender, are needed
		assertEquals(0xffff0000, zip.getCurrentTextColor());
		zip.setText("10115");
		assertFalse(activate.isEnabled());
		// Only once gender is picked too does Activate come on; the zip's colour then differs from
		// red and is kept as the plain colour.
		pick(form, ViewIds.button_gender, 0);
		assertTrue(activate.isEnabled());
		int plain = zip.getCurrentTextColor();
		assertTrue(0xffff0000 != plain);
		// Four digits, a letter among five characters, and an empty field each turn Activate off
		// and the zip red again.
		for (String wrong : new String[] { "1011", "1011a", "" })
		{
			zip.setText(wrong);
			assertFalse(wrong, activate.isEnabled());
			assertEquals(wrong, 0xffff0000, zip.getCurrentTextColor());
		}

		// a bad e-mail only shows red; the address is optional
		zip.setText("10115");
		email.setText("viewer@");
		assertEquals(0xffff0000, email.getCurrentTextColor());
		assertTrue(activate.isEnabled());
		email.setText("viewer@example.org");
		// The plain colour is the one the valid zip showed above, so a valid address shares it.
		assertEquals(plain, email.getCurrentTextColor());
	}
}
