/*
 * Loads the satellite catalogue from a plist, preferring a file under the app data path and
 * falling back to a bundled resource, and keeps the SatelliteEntry objects sorted. For the slots
 * configured in GlobalSettings.satellitePositions it builds two outputs: a DiSEqC 1.0 JSON
 * configuration for each slot with a positive orbital position, and a flat IntVector of
 * transponder parameters read from one satellite's own plist. getSatelliteItems and
 * indexOfOrbitalPosition connect the sorted list to UI rows. Row 0 means not set, and row i+1 is
 * satellite i.
 */
package com.britevan.eyetv;

import android.annotation.SuppressLint;
import android.content.res.Resources;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.britevan.eyetv.portablelib.genericdevice.property.GenericDeviceProperty;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.portablelib.swig.IntVector;
import com.britevan.eyetv.portablelib.swig.Modulation;
import com.britevan.eyetv.portablelib.swig.ModulationSystem;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.BaseListItem;
import com.britevan.eyetv.util.PlistReader;

/**
 * Holds the satellites read from the satellite plist as SatelliteEntry objects (label and
 * orbital position), kept sorted. It also builds the tuning data for the configured positions.
 */
public class SatelliteList 
{
	/**
	 * Public and mutable. loadSatellites clears and refills this same list, so anyone holding a
	 * reference to it sees each reload.
	 */
	public ArrayList satellites = new ArrayList();

	public SatelliteList()
	{
		loadSatellites();
	}
	
	/**
	 * Slots with a value of 0 or less are skipped, but "Position" keeps the original slot index.
	 * For example, slots {192, 0, 130} give two LNB entries, with Position 0 and Position 2. On an
	 * exception the error is logged and whatever was put into the object so far is returned.
	 */
	public static String buildDiseqcJson()
	{
	    JSONObject o = new JSONObject();
	    try
	    {
	        JSONObject diseqcParams = new JSONObject();
	        diseqcParams.put("Mode", "Diseqc10");
	        JSONArray lnbParams = new JSONArray();
	        for(int i = 0; i < GlobalSettings.satellitePositions.size(); i++)
	        {
                int orbitalPosition = GlobalSettings.satellitePositions.getValueAt(i);
	            if(0 < orbitalPosition)
	            {
	                JSONObject lnbParam = new JSONObject();
	                lnbParam.put("OrbitalPosition", orbitalPosition);           // the orbital position
	                lnbParam.put("Position", i);                                // the index of the configured position
	                lnbParam.put("LofLowFrequencyKhz",      9750000);           // 9750 MHz
	                lnbParam.put("LofHighFrequencyKhz",    10600000);           // 10600 MHz
	                lnbParam.put("SwitchFrequencyKhz",     11700000);           // 11700 MHz
	                lnbParams.put(lnbParam);
	            }
	        }
            o.put("ID",         GenericDeviceProperty.idToString(ConfigKeys.SATELLITE_CONFIG));
            o.put("Type",       ConfigKeys.DISEQC_CONFIG_TYPE);
            o.put("DiseqcParams", diseqcParams);
            o.put("LnbParams", lnbParams);
	    }
        catch(Exception ex)
        {
            Reporter.logError("SatelliteFrequencies", ex);
        }
	    return o.toString();
	}
	
	@SuppressLint("DefaultLocale")
	public IntVector getSatelliteParams(int position)
	{
		Resources resources = EyeTVApp.getAppResources();
		IntVector params = new IntVector();
		PlistReader plistReader = null;
		int orbitalPosition = GlobalSettings.satellitePositions.getValueAt(position);
		if(0 < orbitalPosition)
		{
			if(null != findSatellite(orbitalPosition))
			{
				// %04d zero-pads the value, so 192 becomes "satellite_0192". The same name is used
				// for the override file and for the bundled resource, and the file wins when both
				// exist.
				String resource = String.format("satellite_%04d", orbitalPosition);
				String path = AppConfig.getDataPath() + "/Satellite/" + resource + ".xml";
				File satFile = new File(path);
				if(satFile.exists())
				{
					plistReader = new PlistReader(path);
				}
				else
				{
					// getIdentifier returns 0 when no resource has this name. The reader then
					// stays null and the vector stays empty.
					int id = resources.getIdentifier(resource, "xml", EyeTVApp.getAppContext().getPackageName());
					if(0 != id)
					{
						plistReader = new PlistReader(id);
					}
				}
				if(null != plistReader)
				{
					List dictList = plistReader.readDictList();
					if(null != dictList)
					{
						for(Iterator it = dictList.iterator(); it.hasNext();)
						{
							Hashtable dict = (Hashtable) it.next();
							
							// These three keys must hold numeric strings. They are parsed with no
							// guard, so a missing or bad value throws out of this method instead
							// of being logged like fec.
							params.add(Integer.parseInt((String) dict.get("frequency")));
							// The plist value is shifted up by one, so 0 is sent as 1.
							params.add(Integer.parseInt((String) dict.get("polarization")) + 1);
							params.add(Integer.parseInt((String) dict.get("symbol rate")));
							
							// Only exact "QPSK" and "DVB-S2" are matched. Any other modulation
							// maps to PSK_8, and any other system maps to DVB_S.
							int m = ((String) dict.get("modulation")).equals("QPSK") ? Modulation.QPSK.swigValue() : Modulation.PSK_8.swigValue();
							int ms = ((String) dict.get("modulation system")).equals("DVB-S2") ? ModulationSystem.DVB_S2.swigValue() : ModulationSystem.DVB_S.swigValue();
							params.add(m);
							params.add(ms);

							params.add(orbitalPosition);
							params.add(position);

							// FEC defaults to 0/0 when the value is absent, empty, not in two
							// parts, or unparseable. "3/4" gives 3 and 4, and "auto" gives 0 and
							// 0. For "3/x" the numerator parses before the failure, so the result
							// is 3 and 0.
							int fec_numerator = 0;
							int fec_denominator = 0;
							String str = (String) dict.get("fec inner");
							if(null != str && 0 < str.length())
							{
								String[] fec = null;
								try 
								{
									fec = str.split("/");
									if(null != fec && 2 == fec.length)
									{
										fec_numerator = Integer.parseInt(fec[0]);
										fec_denominator = Integer.parseInt(fec[1]);
									}
								}
								catch(Exception ex)
								{
									Reporter.logError("SatelliteFrequencies", ex);
								}
							}
							params.add(fec_numerator);
							params.add(fec_denominator);
						}
					}
				}
			}
		}
		return params;
	}

	/**
	 * Each dictionary needs "name" and a numeric "orbital position". A non-numeric position throws
	 * from parseInt and stops the load partway, leaving an unsorted partial list. Sorting happens
	 * only after every entry has been read.
	 */
	public void loadSatellites()
	{
		satellites.clear();
		String path = AppConfig.getDataPath() + "/Satellite/satellite_satellites.xml";
		File satFile = new File(path);
		PlistReader plistReader = satFile.exists() ? new PlistReader(path) : new PlistReader(SatelliteResourceIds.satellite_satellites);
		List dictList = plistReader.readDictList();
		if(null != dictList)
		{
			for(Iterator it = dictList.iterator(); it.hasNext();)
			{
				Hashtable dict = (Hashtable) it.next();
				SatelliteEntry e = new SatelliteEntry(this);
				e.label = (String) dict.get("name");
				e.tenths = Integer.parseInt((String) dict.get("orbital position"));
				satellites.add(e);
				
			}
			Collections.sort(satellites);
		}
	}
	
	/**
	 * Linear scan that returns the first entry whose value equals the argument exactly, or null if
	 * none does.
	 */
	public SatelliteEntry findSatellite(int orbitalPosition)
	{
		SatelliteEntry e = null;
		for(int i = 0; i < satellites.size(); i++)
		{
			SatelliteEntry currentSatellite = (SatelliteEntry) satellites.get(i);
			if(currentSatellite.getTenths() == orbitalPosition)
			{
				e = currentSatellite;
				break;
			}
		}
		return e;
	}

	/**
	 * Row ids are offset by one so that row 0 can hold the not-set entry, which reuses the country
	 * list-item layout.
	 */
	public ArrayList getSatelliteItems() 
	{
		ArrayList satelliteItems = new ArrayList();
		satelliteItems.add(new BaseListItem(LayoutIds.listitem_country, 0L, EyeTVApp.getAppContext().getString(ResourceIds.satellite_not_set), 0, 0));
		for(int i = 0; i < satellites.size(); i++)
		{
			SatelliteEntry currentSatellite = (SatelliteEntry) satellites.get(i);
			satelliteItems.add(new BaseListItem(LayoutIds.listitem_country, i + 1, currentSatellite.displayText(), 0, 0 ));
		}
		return satelliteItems;
	}

	/**
	 * Returns the list index without the row offset. Adding one gives the matching row of
	 * getSatelliteItems; for a missing position, -1 + 1 lands on row 0, the not-set row.
	 */
	public int indexOfOrbitalPosition(int orbitalPosition) {
		int index = -1;
		for(int i = 0; i < satellites.size(); i++)
		{
			SatelliteEntry currentSatellite = (SatelliteEntry) satellites.get(i);
			if(currentSatellite.getTenths() == orbitalPosition)
			{
				index = i;
				break;
			}
		}
		return index;
	}
	
}
