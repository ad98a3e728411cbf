/*
 * Reads and writes settings files as JSON text. They go in the app's private files directory, or
 * under AppConfig.getDataPath() when DebugFeatures.settingsOnExternalStorage is set; each open,
 * delete and directory lookup follows that flag. Failures do not throw to callers: reads yield
 * empty text or null, and writes log and return. migrateChannelSettings converts the single-list
 * settings_channels.json into slot saved-channels-1 of settings_channels_v2.json.
 */
package com.britevan.eyetv.settings;

import android.content.Context;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.DebugFeatures;
import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.JsonProvider;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.util.FileUtils;
import com.britevan.eyetv.util.StorageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Collection;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class SettingsHelper
{
	public static String getSettingsDir( )
	{
		if( true == DebugFeatures.settingsOnExternalStorage )
			return AppConfig.getDataPath();
		else
			return StorageUtils.getFilesDirPath();
	}

	public static String readFile( String fileName )
	{
		String contents = "";

		// Null when the file does not exist or cannot be opened, which leaves the contents empty.
		FileInputStream fin = openSettingsInput( fileName );
		if( fin != null )
		{
			try
			{
				contents = FileUtils.readStream( fin );
			}
			catch( Exception ex )
			{
			}
			finally
			{
				// Closed in finally, so a failed read still releases the stream.
				try { fin.close(); } catch( Exception ex ) { }
			}
		}

		return contents;
	}

	public static JSONArray toJsonArray( Collection objects )
	{
		JSONArray result = new JSONArray();

		try
		{
			Iterator it = objects.iterator();
			while( it.hasNext() )
			{
				// Each element must be a JsonProvider; the first failure logs and returns the
				// elements added up to that point.
				result.put( ((JsonProvider)it.next()).toJson() );
			}
		}
		catch( Exception ex )
		{
			Reporter.logError( "SettingsHelper", ex );
		}

		return result;
	}

	public static void writeJson( JSONObject json, String fileName )
	{
		if( null != json )
		{
			FileOutputStream fout = openSettingsOutput( fileName );
			if( null != fout )
			{
				try
				{
					// getBytes uses the platform default charset, and the stream has truncated any
					// earlier contents, so the file holds only this object.
					fout.write( json.toString().getBytes() );
				}
				catch( Exception ex )
				{
					Reporter.logError( "SettingsHelper", ex );
				}
				finally
				{
					try { fout.close(); } catch( Exception ex ) { Reporter.logError( "SettingsHelper", ex ); }
				}
			}
		}
	}

	public static JSONObject readJson( String fileName )
	{
		JSONObject json = null;

		try
		{
			// The empty string returned for a missing file fails to parse, so the result is null
			// in that case.
			json = new JSONObject( readFile( fileName ) );
		}
		catch( Exception ex )
		{
		}

		return json;
	}

	public static void migrateChannelSettings( )
	{
		JSONObject json = readJson( "settings_channels.json" );
		if( null != json )
		{
			ChannelList channelList = new ChannelList();

			for( int i = 0; i < ChannelSettings.channelLists.length; i++ )
			{
				// Clears the in-memory lists of all four slots before the old file's channels go
				// into the first slot.
				ChannelSettings.channelLists[i].setChannelList( null );
			}

			JSONArray arr = json.optJSONArray( "saved-channels" );
			if( arr != null )
			{
				for( int i = 0; i < arr.length(); i++ )
				{
					JSONObject entry = arr.optJSONObject( i );
					if( null != entry )
					{
						// Same element format as ChannelListSetting.readFrom: empty saved_in_cpp
						// strings and ones fromString rejects are dropped.
						String origStr = entry.optString( "saved_in_cpp", "" );
						if( false == origStr.equals( "" ) )
						{
							ChannelEntry channelEntry = ChannelEntry.fromString( origStr );
							if( channelEntry != null )
								channelList.addChannel( channelEntry );
						}
					}
				}
			}

			JSONObject deviceObject = null;
			try
			{
				deviceObject = new JSONObject();
				deviceObject.put( "caption", "Channels V1->V2" );
				deviceObject.put( "orbital-position", 0 );
				deviceObject.put( "scan-index", 0 );
				deviceObject.put( "channels", SettingsHelper.toJsonArray( channelList.getChannels() ) );
				JSONObject root = new JSONObject();
				// The new file is overwritten with only this slot, so the other three slots are
				// absent after migration.
				root.putOpt( "saved-channels-1", deviceObject );
				deviceObject = root;
				writeJson( deviceObject, "settings_channels_v2.json" );
			}
			catch( Exception ex )
			{
				Reporter.logError( "SettingsHelper", ex );
			}

			// Runs even if writing failed, so the old file is removed either way and the migration
			// does not run again.
			deleteSettingsFile( "settings_channels.json" );
		}
	}

	public static boolean deleteSettingsFile( String fileName )
	{
		boolean result = false;

		if( true == DebugFeatures.settingsOnExternalStorage )
		{
			File file = new File( resolveSettingsPath( fileName ) );
			result = file.delete();
		}
		else
		{
			// Context.deleteFile removes a file from the app's private files directory and returns
			// false when there was none.
			result = EyeTVApp.getAppContext().deleteFile( fileName );
		}

		return result;
	}

	private static FileInputStream openSettingsInput( String fileName )
	{
		FileInputStream result = null;

		try
		{
			// Exceptions here, such as a missing file, are swallowed without logging.
			if( true == DebugFeatures.settingsOnExternalStorage )
				result = new FileInputStream( new File( resolveSettingsPath( fileName ) ) );
			else
				result = EyeTVApp.getAppContext().openFileInput( fileName );
		}
		catch( Exception ex )
		{
		}

		return result;
	}

	private static FileOutputStream openSettingsOutput( String fileName )
	{
		FileOutputStream result = null;

		try
		{
			if( true == DebugFeatures.settingsOnExternalStorage )
				result = new FileOutputStream( new File( resolveSettingsPath( fileName ) ) );
			else
				result = EyeTVApp.getAppContext().openFileOutput( fileName, Context.MODE_PRIVATE );
		}
		catch( Exception ex )
		{
			// Unlike input errors, output errors are logged.
			Reporter.logError( "SettingsHelper", ex );
		}

		return result;
	}

	private static String resolveSettingsPath( String fileName )
	{
		String path = AppConfig.getDataPath();

		// An empty data path yields the bare file name, such as settings_global.json, which
		// resolves against the process's working directory.
		if( path.length() > 0 )
			return path + File.separator + fileName;
		else
			return path + fileName;
	}
}
