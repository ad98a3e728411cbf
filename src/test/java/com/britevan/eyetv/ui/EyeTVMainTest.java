/*
 * Robolectric tests of the main menu in the phone layout, the tablet layout and a production
 * build. start restarts the app and clears the ready flag, then builds EyeTVMain and checks the
 * four menu labels before returning it. select clicks a row through the list's shadow and idles
 * the main looper, so the chosen section has opened when it returns. On a phone a section starts
 * an activity; on a tablet it replaces the fragment in the panel and starts none. Stored settings
 * and flags a test changes are restored in finally blocks.
 */
package com.britevan.eyetv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.AppRestart;
import com.britevan.eyetv.DebugFeatures;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.util.ActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main menu, started directly behind the expiry check (AppConfig.setReady(false) here). The
 * app is started first on the screen of each test: under 6 inches it is a phone, else a tablet.
 */
@RunWith(RobolectricTestRunner.class)
public class EyeTVMainTest
{
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Expected labels in row order; a row's position here is the position select clicks.
	 */
	private static final String[] MENU = { "Live TV", "Recordings", "Guide", "Settings" };

	private EyeTVMain start() throws Exception
	{
		AppRestart.restart();
		AppConfig.setReady(false);
		// Labels are read from child views, which exist only after setup() has laid out the list.
		EyeTVMain main = Robolectric.buildActivity(EyeTVMain.class).setup().get();
		ListView menu = (ListView) main.findViewById(ViewIds.stdlist);
		assertEquals(MENU.length, menu.getCount());
		for (int i = 0; i < MENU.length; i++)
			assertEquals(MENU[i], ((TextView) menu.getChildAt(i)).getText().toString());
		return main;
	}

	private static void select(EyeTVMain main, int position)
	{
		shadowOf((ListView) main.findViewById(ViewIds.stdlist)).performItemClick(position);
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void phoneOpensEachSectionAsAnActivity() throws Exception
	{
		EyeTVMain main = start();
		assertEquals(View.GONE, main.findViewById(ViewIds.fragment_panel).getVisibility());
		// no device yet: Live and Guide open the no-device screen
		Class<?>[] opened = { NoDeviceActivity.class, RecordingsListActivity.class, NoDeviceActivity.class, SettingsActivity.class };
		// Each select must start exactly one activity, because getNextStartedActivity takes one
		// start per call and an extra start would shift every later comparison.
		for (int i = 0; i < opened.length; i++)
		{
			select(main, i);
			assertEquals(opened[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		}
		// Back on the main menu finishes it directly.
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	@Config(qualifiers = "w1280dp-h800dp-xlarge-land-mdpi")
	public void tabletShowsEachSectionInThePanel() throws Exception
	{
		// Section 4 is stored before start, so the tablet opens settings on resume; section 1 is
		// stored again in the finally block.
		GlobalSettings.lastCategory.set(4);
		try
		{
			EyeTVMain main = start();
			FragmentNavigator panel = main.createHelper();
			// the stored section opens on resume
			assertEquals(SettingsFragment.class, panel.findFragment(ViewIds.fragment_panel).getClass());
			Class<?>[] shown = { NoDeviceFragment.class, RecordingsFragment.class, NoDeviceFragment.class, SettingsFragment.class };
			for (int i = 0; i < shown.length; i++)
			{
				select(main, i);
				assertEquals(shown[i], panel.findFragment(ViewIds.fragment_panel).getClass());
			}
			// In the panel layout no section starts an activity.
			assertEquals(null, shadowOf(app).getNextStartedActivity());

			// a settings row pushes its screen; Back pops it, then Back on the section finishes
			ActivityUtils.navigateTo(main, PlayAudioInBackgroundActivity.class, null, 0, 0);
			ShadowLooper.idleMainLooper();
			// The pushed screen has replaced the settings fragment in the panel.
			assertFalse(panel.findFragment(ViewIds.fragment_panel) instanceof SettingsFragment);
			main.onBackPressed();
			ShadowLooper.idleMainLooper();
			assertEquals(SettingsFragment.class, panel.findFragment(ViewIds.fragment_panel).getClass());
			assertFalse(main.isFinishing());
			main.onBackPressed();
			assertTrue(main.isFinishing());
		}
		finally
		{
			GlobalSettings.lastCategory.set(1);
			AppRestart.endTablet();
		}
	}

	@Test
	public void productionBuildShowsTheFirmwareEntries() throws Exception
	{
		AppRestart.restart();
		// The production flag is set before the activity is built and cleared in the finally
		// block, so later tests get the normal menu.
		DebugFeatures.appIsForProduction = true;
		try
		{
			AppConfig.setReady(false);
			EyeTVMain main = Robolectric.buildActivity(EyeTVMain.class).setup().get();
			ListView menu = (ListView) main.findViewById(ViewIds.stdlist);
			String[] entries = { "Search new devices", "Check firmware", "Start update" };
			assertEquals(entries.length, menu.getCount());
			for (int i = 0; i < entries.length; i++)
				assertEquals(entries[i], ((TextView) menu.getChildAt(i)).getText().toString());
			// Here the panel is visible with the firmware fragment, while in the phone test it is
			// GONE.
			assertEquals(View.VISIBLE, main.findViewById(ViewIds.fragment_panel).getVisibility());
			assertEquals(FirmwareUpdateFragment.class, main.createHelper().findFragment(ViewIds.fragment_panel).getClass());
		}
		finally
		{
			DebugFeatures.appIsForProduction = false;
		}
	}
}
