package com.britevan.eyetv.settings;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.DebugFeatures;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.portablelib.swig.IntVector;
import com.britevan.eyetv.portablelib.swig.LongVector;
import com.britevan.eyetv.portablelib.swig.LongVectorVector;
import com.britevan.eyetv.portablelib.swig.StoredChannel;
import com.britevan.eyetv.portablelib.swig.StoredChannelList;
import com.britevan.eyetv.portablelib.swig.StringVector;

import java.io.File;

/**
 * Channel-list file with two back-ends, chosen by DebugFeatures.saveChannelsCpp. The native
 * back-end casts every registered entry to ChannelListSetting.
 */
public class JsonSettingsFile extends SettingsFile
{
	public JsonSettingsFile( String fileName )
	{
		super( fileName );
	}

	@Override
	public void save( )
	{
		if( false == DebugFeatures.saveChannelsCpp )
		{
			// Use Java settings back-end
			super.save();
		}
		else
		{
			// Use native settings back-end
			String filePath = SettingsHelper.getSettingsDir() + File.separator + fileName;

			// getListId is saved as the orbital position and getSortOrder as the scan index, the
			// same mapping ChannelListSetting uses for JSON.
			StoredChannelList storedChannelLists = new StoredChannelList();

			// Initialize collected values
			StringVector captions = new StringVector();
			IntVector orbitalPositions = new IntVector();
			IntVector scanIndexes = new IntVector();
			LongVectorVector channelPointers = new LongVectorVector();

			// The four vectors stay parallel: each entry adds exactly one element to each, so
			// index i in every vector describes slot i. An empty slot still takes its place, so
			// later slots keep their index.
			for( int idx = 0; idx < entries.size(); idx++ )
			{
				ChannelListSetting channelListSetting = (ChannelListSetting) entries.get( idx );

				if( null != channelListSetting.channelList )
				{
					// Add the values of this channel list
					captions.add( channelListSetting.channelList.getListName() );
					orbitalPositions.add( channelListSetting.channelList.getListId() );
					scanIndexes.add( channelListSetting.channelList.getSortOrder() );

					// Add all channels pointers to current channel list
					LongVector v = new LongVector();
					for( int i = 0; i < channelListSetting.channelList.getChannelCount(); i++ )
					{
						v.add( StoredChannel.getPointer( channelListSetting.channelList.getChannel( i ).getNativeChannel() ) );
					}
					channelPointers.add( v );
				}
				else
				{
					// Add empty placeholder values
					captions.add( "" );
					// An empty slot is saved as caption "", ids -1 and no channels, and reloads as
					// an empty ChannelList with those values rather than null.
					orbitalPositions.add( -1 );
					scanIndexes.add( -1 );

					// Add no channel pointers to current channel list
					channelPointers.add( new LongVector() );
				}
			}

			storedChannelLists.setCaption( captions );
			storedChannelLists.setOrbitalPosition( orbitalPositions );
			storedChannelLists.setScanIndex( scanIndexes );
			storedChannelLists.setChannels( channelPointers );

			// Save stored channel list to disc
			AppConfig.getNativeSession().storeChannelListToJson( storedChannelLists, filePath );
		}
	}

	@Override
	public void load( )
	{
		if( false == DebugFeatures.saveChannelsCpp )
		{
			// Use Java settings back-end
			super.load();
		}
		else
		{
			// Created file path parameter
			String filePath = SettingsHelper.getSettingsDir() + File.separator + fileName;

			// Load a list of channel lists
			StoredChannelList storedChannelList = AppConfig.getNativeSession().loadChannelListFromJson( filePath );

			// Stored channel lists valid?
			if( storedChannelList != null )
			{
				// Loading relies on the same parallel layout: list i fills the i-th registered
				// entry and takes caption, orbital position and scan index from index i. Entries
				// past channels.size() keep their previous lists.
				LongVectorVector channels = storedChannelList.getChannels();
				if( channels != null )
				{
					// Read all channel lists
					for( int i = 0; i < channels.size(); i++ )
					{
						// Get current channel list
						ChannelListSetting channelListSetting = (ChannelListSetting) entries.get( i );

						// Create channel list
						channelListSetting.channelList = new ChannelList();

						// Load all channels to the current channel list
						LongVector curChannelList = channels.get( i );
						if( curChannelList != null )
						{
							for( int idx = 0; idx < curChannelList.size(); idx++ )
							{
								ChannelEntry channel = new ChannelEntry( curChannelList.get( idx ) );
								if( channel != null )
									channelListSetting.channelList.addChannel( channel );
							}
						}

						// Set caption
						StringVector caption = storedChannelList.getCaption();
						if( caption != null )
						{
							channelListSetting.channelList.setListName( caption.get( i ) );
						}

						// Set orbital position
						IntVector orbitalPositions = storedChannelList.getOrbitalPosition();
						if( orbitalPositions != null )
						{
							channelListSetting.channelList.setListId( orbitalPositions.get( i ) );
						}

						// Set scan index
						IntVector scanIndex = storedChannelList.getScanIndex();
						if( scanIndex != null )
						{
							channelListSetting.channelList.setSortOrder( scanIndex.get( i ) );
						}
					}
				}
			}
		}
	}
}
