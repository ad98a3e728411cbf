/*
 * Remembers device MAC addresses and a query id in one file; registerMac adds an address unless an
 * equal one is already stored.
 */
package com.britevan.eyetv.settings;

public class KnownDevicesSettings
{
	public static SettingsFile knownDevicesFile = new SettingsFile( "settings_known_devices.json" );
	public static StringListSetting macs = new StringListSetting( knownDevicesFile, "macs" );
	public static LongSetting queryId = new LongSetting( knownDevicesFile, "query_id", -1L );

	public static void save( )
	{
		knownDevicesFile.load();
	}

    public static boolean registerMac( String address )
    {
    	boolean result = false;

    	// Normalizes before comparing and storing: AA:BB:CC:DD:EE:FF becomes AABBCCDDEEFF, and a
    	// later aabbccddeeff then counts as known and returns false.
    	address = address.replaceAll( ":", "" );

    	boolean known = false;
    	for( int i = 0; i < macs.size(); i++ )
    	{
    		if( macs.getItem( i ).equalsIgnoreCase( address ) )
    		{
    			known = true;
    			break;
    		}
    	}

    	if( true != known )
    	{
    		macs.addItem( address );
    		result = true;
    	}

    	return result;
    }
}
