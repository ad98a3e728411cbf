/*
 * Base of every setting: the constructor registers the entry with its file, which then calls
 * writeTo and readFrom on it.
 */
package com.britevan.eyetv.settings;

import org.json.JSONObject;

public abstract class SettingsEntry
{
	protected SettingsFile settingsFile;
	protected String key;

	public SettingsEntry( SettingsFile settingsFile, String key )
	{
		this.settingsFile = settingsFile;
		this.key = key;

		// A null file leaves the entry standalone, and save then does nothing.
		if( this.settingsFile != null )
			this.settingsFile.entries.add( this );
	}

	protected void save( )
	{
		if( settingsFile != null )
			settingsFile.save();
	}

	public abstract boolean writeTo( JSONObject json );

	/**
	 * json is null when the file is missing or is not valid JSON.
	 */
	public abstract boolean readFrom( JSONObject json );
}
