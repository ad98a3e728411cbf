/*
 * A single integer setting stored under its key; each setValue rewrites the whole settings file.
 */
package com.britevan.eyetv.settings;

import org.json.JSONObject;

public class IntSetting extends SettingsEntry
{
	private int value;

	public IntSetting( SettingsFile settingsFile, String key, int defaultValue )
	{
		super( settingsFile, key );

		value = defaultValue;
	}

	public void setValue( int value )
	{
		this.value = value;

		save();
	}

	@Override
	public boolean writeTo( JSONObject json )
	{
		boolean result = false;

		if( null != json )
		{
			try
			{
				json.put( key, value );
				result = true;
			}
			catch( Exception ex )
			{
			}
		}

		return result;
	}

	public int getValue( )
	{
		return value;
	}

	public int get( ) { return getValue(); }

	public void set( int value ) { setValue( value ); }

	@Override
	public boolean readFrom( JSONObject json )
	{
		boolean result = false;

		if( null != json )
		{
			// optInt also accepts numeric strings and doubles, cutting off the fraction (3.9 reads
			// as 3); anything else keeps the current value.
			value = json.optInt( key, value );
			result = true;
		}

		return result;
	}
}
