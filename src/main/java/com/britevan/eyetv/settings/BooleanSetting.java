/*
 * A single boolean setting stored under its key in its SettingsFile; each setValue rewrites the
 * whole file.
 */
package com.britevan.eyetv.settings;

import org.json.JSONObject;

public class BooleanSetting extends SettingsEntry
{
	private boolean value;

	public BooleanSetting( SettingsFile settingsFile, String key, boolean defaultValue )
	{
		super( settingsFile, key );

		value = defaultValue;
	}

	public void setValue( boolean value )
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

	public boolean getValue( )
	{
		return value;
	}

	public boolean get( ) { return getValue(); }

	public boolean isEnabled( ) { return getValue(); }

	@Override
	public boolean readFrom( JSONObject json )
	{
		boolean result = false;

		if( null != json )
		{
			// optBoolean falls back to the current value, so a missing or non-boolean entry keeps
			// the default or the last value set; a null object (unreadable file) returns false.
			value = json.optBoolean( key, value );
			result = true;
		}

		return result;
	}
}
