/*
 * Owns the entries registered under one file name. save builds one JSON object from every entry
 * and overwrites the file; load reads the file and hands it to each entry in registration order.
 */
package com.britevan.eyetv.settings;

import java.util.Vector;

import org.json.JSONObject;

public class SettingsFile
{
	protected String fileName = "";
	protected Vector entries = new Vector();

	public SettingsFile( String fileName )
	{
		this.fileName = fileName;
	}

	public void save( )
	{
		JSONObject json = new JSONObject();

		for( int i = 0; i < entries.size(); i++ )
		{
			((SettingsEntry) entries.get( i )).writeTo( json );
		}

		SettingsHelper.writeJson( json, fileName );
	}

	public void load( )
	{
		// Null when the file is missing or cannot be parsed; each entry then keeps its values.
		JSONObject json = SettingsHelper.readJson( fileName );

		for( int i = 0; i < entries.size(); i++ )
		{
			((SettingsEntry) entries.get( i )).readFrom( json );
		}
	}
}
