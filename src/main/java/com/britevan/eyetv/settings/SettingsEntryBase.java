/*
 * Adds nothing to SettingsEntry; the constructor only passes its arguments through.
 */
package com.britevan.eyetv.settings;

public abstract class SettingsEntryBase extends SettingsEntry
{
	public SettingsEntryBase( SettingsFile settingsFile, String key )
	{
		super( settingsFile, key );
	}
}
