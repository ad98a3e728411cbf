/*
 * Groups four channel-list slots in one JsonSettingsFile; array order is also the file's entry
 * order, which that file's native back-end matches by index.
 */
package com.britevan.eyetv.settings;

public class ChannelSettings
{
	protected static boolean loaded = false;

	public static SettingsFile file = new JsonSettingsFile( "settings_channels_v2.json" );
	public static ChannelListSetting channelLists[] = new ChannelListSetting[] {
		new ChannelListSetting( file, "saved-channels-1" ),
		new ChannelListSetting( file, "saved-channels-2" ),
		new ChannelListSetting( file, "saved-channels-3" ),
		new ChannelListSetting( file, "saved-channels-4" ),
	};

	public static void loadChannels( )
	{
		file.load();
		// Set only after load returns; isLoaded reports whether loadChannels has run.
		loaded = true;
	}

	public static void saveChannels( )
	{
		file.save();
	}

	public static boolean isLoaded( )
	{
		return loaded;
	}

}
