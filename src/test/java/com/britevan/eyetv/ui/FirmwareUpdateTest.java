/*
 * setUp gives each test a fresh settings rig joined to the box's Wi-Fi. tearDown undoes that and
 * deletes every image left in the Firmware folder. A test places an image with offerImage before
 * starting a screen, then waits through SettingsRig.waitFor on a condition such as showing, which
 * looks at the latest dialog. After the update, the version the box reports is read back as a
 * string property.
 */
package com.britevan.eyetv.ui;

import static com.britevan.eyetv.ui.SettingsRig.connected;
import static com.britevan.eyetv.ui.SettingsRig.dialog;
import static com.britevan.eyetv.ui.SettingsRig.list;
import static com.britevan.eyetv.ui.SettingsRig.s;
import static com.britevan.eyetv.ui.SettingsRig.start;
import static com.britevan.eyetv.ui.SettingsRig.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Firmware updates of a Wi-Fi box: offered by any device screen when the box reports a newer
 * image, and run by the production screen for the box picked from the Wi-Fi scan. The native
 * stand-in offers the last file in <data>/Firmware, named after its version.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest
{
	@Before
	public void setUp()
	{
		SettingsRig.fresh();
		SettingsRig.joinBoxWifi();
	}

	@After
	public void tearDown()
	{
		SettingsRig.tearDown();
		// listFiles returns null when the folder was never created; the loop then ends at once.
		// Removing the images keeps one test's image from being offered in the next.
		File[] images = new File(AppConfig.getDataPath(), "Firmware").listFiles();
		for (int i = 0; null != images && i < images.length; i++)
		{
			images[i].delete();
		}
	}

	/**
	 * Creates the folder if needed and an empty file; createNewFile returns false if the name
	 * already exists, so the assertion allows each name only once per test.
	 */
	private static void offerImage(String name) throws Exception
	{
		File folder = new File(AppConfig.getDataPath(), "Firmware");
		folder.mkdirs();
		assertTrue(new File(folder, name).createNewFile());
	}

	/**
	 * True only while the latest dialog is showing and the texts of its decor view contain the
	 * given text.
	 */
	private static Callable<Boolean> showing(final String text)
	{
		return new Callable<Boolean>()
		{
			public Boolean call()
			{
				Dialog latest = dialog();
				return latest.isShowing() && texts(latest.getWindow().getDecorView()).contains(text);
			}
		};
	}

	@Test
	public void newerFirmwareIsOfferedAndInstalled() throws Exception
	{
		offerImage("2.0.bin");
		start(EyeTVMain.class);
		final DeviceBase box = connected();
		// The offer dialog is found by its upload button, and its explanation names the box and
		// the version taken from the file name, 2.0.
		SettingsRig.waitFor(showing(s(ResourceIds.generic_firmware_update_upload_button)));
		assertTrue(texts(dialog().getWindow().getDecorView()).contains(s(ResourceIds.generic_firmware_update_available_explanation, box.getDeviceName(), "2.0")));

		// Confirming replaces the offer with a dialog that shows the progress bar, then the done
		// message.
		dialog().findViewById(ViewIds.btn_ok).performClick();
		Dialog progress = dialog();
		assertEquals(View.VISIBLE, progress.findViewById(ViewIds.progressbar).getVisibility());
		SettingsRig.waitFor(showing(s(ResourceIds.generic_firmware_update_done_explanation, box.getDeviceName())));
		assertEquals("2.0", box.getStringProperty(ConfigKeys.FIRMWARE_VERSION));
	}

	@Test
	public void productionScreenUpdatesThePickedBox() throws Exception
	{
		offerImage("3.0.bin");
		Activity production = start(ProductionFirmwareUpdateActivity.class);
		// Two seconds of simulated main-looper time, so the box from the Wi-Fi scan is listed
		// before the first row is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		final ListView boxes = list(production);
		assertEquals(SettingsRig.BOX_SSID, ((TextView) boxes.getAdapter().getView(0, null, boxes).findViewById(ViewIds.label)).getText().toString());

		SettingsRig.click(boxes, 0);
		assertEquals("Connected device: " + SettingsRig.BOX_SSID, ((TextView) production.findViewById(ViewIds.production_caption)).getText().toString());
		production.findViewById(ViewIds.button_start_update).performClick();
		// The row text changes to "Updated: 3.0" once the upload ends; waitFor polls until then.
		SettingsRig.waitFor(new Callable<Boolean>()
		{
			public Boolean call()
			{
				return SettingsRig.rowText(boxes, 0).contains("Updated: 3.0");
			}
		});
		assertEquals("3.0", connected().getStringProperty(ConfigKeys.FIRMWARE_VERSION));
		assertTrue(texts(dialog().getWindow().getDecorView()).contains(s(ResourceIds.generic_firmware_update_done_message)));
	}
}
