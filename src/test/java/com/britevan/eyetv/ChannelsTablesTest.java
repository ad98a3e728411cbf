/*
 * Tests the satellite tables. SatelliteList reads satellites and per-position transponders from
 * plist files, preferring a file in the data path's Satellite folder over the bundled one. It
 * turns the four configured satellite positions into flat transponder vectors and a DiSEqC JSON.
 * The last test checks the labels that UnicableConfig and Ns4SatSettings build from string
 * resources. Written plists and GlobalSettings.satellitePositions outlive a test, so reset deletes
 * the files and zeroes all four positions after each one.
 */
package com.britevan.eyetv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;

import com.britevan.eyetv.portablelib.swig.IntVector;
import com.britevan.eyetv.portablelib.swig.Modulation;
import com.britevan.eyetv.portablelib.swig.ModulationSystem;
import com.britevan.eyetv.settings.GlobalSettings;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.Vector;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTablesTest
{
	@After
	public void reset()
	{
		// listFiles returns null when the folder was never created, which the loop condition
		// allows for.
		File[] files = new File(AppConfig.getDataPath(), "Satellite").listFiles();
		for (int i = 0; null != files && i < files.length; i++)
		{
			files[i].delete();
		}
		for (int i = 0; i < 4; i++)
		{
			GlobalSettings.satellitePositions.set(i, 0);
		}
	}

	/** a plist in the data path, which takes precedence over the bundled one */
	static void plist(String name, String dicts) throws Exception
	{
		File folder = new File(AppConfig.getDataPath(), "Satellite");
		folder.mkdirs();
		try (FileWriter out = new FileWriter(new File(folder, name + ".xml")))
		{
			out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE plist PUBLIC \"-//Apple//DTD PLIST 1.0//EN\" \"http://www.apple.com/DTDs/PropertyList-1.0.dtd\">\n"
				+ "<plist version=\"1.0\"><array>" + dicts + "</array></plist>\n");
		}
	}

	/** the vector's values up to its end (it reads 0 past its end: a frequency is never 0) */
	static int[] ints(IntVector vector)
	{
		// Trace: for two transponders, get(0) and get(9) are non-zero and get(18) reads 0, so n
		// ends at 18 and all 18 values are copied.
		int n = 0;
		while (0 != vector.get(n))
		{
			// Steps a whole transponder of nine values at a time, so only frequencies are ever
			// tested against 0.
			n += 9;
		}
		int[] values = new int[n];
		for (int i = 0; i < values.length; i++)
		{
			values[i] = vector.get(i);
		}
		return values;
	}

	@Test
	public void satelliteListIsSortedAndStopsAtABadEntry() throws Exception
	{
		SatelliteList bundled = new SatelliteList();
		// The bundled list holds three satellites sorted by orbital position in tenths; index 2 is
		// the one at 282, and an unknown position gives -1.
		assertEquals(3, bundled.satellites.size());
		assertEquals("13.0\u00b0 Hotbird 13.0E", ((SatelliteEntry) bundled.satellites.get(0)).displayText());
		assertEquals(2, bundled.indexOfOrbitalPosition(282));
		assertEquals(-1, bundled.indexOfOrbitalPosition(100));
		// The items number one more than the satellites.
		assertEquals(4, bundled.getSatelliteItems().size());

		plist("satellite_satellites", "<dict><key>name</key><string>Astra 28.2E</string><key>orbital position</key><integer>282</integer></dict>"
			+ "<dict><key>name</key><string>Thor 0.8W</string><key>orbital position</key><integer>-8</integer></dict>");
		bundled.loadSatellites();
		// The data-path file replaces the bundled list. The western position -8 sorts before 282
		// although it comes second in the file.
		assertEquals(-8, ((SatelliteEntry) bundled.satellites.get(0)).getTenths());
		assertEquals(2, bundled.satellites.size());

		plist("satellite_satellites", "<dict><key>name</key><string>Astra 28.2E</string><key>orbital position</key><integer>282</integer></dict>"
			+ "<dict><key>name</key><string>No position</string></dict>"
			+ "<dict><key>name</key><string>Thor 0.8W</string><key>orbital position</key><integer>-8</integer></dict>");
		try
		{
			// The middle entry has no orbital position, so parsing it throws
			// NumberFormatException. The entry read before it stays in the list, and the one after
			// it is never read.
			bundled.loadSatellites();
			fail();
		}
		catch (NumberFormatException e)
		{
			assertEquals(1, bundled.satellites.size());
		}
	}

	@Test
	public void transponderTablesAndDiseqcSlots() throws Exception
	{
		SatelliteList list = new SatelliteList();
		// Slot 0 gets position 192 and slot 2 gets position 130. Slots 1 and 3 stay 0 from reset.
		GlobalSettings.satellitePositions.set(0, 192);
		GlobalSettings.satellitePositions.set(2, 130);
		// nine values a transponder: frequency, polarisation + 1, symbol rate, modulation, system,
		// orbital position, slot, FEC
		assertArrayEquals(new int[] { 11494000, 1, 22000, Modulation.PSK_8.swigValue(), ModulationSystem.DVB_S2.swigValue(), 192, 0, 2, 3,
			12603000, 1, 22000, Modulation.QPSK.swigValue(), ModulationSystem.DVB_S.swigValue(), 192, 0, 5, 6 }, ints(list.getSatelliteParams(0)));
		// Slot 1 holds position 0, which gives an empty vector. In the expected values above, the
		// seventh value of each transponder is the slot number 0.
		assertEquals(0, ints(list.getSatelliteParams(1)).length);

		plist("satellite_0130", "<dict><key>frequency</key><integer>11766000</integer><key>polarization</key><integer>1</integer>"
			+ "<key>symbol rate</key><integer>27500</integer><key>modulation</key><string>qpsk</string><key>modulation system</key><string>DVB-S</string>"
			+ "<key>fec inner</key><string>3/x</string></dict>");
		// Traced from the plist: polarization 1 becomes 2, the slot value 2 comes from the
		// settings index, and "fec inner" 3/x gives 3 and 0.
		assertArrayEquals(new int[] { 11766000, 2, 27500, Modulation.PSK_8.swigValue(), ModulationSystem.DVB_S.swigValue(), 130, 2, 3, 0 },
			ints(list.getSatelliteParams(2)));

		// a position the satellite list does not know has no transponders
		GlobalSettings.satellitePositions.set(3, 999);
		assertEquals(0, ints(list.getSatelliteParams(3)).length);

		// Only the three non-zero slots 0, 2 and 3 get an entry. The second entry carries Position
		// 2, and the third keeps the unknown position 999.
		JSONArray lnbs = new JSONObject(SatelliteList.buildDiseqcJson()).getJSONArray("LnbParams");
		assertEquals(3, lnbs.length());
		assertEquals(2, lnbs.getJSONObject(1).getInt("Position"));
		assertEquals(999, lnbs.getJSONObject(2).getInt("OrbitalPosition"));
	}

	@Test
	public void unicableValues()
	{
		Context context = RuntimeEnvironment.getApplication();
		UnicableConfig input = new UnicableConfig();
		// A new input reports itself as not configured and shows the "other" manufacturer. Once
		// product is empty, it shows the "other" product too.
		assertEquals(context.getString(ResourceIds.ns4sat_tuner_lnb_setup_system_unicable_input_not_configured), input.getInputStatus());
		assertEquals(context.getString(ResourceIds.ns4sat_unicable_setup_manufacturer_other), input.getManufacturer());
		input.product = "";
		assertEquals(context.getString(ResourceIds.ns4sat_unicable_setup_product_other), input.getProduct());
		input.configured = true;
		input.channelIndex = 4;
		input.frequency = 1680500;
		// Channel index 4 is shown as 5. The frequency 1680500 appears as 1680 in the status but
		// whole in the frequency label.
		assertEquals(String.format(context.getString(ResourceIds.ns4sat_tuner_lnb_setup_system_unicable_input_configured), 5, 1680), input.getInputStatus());
		assertEquals(String.format(context.getString(ResourceIds.ns4sat_unicable_setup_unicable_channel_value), 5), input.getChannelLabel());
		assertEquals(String.format(context.getString(ResourceIds.ns4sat_unicable_setup_unicable_frequency_value), 1680500), input.getFrequencyLabel());

		Ns4SatSettings settings = new Ns4SatSettings();
		assertEquals(String.format(context.getString(ResourceIds.ns4sat_tuner_lnb_setup_system_quad_connected_inputs_1), 1), settings.getInputsLabel(1));
		// A count of 1 gets the singular string, and 0 gets the "more" one.
		assertEquals(String.format(context.getString(ResourceIds.ns4sat_tuner_lnb_setup_system_quad_connected_inputs_more), 0), settings.getInputsLabel(0));
		// the engine's product table holds the product the settings start with
		Vector products = settings.findSubchannels(settings.lnbs[0].manufacturer);
		// findSubchannels returns a manufacturer's product list, whose first name here is
		// lnbs[0].product. For lnbs[2]'s manufacturer it returns null, and that LNB starts
		// unconfigured.
		assertEquals(settings.lnbs[0].product, ((NamedListHolder) products.get(0)).name);
		assertNull(settings.findSubchannels(settings.lnbs[2].manufacturer));
		assertFalse(settings.lnbs[2].configured);
	}
}
