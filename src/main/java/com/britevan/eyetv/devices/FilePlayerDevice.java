/*
 * Plays recorded transponder files as if they came from a tuner. findTransponderDevice scans two
 * folders for file names that match each TransponderSpec pattern in turn and, on the first hit,
 * builds a device holding that folder and the spec's type. Later, onInitialize looks the type up
 * again in the same table and hands the folder and the matching pattern to the native file device.
 */
package com.britevan.eyetv.devices;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.util.StorageUtils;
import com.britevan.eyetv.util.StringUtils;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.portablelib.swig.DeviceConstants;

import java.io.File;
import java.util.Scanner;

public class FilePlayerDevice extends DeviceBase
{
	protected String	location = "";
	protected int		fileType = DeviceConstants.NONE.swigValue();

	/**
	 * Each entry links a file-name pattern, with %d standing for the frequency, to a
	 * delivery-system type; the same table is used both for discovery and for initialization.
	 */
	static protected TransponderSpec transponderSpecs[] =
	{
        // order of the pattern matters, because the first match wins
        new TransponderSpec("T_%d", DeviceConstants.DVB_T.swigValue()),
        new TransponderSpec("I_%d", DeviceConstants.ISDB_T.swigValue()),
        new TransponderSpec("S_%d", DeviceConstants.DVB_S.swigValue()),
        new TransponderSpec("M_%d.pcap", DeviceConstants.ATSC.swigValue())
	};
	
	
	/**
	 * The result keeps the dot and starts at the last one, e.g. "M_1.pcap" gives ".pcap"; a name
	 * without a dot gives an empty string.
	 */
	static String getExtension(String str)
	{
		String result = new String();

		int index = str.lastIndexOf(".");
		if (index >= 0)
		{
			result = str.substring(index, str.length());
		}
		
		return result;
	}
	
	/**
	 * Returns true as soon as one file name in basepath carries a number above 1000000 in the spot
	 * marked by %d. A missing or unreadable folder gives a null listing and so a false result,
	 * which is logged.
	 */
	static protected boolean hasTransponderFiles(String basepath, String pattern)
	{
		boolean		result		= false;
		String      patternExt  = getExtension(pattern);
		// The pattern becomes a regex delimiter, e.g. "T_%d" turns into "T_*" (T followed by any
		// number of underscores), so scanning "T_474000000" yields the token 474000000.
		String		delimiters	= pattern.replaceAll("%d", "*");

		File dir = new File(basepath);
		if (dir != null)
		{
			String files[] = dir.list();
			if (files != null)
			{
				for (String file : files)
				{
                    String fileExt = null;
                    
                    // Only patterns with an extension filter by extension; "T_%d" has none, so
                    // every file name is scanned for it.
                    if (patternExt != null && patternExt.length() > 0)
    				{
    				    fileExt = getExtension(file);
    
                        if (!(patternExt.equals(fileExt)))
    				    {
    				        continue;
    				    }
                        
                        // Both the extension and the matching part of the delimiter are removed,
                        // e.g. "M_474000000.pcap" becomes "M_474000000" with delimiter "M_*", and
                        // the scanner then reads 474000000.
                        file = file.replace(fileExt, "");
                        delimiters = delimiters.replace(patternExt, "");
    				}
				    
					// the number between the delimiters is the transponder frequency
					Scanner s = new Scanner(file);
					
					s.useDelimiter(delimiters);
					if (s.hasNextLong())
					{
						long frequency = s.nextLong();
						// Numbers of 1000000 or below are not taken as frequencies, so a name such
						// as "T_5" does not count.
						if (frequency > 1000000)
						{
							result = true;
							break;
						}
					}
				}
			}
		}
		
		if (!result)
		{
			Reporter.logInfo("EyeTVDeviceFile", "transponder files not found in " + basepath);
		}
		
		return result;
	}
	
	static public DeviceBase findTransponderDevice()
	{
		int filetype		= DeviceConstants.NONE.swigValue();
		String basepath		= "";
		boolean foundfiles	= false;
		
		// Specs are tried in table order, and for each one the primary folder comes before the
		// alternate, so the first spec with a match decides the file type.
		for (int i = 0; i < FilePlayerDevice.transponderSpecs.length; i++)
		{
			filetype = FilePlayerDevice.transponderSpecs[i].typeId;
			
			basepath	= FilePlayerDevice.refreshFavorites();
			foundfiles	= FilePlayerDevice.hasTransponderFiles(basepath, FilePlayerDevice.transponderSpecs[i].pattern);
			if (true == foundfiles)
			{
				break;
			}

			// fall back to the alternative location
			basepath	= FilePlayerDevice.getAlternateLocation();
			foundfiles	= FilePlayerDevice.hasTransponderFiles(basepath, FilePlayerDevice.transponderSpecs[i].pattern);
			if (true == foundfiles)
			{
				break;
			}
		}
		
		DeviceBase result = null;
		
		// When nothing matched in either folder for any spec, the method returns null and no
		// device is created.
		if (true == foundfiles)
		{
			Reporter.logInfo("EyeTVDeviceFile", "found transponder files. Enable FileDevice. Location: " + basepath);
			result = new FilePlayerDevice(basepath, filetype);
		}
		return result;
	}

	/**
	 * The primary folder is the Transponder subfolder of the app data path; the location is logged
	 * on every call.
	 */
	protected static String refreshFavorites()
	{
		String result = new String();
		result = AppConfig.getDataPath() + File.separator + "Transponder";
		Reporter.logInfo("EyeTVDeviceFile", "transponder files expected to be in: " + result);
		return result;
	}
	
	/**
	 * The alternate folder is the Transponder subfolder of external storage.
	 */
	protected static String getAlternateLocation() {
		String result = new String();
		result = StorageUtils.getExternalStoragePath() + File.separator + "Transponder";
		Reporter.logInfo("EyeTVDeviceFile", "transponder files expected to be in alternative location: " + result);
		return result;
	}

	public FilePlayerDevice(String aLocation, int aFileType)
	{
		super(4,	3,	"File Player Device");
		this.location	= StringUtils.nullToEmpty(aLocation);
		this.fileType	= aFileType;
	}


	@Override
	protected void onInitialize()
	{
		super.onInitialize();

		// The first spec whose type equals fileType supplies the pattern; if no spec has that
		// type, no native file device is created.
		for (int i = 0; i < FilePlayerDevice.transponderSpecs.length; i++)
		{
			if (FilePlayerDevice.transponderSpecs[i].typeId == this.fileType)
			{
				if (this.nativeDevice != null)
				{
					this.nativeDevice.createFileDevice(this.location, FilePlayerDevice.transponderSpecs[i].pattern, 250, this.fileType);
				}
				break;
			}
		}
	}
}
