/*
 * A fixed-length boolean array setting, stored as a JSON array under its key; all elements start
 * at the same default.
 */
package com.britevan.eyetv.settings;

import org.json.JSONArray;
import org.json.JSONObject;

public class BooleanArraySetting extends SettingsEntryBase
{
	private boolean[] values;

	public BooleanArraySetting( SettingsFile settingsFile, String key, boolean defaultValue, int size )
	{
		super( settingsFile, key );

		values = new boolean[size];
		for( int i = 0; i < values.length; i++ )
			values[i] = defaultValue;
	}

	public void setValue( int index, boolean value )
	{
		// An index out of range throws; each change rewrites the whole settings file.
		values[index] = value;

		save();
	}

	public boolean getValue( int index )
	{
		return values[index];
	}

	public boolean get( int index ) { return getValue( index ); }

	public void set( int index, boolean value ) { setValue( index, value ); }

	@Override
	public boolean writeTo( JSONObject json )
	{
		boolean result = false;

		if( null != json )
		{
			try
			{
				JSONArray array = new JSONArray();
				// Elements are written in index order, so index i in the file is index i in
				// memory.
				for( int i = 0; i < values.length; i++ )
					array.put( values[i] );

				json.put( key, array );
				result = true;
			}
			catch( Exception ex )
			{
			}
		}

		return result;
	}

	@Override
	public boolean readFrom( JSONObject json )
	{
		boolean result = false;

		if( null != json )
		{
			JSONArray array = json.optJSONArray( key );
			if( null != array )
			{
				// Copies only as many elements as both arrays hold: a stored [false] with size 4
				// and default true gives [false, true, true, true]. Non-boolean elements keep
				// their current value.
				for( int i = 0; i < array.length() && i < values.length; i++ )
					values[i] = array.optBoolean( i, values[i] );
			}
			// True even when the key is missing, as long as a JSON object was passed.
			result = true;
		}

		return result;
	}
}
