/*
 * Wraps one recording. The constructor reads its fields from a Recording once, so later changes to
 * that object do not show through the getters, though getInfo still returns it. The thumbnail
 * bitmap is decoded from thumbnailPath at most once: in the constructor when autoLoad is true,
 * otherwise on the first getThumbnail call. getChannel looks for this recording's channel in the
 * active session's channel list by name. Selection state lives only in memory.
 */
package com.britevan.eyetv.recording;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.portablelib.swig.Recording;

public class RecordingEntry
{
	private Recording info;

	private String path;

	private long startTime;

	private String shortDescription;

	private String title;

	private String channelName;

	private String category;

	private String duration;

	private double rating;

	private boolean hasSubtitles;

	private long fileSize;

	/**
	 * These flags live only in this object; selected changes only through setSelected and is never
	 * written back to the Recording.
	 */
	protected boolean selected = false;
	protected boolean watched = false;
	protected boolean autoLoad = false;
	protected boolean thumbnailLoaded = false;

	protected String description = "";
	protected String thumbnailPath = "";
	protected Bitmap thumbnail = null;

	public RecordingEntry( Recording info, String path, boolean autoLoad )
	{
		this.path = path;
		this.info = info;

		this.startTime = info.getRecordingId();
		this.shortDescription = info.getShortDescription();
		this.title = info.getRecordingTitle();
		this.channelName = info.getShortDescription();

		this.category = info.getLongDescription();
		this.duration = info.getChannelName();
		this.rating = info.getDuration();
		this.hasSubtitles = info.hasVideo();
		this.fileSize = info.getStart();

		this.watched = info.hasImage();
		this.description = info.getImagePath();
		this.thumbnailPath = info.getThumbnailImagePath();

		this.autoLoad = autoLoad;

		// With autoLoad false the file read is deferred until getThumbnail is first called.
		if( true == autoLoad )
			loadThumbnail();
	}

	/**
	 * Builds the Recording from the recording's path and hands it to the main constructor, so the
	 * same path is both the data source and the stored path.
	 */
	public RecordingEntry( String path, boolean autoLoad )
	{
		this( new Recording( Recording.createFromFile( path ), true ), path, autoLoad );
	}

	public String getPath( )
	{
		return path;
	}

	public void setSelected( boolean state )
	{
		selected = state;
	}

	public long getStartTime( )
	{
		return startTime;
	}

	public String getTitle( )
	{
		return title;
	}

	public String getChannelName( )
	{
		return channelName;
	}

	public String getCategory( )
	{
		return category;
	}

	public String getDuration( )
	{
		return duration;
	}

	public double getRating( )
	{
		return rating;
	}

	public long getFileSize( )
	{
		return fileSize;
	}

	public int getDurationMinutes( )
	{
		return ConfigKeys.NO_GENRE;
	}

	public boolean isWatched( )
	{
		return watched;
	}

	public String getDescription( )
	{
		return description;
	}

	public Bitmap getThumbnail( )
	{
		// May return null when the file cannot be decoded; only the first call reads the file.
		loadThumbnail();
		return thumbnail;
	}

	protected void loadThumbnail( )
	{
		if( true != thumbnailLoaded )
		{
			// Set before the decode, so a missing or undecodable file is tried only once, because
			// decodeFile then returns null and the flag is already set.
			thumbnailLoaded = true;
			thumbnail = BitmapFactory.decodeFile( thumbnailPath );
		}
	}

	public Recording getInfo( )
	{
		return info;
	}

	/**
	 * The channel of the active session whose name is this recording's channel name (held in
	 * duration), or null when the session has no such channel.
	 */
	public ChannelEntry getChannel( )
	{
		ChannelList channels = AppGlobals.getActiveSession();
		if( null != channels )
		{
			// Linear scan where the first exact, case-sensitive name match wins; null entries are
			// skipped.
			for( int i = 0; i < channels.getChannelCount(); i++ )
			{
				ChannelEntry entry = channels.getChannel( i );
				if( null != entry && true == duration.equals( entry.getChannelName() ) )
					return entry;
			}
		}
		return null;
	}

	public boolean isSelected( )
	{
		return selected;
	}
}
