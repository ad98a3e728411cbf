/*
 * Stores one channel list as a JSON object under its key. The object holds caption,
 * orbital-position and scan-index from the list, plus a channels array built by
 * SettingsHelper.toJsonArray. readFrom rebuilds the list from that object only when it has a
 * channels array, then applies the metadata.
 */
package com.britevan.eyetv.settings;

import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.ChannelList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChannelListSetting extends SettingsEntry
{
	ChannelList channelList = null;

	public ChannelListSetting( SettingsFile settingsFile, String key )
	{
		super( settingsFile, key );
	}

	public void setChannelList( ChannelList channelList )
	{
		this.channelList = channelList;
	}

	@Override
	public boolean writeTo( JSONObject json )
	{
		boolean result = false;

		if( json != null )
		{
			try
			{
				JSONObject deviceObject = new JSONObject();

				// With no list an empty object is still written, so the key stays present in the
				// file.
				if( null != channelList )
				{
					deviceObject.put( "caption", channelList.getListName() );
					deviceObject.put( "orbital-position", channelList.getListId() );
					deviceObject.put( "scan-index", channelList.getSortOrder() );
				}

				if( ( null != channelList ) && ( null != channelList.getChannels() ) )
					deviceObject.put( "channels", SettingsHelper.toJsonArray( channelList.getChannels() ) );

				json.putOpt( key, deviceObject );
				result = true;
			}
			catch( Exception ex )
			{
			}
		}

		return result;
	}

	public ChannelList getChannelList( )
	{
		return channelList;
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
				// Without a channels array, any current list is kept and only its metadata below
				// is replaced.
				JSONArray arr = deviceObject.optJSONArray( "channels" );
				if( arr != null )
				{
					channelList = new ChannelList();
					for( int i = 0; i < arr.length(); i++ )
					{
						JSONObject entry = arr.optJSONObject( i );
						if( null != entry )
						{
							// Each element needs a non-empty saved_in_cpp string; elements without
							// one, or ones ChannelEntry.fromString turns into null, are dropped.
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

				if( null != channelList )
				{
					// A missing caption becomes empty, while missing numbers keep the list's
					// current values.
					channelList.setListName( deviceObject.optString( "caption", "" ) );
					channelList.setListId( deviceObject.optInt( "orbital-position", channelList.getListId() ) );
					channelList.setSortOrder( deviceObject.optInt( "scan-index", channelList.getSortOrder() ) );
				}

				// True whenever the key holds an object, even if no channels were read.
				result = true;
			}
		}

		return result;
	}
}
