/*
 * Stores the last used device as a type number and a name, nested in an object with devicetype and
 * name fields under its key.
 */
package com.britevan.eyetv.settings;

import org.json.JSONObject;

public class DeviceSetting extends SettingsEntry
{
	private int deviceType = 0;
	private String deviceName = "";

	public DeviceSetting( SettingsFile settingsFile, String key )
	{
		super( settingsFile, key );
	}

	public void setDevice( int deviceType, String deviceName )
	{
		this.deviceType = deviceType;
		this.deviceName = deviceName;

		// Rewrites the whole settings file after both fields change.
		save();
	}

	public void set( int deviceType, String deviceName ) { setDevice( deviceType, deviceName ); }

	@Override
	public boolean writeTo( JSONObject json )
	{
		boolean result = false;

		if( null != json )
		{
			try
			{
				JSONObject deviceObject = new JSONObject();
				deviceObject.put( "devicetype", deviceType );
				deviceObject.put( "name", deviceName );
				// putOpt skips the write when the key is null instead of throwing.
				json.putOpt( key, deviceObject );
				result = true;
			}
			catch( Exception ex )
			{
			}
		}

		return result;
	}

	public int getDeviceType( )
	{
		return deviceType;
	}

	@Override
	public boolean readFrom( JSONObject json )
	{
		boolean result = false;

		if( null != json )
		{
			JSONObject deviceObject = json.optJSONObject( key );
			if( null != deviceObject )
			{
				// Unlike the scalar settings, missing fields reset to 0 and empty instead of
				// keeping current values; a missing object leaves both unchanged and returns
				// false.
				deviceType = deviceObject.optInt( "devicetype", 0 );
				deviceName = deviceObject.optString( "name", "" );

				result = true;
			}
		}

		return result;
	}

	public String getDeviceName( )
	{
		return deviceName;
	}
}
