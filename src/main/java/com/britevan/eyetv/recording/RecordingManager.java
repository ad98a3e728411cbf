/*
 * Keeps the recordings found in the cache directory, the current recording and the
 * recording/playback state. loadRecordings replaces the whole list with a fresh scan. That scan
 * runs on the caller's thread through reload(false), or on a RecordingScanThread through
 * reload(true) and setRecordingListDirty(true). Scanning accepts directories with the recording
 * extension and skips names starting with "." or "_#_", which deleteHiddenDirs removes instead.
 * The accessors with Recording in their names delegate to the shorter ones.
 */
package com.britevan.eyetv.recording;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecordingManager
{
	/**
	 * Null until the first loadRecordings; after that, each scan replaces it rather than editing
	 * it.
	 */
	protected List recordings;
	protected RecordingEntry current = null;

	protected RecordingState state = RecordingState.RecordingNone; 

	/**
	 * Synchronized, so scans from background threads and direct reloads run one at a time;
	 * autoLoad true decodes every thumbnail during the scan.
	 */
	final synchronized void loadRecordings( )
	{
		this.recordings = this.scanRecordings( AppConfig.getCachePath(), true );
	}

	public RecordingState getState( )
	{
		return state;
	}

	public RecordingState getRecordingState( ) { return getState(); }

	public List scanRecordings( String path, boolean autoLoad )
	{
		List result = new ArrayList();

		File searchPath = new File( path );
		// listFiles returns null when the path is not a readable directory, and the result is then
		// an empty list.
		File[] recordings = searchPath.listFiles();

		if ( recordings != null )
		{
			for ( int i = 0; i < recordings.length; i++ )
			{
				if( false != recordings[ i ].isDirectory() )
				{
					String name = recordings[ i ].getName();
					// The extension is the text after the last dot; a name with no dot gives
					// lastIndexOf -1, so the whole name is compared, and a directory named exactly
					// like the extension is accepted.
					if( ( false == name.startsWith( "." ) ) &&
						( false == name.startsWith( "_#_" ) ) &&
						( false != name.substring( name.lastIndexOf( '.' ) + 1 ).equals( ConfigKeys.RECORDING_EXTENSION ) ) )
					{
						String recordingPath = path + File.separator + name;
						result.add( new RecordingEntry( recordingPath, autoLoad ) );
					}
				}
			}
		}

		return result;
	}

	public void setCurrent( RecordingEntry current )
	{
		this.current = current;
	}

	public void setCurrentRecording( RecordingEntry current ) { setCurrent( current ); }

	public void setState( RecordingState state )
	{
		this.state = state;
	}

	public void setRecordingState( RecordingState state ) { setState( state ); }

	/**
	 * Marks the list as outdated after a recording ended: true rescans the cache directory on a
	 * background thread.
	 */
	public void setRecordingListDirty( boolean dirty )
	{
		// false does nothing; the list stays as it is.
		if( true == dirty )
			this.reload( true );
	}

	public void deleteHiddenDirs( String path )
	{
	    File recordingsPath = new File( path );
		File[] recordings = recordingsPath.listFiles();

		if ( recordings != null )
		{
			for ( int i = 0; i < recordings.length; i++ )
			{
				if( false != recordings[i].isDirectory() )
				{
					String name = recordings[i].getName();
					// Matches only "." or "_#_" prefixed directories with the recording extension,
					// the ones scanRecordings skips, and deletes each with its contents.
					if( ( false != name.startsWith( "." ) || false != name.startsWith( "_#_" ) ) &&
							( false != name.substring( name.lastIndexOf( '.' ) + 1 ).equals( ConfigKeys.RECORDING_EXTENSION ) ) )
					{
						FileUtils.deleteRecursive( recordings[ i ] );
					}
				}
			}
		}
	}

	public void reload( boolean deleteHiddenDirs )
	{
		// true starts the scan on a new thread and returns at once, so getRecordings may still
		// return the old list; false scans on the caller's thread.
		if( true == deleteHiddenDirs )
			new RecordingScanThread( this ).start();
		else
			this.loadRecordings();
	}

	public RecordingEntry getCurrent( )
	{
		return this.current;
	}

	public RecordingEntry getCurrentRecording( ) { return getCurrent(); }

	public List getRecordings( )
	{
		return recordings;
	}

	public void ensureRecordingsDir( )
	{
		String path = AppConfig.getCachePath();
		if( null != path )
		{
			File recordingsPath = new File( path );

			// Also creates missing parent directories; the mkdirs result is not checked.
			if( false == recordingsPath.exists() )
				recordingsPath.mkdirs();
		}
	}
}
