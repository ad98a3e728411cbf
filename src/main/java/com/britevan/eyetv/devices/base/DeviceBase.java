/*
 * Connects a native tuner device and its player to Java listeners. initialize() creates the native
 * device and its player and registers this object as the native delegate, and disconnect()
 * releases them. Each native callback is forwarded to the matching listener, and each listener is
 * guarded by its own lock. During a channel download the percent shown to listeners grows in
 * stages: the first 20 covers native initialization, 70 is split between the favorite lists'
 * channel-list requests and replies, and the last 10 covers rebuilding the channel sessions. When
 * the player or native device is absent, most wrappers do nothing or return a fixed default. Lock
 * order is nativeLock, then playerLock, then stateLock, with channelLock taken inside playerLock.
 */
package com.britevan.eyetv.devices.base;

import android.graphics.Rect;
import android.hardware.usb.UsbRequest;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.DebugFeatures;
import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.FeatureFlags;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.SatelliteList;
import com.britevan.eyetv.devices.BritevanDevice;
import com.britevan.eyetv.devices.MeronDevice;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.portablelib.FavoriteListEntry;
import com.britevan.eyetv.portablelib.genericdevice.PLGenericDeviceCallbackInterface;
import com.britevan.eyetv.portablelib.genericdevice.property.ChannelListProperty;
import com.britevan.eyetv.portablelib.genericdevice.property.FavoritesProperty;
import com.britevan.eyetv.portablelib.genericdevice.property.GenericDeviceProperty;
import com.britevan.eyetv.portablelib.genericdevice.property.InUseProperty;
import com.britevan.eyetv.portablelib.genericdevice.property.InUseStatus;
import com.britevan.eyetv.portablelib.swig.AutoscanOptions;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.portablelib.swig.DeviceCommand;
import com.britevan.eyetv.portablelib.swig.DeviceConstants;
import com.britevan.eyetv.portablelib.swig.GenDevice;
import com.britevan.eyetv.portablelib.swig.GenericDeviceResult;
import com.britevan.eyetv.portablelib.swig.IntVector;
import com.britevan.eyetv.portablelib.swig.CTSPlayerInformation;
import com.britevan.eyetv.portablelib.swig.FirmwareUpdate;
import com.britevan.eyetv.portablelib.swig.ParentalControl;
import com.britevan.eyetv.portablelib.swig.PlayerMode;
import com.britevan.eyetv.portablelib.swig.PlayerSWI;
import com.britevan.eyetv.portablelib.swig.PlayerSettings;
import com.britevan.eyetv.portablelib.swig.PmtPidInfoList;
import com.britevan.eyetv.portablelib.swig.Property;
import com.britevan.eyetv.portablelib.swig.Recording;
import com.britevan.eyetv.portablelib.swig.SampleData;
import com.britevan.eyetv.portablelib.swig.StoredChannel;
import com.britevan.eyetv.portablelib.swig.ZoomType;
import com.britevan.eyetv.settings.ChannelSettings;
import com.britevan.eyetv.settings.CountryCodeChecker;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.util.ChannelUtils;
import com.britevan.eyetv.util.DeviceUtils;
import com.britevan.eyetv.util.LocaleUtils;
import com.britevan.eyetv.util.ScreenUtils;
import com.britevan.eyetv.util.StringUtils;

import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.Vector;

public abstract class DeviceBase implements PLGenericDeviceCallbackInterface 
{
	/**
	 * Device type given at construction; for type 8 every native property, option and firmware
	 * wrapper skips the native device and returns its default, and initialize() skips the device
	 * setup calls.
	 */
	protected int deviceType = 0;
	/**
	 * The constructor turns a null name into an empty one, which keeps equals() and isSameDevice()
	 * from comparing against null.
	 */
	protected String deviceName = "";
	protected int deviceIndex = 0;

	/**
	 * Created in initialize() and cleared in disconnect(), both under nativeLock;
	 * getProgressState() reads it without the lock to report state 0.
	 */
	protected GenDevice nativeDevice = null;
	protected Object nativeLock = new Object();

	/**
	 * Created by initialize() while playerLock and stateLock are both held. Reads then take
	 * playerLock, or stateLock for the drawing, surface and screenshot calls, so an assignment is
	 * never seen halfway through by either group.
	 */
	private PlayerSWI player = null;
	private Object playerLock = new Object();

	private Object stateLock = new Object();
	/**
	 * Set by releasePlayer(). The TS player and processor are released only when a RELEASE_PLAYER
	 * command finishes while this is still true. initPlayer() and initialize() clear it, so a
	 * release that finishes late does not tear down a player that was set up again.
	 */
	private boolean playerReleasing = false;

	protected DeviceControl autoscanListener;
	protected Object autoscanLock = new Object();
	protected DeviceEventListener deviceListener = null;
	protected Object listenerLock = new Object();
	
	protected DeviceTask eitListener;
	protected Object eitLock = new Object();
	
	protected DeviceObserver playerControllerListener;
	protected Object playerControllerLock = new Object();
	
	protected DeviceDataListener satelliteListener;
	protected Object satelliteLock = new Object();
	/**
	 * Favorite lists whose channel lists are being fetched
	 */
	private Vector<FavoriteListEntry> favorites = new Vector<FavoriteListEntry>();
	/**
	 * Set true once every favorite list has its channel list and never reset here. After that,
	 * later favorites properties are ignored, and a successful DOWNLOAD_CHANNELS only rebuilds the
	 * sessions.
	 */
	private boolean channelsLoaded = false;

	/**
	 * Native download fraction reported by CEDeviceCommandProgress. Progress state stays 1 while
	 * this is below maxProgress.
	 */
	protected float progress = 0;
	protected float maxProgress = 1;
	/**
	 * Overall percent, from 0 to 100, sent to listeners and returned by getProgress().
	 */
	protected float percent = 0;
	/**
	 * The three shares add up to 100: 20 for native init and download, 70 for the favorites'
	 * channel lists, and 10 for the final session rebuild.
	 */
	protected float progressScale = 20;
	protected float channelsShare = 70; 
	protected float finishShare = 10;
	
	protected final int maxLevel = 100;
	/**
	 * Previous progress state, passed to the listener together with the new state so it can detect
	 * transitions.
	 */
	protected int lastProgressState = 0;
	/**
	 * Set by tuneChannel2() under channelLock. CEDeviceDidTune reads it to push the channel's PIDs
	 * and SID into the player.
	 */
	protected ChannelEntry currentChannel = null;

	protected Object channelLock = new Object();

	/**
	 * These three are written on the native callback thread and polled by tuneChannelAndWait();
	 * volatile makes the writes visible to the polling thread.
	 */
	protected volatile boolean tuned = false;
	protected volatile boolean commandDone = false;
	protected volatile int lastResult = GenericDeviceResult.Ok.getValue();

	protected DeviceBase(int deviceType, int deviceIndex, String deviceName) 
	{
		this.deviceType = deviceType;
		this.deviceIndex = deviceIndex;
		this.deviceName = StringUtils.nullToEmpty(deviceName);
	}

	/**
	 * Stores the new percent and works out the state from it. The listener gets the old and new
	 * state, the percent truncated to int, and 100 as the maximum. lastProgressState is updated
	 * only after the notify, so the listener sees the transition.
	 */
	private void updateProgress(float percent)
	{
		this.percent = percent;

		int newState = getProgressState(); 

		synchronized (listenerLock)
		{
			if (deviceListener != null)
				deviceListener.onEvent(this, lastProgressState, newState, (int)this.percent, 100);
		}

		lastProgressState = newState;
	}
	
	/**
	 * Drops the active session and every session, then adds one session per favorite list in the
	 * vector's order. It is only called after each favorite has received a channel list.
	 */
	private void refreshFavorites()
	{
		AppGlobals.releaseActiveSession();
		AppGlobals.clearSessions();
		
		for (FavoriteListEntry entry : favorites)
		{
			ChannelList list = entry.getChannelList();
			AppGlobals.addSession(list);
		}		
	}

	/**
	 * The command checks below are independent if blocks, not else-ifs, and the listener is
	 * notified at the end for every command.
	 */
	@Override
	public void CEDeviceCommandFinished(int command, long id, int result) 
	{
		if (DeviceCommand.TUNE.getValue() == command)
		{
			// lastResult is written before commandDone, so a poller that sees commandDone true
			// also sees this result (volatile write order).
			lastResult = result;
			commandDone = true; 
		}
		
		if ( DeviceCommand.RELEASE_PLAYER.getValue() == command )
		{
			synchronized (playerLock) 
			{
				// Releases only when releasePlayer() asked for it. A RELEASE_PLAYER that finishes
				// after a new initPlayer() finds the flag cleared and leaves the player alone.
				if ( true == playerReleasing )
				{
					if ( player != null )
					{
						player.releaseTsPlayer();
						player.releaseProcessor();
					}
					playerReleasing = false;
				}
			}
		}

		if (DeviceCommand.DOWNLOAD_CHANNELS.getValue() == command)
		{
			if ( GenericDeviceResult.Ok.getValue() == result )
			{
				// Jumps straight to progressScale, that is 20 percent, however far the per-step
				// download progress had got.
				updateProgress(progressScale); // update progress right now

				// The device offers no channel-list query, so the locally stored channels are
				// loaded and progress completes at once.
				if (false == needsChannelList())
				{
					if ( false == ChannelSettings.isLoaded() )
						ChannelSettings.loadChannels();
					
					AppGlobals.loadChannels(); 
					
					updateProgress(100.0f); // update progress right now
					
					// The JSON bit is tested against the supported-delivery-systems property; when
					// it is set, the satellite DiSEqC setup is sent as a JSON option.
					if ( true == this.hasFeature(DeviceConstants.JSON.getValue()) )
					{
						String config = SatelliteList.buildDiseqcJson();
						setOptionString(ConfigKeys.SATELLITE_CONFIG, config);
					}
				}
				else
				{
					// The device serves the lists. If they were already loaded, the sessions are
					// rebuilt; otherwise the favorites flow in CEDeviceGotProperty drives the rest
					// of the progress.
					if ( true == channelsLoaded )
					{
						refreshFavorites();
						updateProgress(100.0f); // update progress right now
					}
				}
			}
			else
			{
				// When the download does not succeed, a new DeviceRunner is started with this
				// device as both arguments.
				DeviceRunner deviceRunner = new DeviceRunner(this, this); 
				deviceRunner.start();
			}
		}

		if ( true != DebugFeatures.forceLocalChannelList )
		{
			if ( DeviceCommand.GET_PROPERTY.getValue() == command)
			{
				if ( ConfigKeys.CHANNEL_LIST == id )
				{
					// Each favorite counts for two half-steps: this request finishing, and its
					// list arriving. With 2 favorites each step adds 70/4 = 17.5, so 20 rises
					// through 37.5, 55 and 72.5 to 90.
					updateProgress(channelsShare / (favorites.size() * 2) + percent); // update progress right now
				}
			}
		}
		
		synchronized (listenerLock)
		{
			if (deviceListener != null)
				deviceListener.onEvent(this, command, id, result);
		}
	}

	@Override
	public void CEDeviceCommandProgress(int command, long id, double value)
	{
		Reporter.logInfo("EyeTVDevice", String.format("DeviceDelegateJava -> CEDeviceCommandProgress -> %s/%d with progress=%f", DeviceUtils.modulationName(command), id, value));
		
		if (DeviceCommand.DOWNLOAD_CHANNELS.getValue() == command)
		{
			// With maxProgress at 1, a native value of 0.5 gives 20 × 0.5 = 10 percent.
			progress = (float)value; 
			
			updateProgress(progressScale * progress);
		}

		synchronized (listenerLock)
		{
			if (deviceListener != null)
				deviceListener.onEvent(this, command, id, value);
		}
	}

	@Override
	public void CEDeviceDidInitialize(int command, long id)
	{
		Reporter.logInfo("EyeTVDevice", String.format("DeviceDelegateJava -> CEDeviceDidInitialize -> %s/%d", DeviceUtils.modulationName(command), id));
		
		// Setting progress to maxProgress moves the state from 1 to 2 and the percent to 20.
		progress = maxProgress; 
		updateProgress(progressScale * progress); // update progress right now
		
		synchronized (listenerLock)
		{
			if (deviceListener != null)
				deviceListener.onEvent(this, command, id);
		}
	}

	@Override
	public void CEDeviceDidStartReceiving(int command, long id)
	{
		Reporter.logInfo("EyeTVDevice", String.format("DeviceDelegateJava -> CEDeviceDidStartReceiving -> %s/%d", DeviceUtils.modulationName(command), id));

		synchronized (listenerLock) 
		{
			// Forwards this callback to the listener's onRemoved with the command and id.
			if (deviceListener != null)
				deviceListener.onRemoved(this, command, id);
		}
	}

	@Override
	public void CEDeviceDidTune(int command, long id, boolean connected) 
	{
		Reporter.logInfo("EyeTVDevice", String.format("DeviceDelegateJava -> CEDeviceDidTune -> %s/%d with lock=%d", DeviceUtils.modulationName(command), id, (connected == true ? 1 : 0)));

		// Stored before the player update; tuneChannelAndWait() returns this value.
		tuned = connected;

		synchronized (playerLock)
		{
			// Same order as elsewhere: playerLock, then channelLock.
			synchronized (channelLock)
			{
				if (currentChannel != null && player != null)
					player.setPidsAndSid(currentChannel.getNativeChannel());
			}
		}

		synchronized (listenerLock)
		{
			if (deviceListener != null)
				deviceListener.onEvent(this, command, id, connected);
		}
	}

	@Override
	public void CEDeviceGotProperty(int command, long id, int propertyId, String data)
	{
		GenericDeviceProperty property = GenericDeviceProperty.create(propertyId, data);

		Reporter.logInfo("EyeTVDevice", String.format("DeviceDelegateJava -> CEDeviceGotProperty for command=%s (%d), property=%s", DeviceUtils.modulationName(command), id, property));
		
		if ( true != DebugFeatures.forceLocalChannelList )
		{
			if ( DeviceCommand.DOWNLOAD_CHANNELS.getValue() == command)
			{
				if ( ConfigKeys.FAVORITES_LIST == property.getPropertyId() )
				{
					// Only the first favorites list is handled. Once channelsLoaded is set,
					// repeated favorites properties are only forwarded to the listener.
					if ( false == channelsLoaded )
					{
						// channel list has not been loaded yet
						
						FavoritesProperty favorites = (FavoritesProperty)property;
						Reporter.logInfo("EyeTVDevice", String.format("DeviceDelegateJava -> Favorites: List available with %d items", favorites.getCount()));
						
						// Cleared before refilling, so favorites from an earlier, unfinished
						// attempt do not linger.
						this.favorites.clear();

						// With no favorites, the channel-list handler is called with an empty
						// array. Its "all loaded" check then passes with nothing to check, so
						// progress goes to 90 and then 100, and the session list ends up empty.
						if ( 0 == favorites.getCount() )
						{
							long[] dummy = new long[0];
							CEDeviceGotPropertyChannelList(dummy);
						}
						else
						for (int i = 0; i < favorites.getCount(); i++)
						{
							FavoriteListEntry entry = favorites.getFavorite(i);
							Reporter.logInfo("EyeTVDevice", String.format("DeviceDelegateJava -> Favorites: Item %d, name=%s, id=%s", i, entry.getName(), entry.getDescription()));

							this.favorites.add(entry);

							// request the channel list of this favorite list
							setPropertyString(ConfigKeys.CHANNEL_LIST, entry.getDescription());
							// clearProperty() sends an async request for CHANNEL_LIST_QUERY. The
							// reply is matched to a favorite through the CHANNEL_LIST string
							// property set just before.
							clearProperty(ConfigKeys.CHANNEL_LIST_QUERY);
						}
					}
				}
			}
		}

		synchronized (listenerLock)
		{
			if (deviceListener != null)
				deviceListener.onEvent(this, command, id, property);
		}
	}
	
	@Override
	public void CEDeviceGotPropertyChannelList(long[] data)
	{
		// Each long in data is handed to the list as a native channel reference.
		ChannelListProperty property = new ChannelListProperty();
		
		ChannelList channelList = property.getChannelList();
		
		for (int i = 0; i < data.length; ++i)
		{
			channelList.addChannel(data[i]);
		}
	
		if ( true != DebugFeatures.forceLocalChannelList )
		{
			Reporter.logInfo("EyeTVDevice", String.format("DeviceDelegateJava -> Channels: List available with %d items", channelList.getChannelCount()));
			
			// The reply is attached to the first favorite whose description equals the cached
			// CHANNEL_LIST value. If none matches, no list is attached and progress does not move.
			String name = getStringProperty(ConfigKeys.CHANNEL_LIST);
			for (int i = 0; i < favorites.size(); i++)
			{
				FavoriteListEntry entry = favorites.get(i);
				if (true == name.equals(entry.getDescription()))
				{
					channelList.setListName(entry.getName());
					entry.setChannelList(channelList);
					
					updateProgress(channelsShare / (favorites.size() * 2) + percent); // update progress right now
										
					break;
				}
			}
			
			// true once every favorite list has received its channel list
			boolean all = true;
			
			// A single favorite still lacking a list keeps loading open.
			for (int i = 0; i < favorites.size(); i++)
			{
				if ( null == favorites.get(i).getChannelList() )
				{
					all = false;
					break;
				}
			}
			
			if ( true == all )
			{
				channelsLoaded = true;
				
				// Shows 90 percent (100 minus finishShare) before the session rebuild, then 100
				// after it.
				updateProgress(100.0f - finishShare); // update progress right now
				
				refreshFavorites();
				
				updateProgress(100.0f); // update progress right now
			}
		}		

		synchronized (listenerLock)
		{
			if (deviceListener != null)
				deviceListener.onEvent(this, DeviceCommand.GET_CHANNEL_LIST.getValue(), ConfigKeys.CHANNEL_LIST_QUERY, property);
		}
	}
	
	@Override
	public void CEDeviceJSONCommandExecuted(int command, long id, String jsonString) 
	{
		Reporter.logInfo("EyeTVDevice", String.format("DeviceDelegateJava -> CEDeviceJSONCommandExecuted -> %s/%d with jsonString=%s", DeviceUtils.modulationName(command), id, jsonString));
		
		synchronized (listenerLock)
		{
			if ( deviceListener != null )
				deviceListener.onEvent(this, command, id, jsonString);
		}
	}
	
	@Override
	public void CEDevicePropertyChanged(int propertyId, String oldValue, String newValue)
	{
		Reporter.logInfo("EyeTVDevice", String.format("DeviceDelegateJava -> CEDevicePropertyChanged -> propertyId=%s", GenericDeviceProperty.idToChars(propertyId)));

		synchronized (listenerLock) 
		{
			if ( deviceListener != null)
			{
				// The old and new raw values are each wrapped as a property object of the same id.
				deviceListener.onEvent(this, propertyId, GenericDeviceProperty.create(propertyId, oldValue), GenericDeviceProperty.create(propertyId, newValue));
			}
		}
	}

	/**
	 * Returns Ok when player.stopRecording() returns 0, OsError for any other value, and
	 * DeviceGone without a player.
	 */
	public GenericDeviceResult getPlaybackState() 
	{
		synchronized (playerLock) 
		{
			if (player != null) 
			{
				return (player.stopRecording() == 0 ? GenericDeviceResult.Ok : GenericDeviceResult.OsError);
			}
		}

		return GenericDeviceResult.DeviceGone;
	}

	/**
	 * This getter and the ones below return the named player call's value under playerLock, or a
	 * fixed default when there is no player.
	 */
	public long getPlayerPosition() 
	{
		synchronized (playerLock)
		{
			if (player != null)
				return player.getStreamCurrentTime();
		}
		
		return 0;
	}

	public boolean isPlayerIdle() 
	{
		synchronized (playerLock) 
		{
			if (player != null)
				return player.isPaused();
		}
		
		return true;
	}

	public boolean isPlayerReady() 
	{
		synchronized (playerLock) 
		{
			if (player != null)
				return player.isRecordingInProgress();
		}
		
		return false;
	}

	public void resetPlayer() 
	{
		synchronized (playerLock) 
		{
			if (player != null)
			{
				player.jumpToLive();
			}
		}
	}

	public int getPlayerMode() 
	{
		synchronized (playerLock)
		{
			if (player != null)
				return player.getZoomType();
		}
		
		// Without a player the mode reads as ZoomType.NONE.
		return ZoomType.NONE.swigValue();
	}

	public int[] getPlayerSizes() 
	{
		synchronized (playerLock)
		{
			if (player != null)
				return player.getCountOfAvailableZoomTypes();
		}
		
		return null;
	}

	public PmtPidInfoList getPlayerAudioTrack() 
	{
		synchronized (playerLock) 
		{
			if (player != null)
				return player.getAudioPidInfoList();
		}
		
		return null;
	}

	/**
	 * Returns player.getAudioIndex(); 0 without a player.
	 */
	public int getPlayerDuration() 
	{
		synchronized (playerLock) 
		{
			if (player != null)
				return player.getAudioIndex();
		}
		
		return 0;
	}

	public PmtPidInfoList getPlayerSubtitleTrack() 
	{
		synchronized (playerLock) 
		{
			if (player != null)
				return player.getSubtitlePidInfoList();
		}
		
		return null;
	}

	/**
	 * Returns player.getSubtitleIndex(); 0 without a player.
	 */
	public int getPlayerAspect() 
	{
		synchronized (playerLock)
		{
			if (player != null)
				return player.getSubtitleIndex();
		}
		
		return 0;
	}

	public void startPlayer() 
	{
		synchronized (playerLock)
		{
			if (player != null) 
			{
				player.drawSubtitle();
			}
		}
	}

	public void rewindPlayer() 
	{
		synchronized (playerLock)
		{
			if (player != null)
			{
				player.disableSubtitle();
			}
		}
	}

	/**
	 * Drawing-thread calls use stateLock rather than playerLock, the same lock as linkSurface and
	 * makeScreenshot.
	 */
	public void stopPlayerDrawing() 
	{
		synchronized (stateLock)
		{
			if (player != null)
				player.stopDrawingThread();
		}
	}

	public void stopPlayback() { stopPlayerDrawing(); }

	public int getPlayerDrawingState() 
	{
		synchronized (stateLock)
		{
			if (player != null)
				return player.getDrawingThreadsLastValidFrameId();
		}
		
		// Without a player this returns -4.
		return -4;
	}

	public int getPlayerResult() { return getPlayerDrawingState(); }
	
	public boolean hasProperty(int propertyId) 
	{
		if (deviceType != 8)
		{
			synchronized (nativeLock)
			{
				if (nativeDevice != null)
					return nativeDevice.hasProperty(propertyId);
			}
		}
		
		return false;
	}

	/**
	 * Does not clear anything locally: it asks the native device to fetch the property
	 * asynchronously.
	 */
	public void clearProperty(int propertyId) 
	{
		if (deviceType != 8)
		{
			synchronized (nativeLock)
			{
				if (nativeDevice != null)
					nativeDevice.requestAsyncProperty(propertyId);
			}
		}
	}
	
	/**
	 * Passes command and name to the native downloadChannelList and returns its answer; false
	 * without a device or for type 8.
	 */
	public boolean setNamedProperty(int command, String name) 
	{
		if (deviceType != 8)
		{
			synchronized (nativeLock)
			{
				if (nativeDevice != null)
					return nativeDevice.downloadChannelList(command, name);
			}
		}

		return false;
	}

	/**
	 * Starts an asynchronous autoscan. Its progress, results and errors come back through the
	 * OnAutoscan callbacks, which forward them to autoscanListener.
	 */
	public boolean startCapture(String country, AutoscanOptions options, IntVector lnbFrequencies, IntVector mScanParams) 
	{
		if (deviceType != 8)
		{
			synchronized (nativeLock)
			{
				if (nativeDevice != null)
					return nativeDevice.startAutoscanAsync(country, options, lnbFrequencies, mScanParams);
			}
		}

		return false;
	}

	public void setPlayerProperty(int propertyId, long value) 
	{
		synchronized (playerLock) 
		{
			if (player != null)
			{
				player.setTrickPlayMode(propertyId, value);
			}
		}
	}

	@Override
	public void OnAutoscanProgress(int current, int max)
	{
		Reporter.logDebug("EyeTVDevice", String.format("Autoscan progress %d/%d", current, max));
		
		synchronized (autoscanLock) 
		{
			if (autoscanListener != null)
				autoscanListener.setChannelRange(current, max);
		}
	}

	@Override
	public void OnAutoscanFoundChannels(String[] items)
	{
		Reporter.logDebug("EyeTVDevice", String.format("Autoscan found channels %d", (items == null ? -1 : items.length)));
		
		synchronized (autoscanLock)
		{
			if (autoscanListener != null)
				autoscanListener.setAddresses(items);
		}
	}

	@Override
	public void OnAutoscanFinished(long[] data)
	{
		Reporter.logDebug("EyeTVDevice", "Autoscan finished");
		
		// Each native handle is wrapped as a ChannelEntry outside the lock, so the listener gets a
		// complete array.
		ChannelEntry[] channels = new ChannelEntry[data.length];

		for (int i = 0; i < data.length; i++)
		{
			channels[i] = new ChannelEntry(data[i]);
		}

		synchronized (autoscanLock)
		{
			if (autoscanListener != null) 
				autoscanListener.setChannels(channels);
		}
	}

	@Override
	public boolean ShouldAbortAutoscan()
	{
		synchronized (autoscanLock) 
		{
			if (autoscanListener != null) 
				return autoscanListener.isReady();
		}
		
		// Returns the listener's isReady(); with no listener set the answer is true.
		return true;
	}

	@Override
	public void OnAutoscanStarted()
	{
		Reporter.logDebug("EyeTVDevice", "Autoscan started");
		
		synchronized (autoscanLock) 
		{
			if (autoscanListener != null)
				autoscanListener.start();
		}
	}

	@Override
	public void OnAutoscanError(int error)
	{
		Reporter.logDebug("EyeTVDevice", String.format("Autoscan error %d", error));
		
		synchronized (autoscanLock)
		{
			// The native error code is passed to the listener's setChannel.
			if (autoscanListener != null) 
				autoscanListener.setChannel(error);
		}
	}

	//
	// hooks for subclasses
	//
	
	protected void onInitialize()
	{
	}
	
	/**
	 * Subclass hook. disconnect() calls it after the player is released and before the native
	 * device goes. Its counterpart onInitialize() runs in initialize() after the player exists and
	 * before finishCreateDevice, but not for type 8.
	 */
	protected void onRelease()
	{
	}
	
	/**
	 * Default USB answers. These USB hooks return 0, false, -1 or null unless a subclass overrides
	 * them.
	 */
	@Override
	public int OnGetEndPointAddress(int index)
	{
		return 0;
	}

	@Override
	public int OnGetEndPointInterval(int index)
	{
		return 0;
	}

	@Override
	public int OnGetEndPointMaxPacketSize(int index)
	{
		return 0;
	}

	@Override
	public int OnGetEndPointAttributes(int index)
	{
		return 0;
	}

	@Override
	public boolean OnQueueBuffer(int endPointIndex, ByteBuffer byteBuffer, int length)
	{
		return false;
	}

	@Override
	public int OnBulkTransfer(int endPointIndex, int direction, ByteBuffer byteBuffer, int length, int timeout)
	{
		return -1;
	}

	@Override
	public UsbRequest OnCreateUsbRequest(int endPointIndex)
	{
		return null;
	}

	@Override
	public int OnControlTransfer(int requestType, int request, int parameter, int index, ByteBuffer byteBuffer, int length, int timeout)
	{
		return -1;
	}
	
	@Override
	public void OnEitNextTimeChanged()
	{
		synchronized(eitLock)
		{
			if(eitListener != null)
				eitListener.onCompleted();
		}			
	}
	
	@Override
	public void OnPlayerControllerAbortedRecordingBecauseDiskSpaceIsLow()
	{
		synchronized(playerControllerLock)
		{
			if(playerControllerListener != null)
				playerControllerListener.onConnected();
		}	  
	}
	
	@Override
	public void OnPlayerControllerEmergencyAlert(String message)
	{
		synchronized(playerControllerLock)
		{
			if(playerControllerListener != null)
				playerControllerListener.onMessage(message);
		}	  
	}
	
	@Override
	public void OnPlayerControllerPlaybackPositionChanged()
	{
		synchronized(playerControllerLock)
		{
			// A playback-position change is reported through the observer's onDisconnected.
			if(playerControllerListener != null)
				playerControllerListener.onDisconnected();
		}	  
	}
	
	@Override
	public void OnPlayerControllerParentalControlChanged(long alert)
	{
		// The SWIG wrapper is built with its ownership flag set, so the Java object owns the
		// native alert.
		ParentalControl parentalAlert = new ParentalControl(alert, true);
		
		synchronized(playerControllerLock)
		{
			if(playerControllerListener != null)
				playerControllerListener.onPacket(parentalAlert);
		}	 	  
	}
	
	@Override
	public void OnGenericDeviceSatelliteDetectionStateCallback(long sample)
	{
		// Wraps the native sample the same way, owning it, before handing it to the listener.
		SampleData sampleData = new SampleData(sample, true);
		
		synchronized(satelliteLock)
		{
			if(satelliteListener != null)
				satelliteListener.onSample(sampleData);
		}	 	
	}
	
	//
	// public api, also available for device clients
	//
	
	public PlayerSettings buildPlayerConfig()
	{
		// Collects paths, a disk limit, locale and decoding options for player.initialize().
		PlayerSettings config = new PlayerSettings();
	
		config.setBasePath(AppConfig.getDataPath());
		config.setRecordingPath(AppConfig.getCachePath());
		// The buffer setting is divided by 1024; for example, 2097152 becomes 2048.
		config.setMaxDiskSizeMb((long) (GlobalSettings.timeshiftBufferSize.get() / 1024));
	
		int countryCode = LocaleUtils.packCountry(Locale.getDefault());
	
		config.setCountryCode(countryCode);
		config.setCountryCodeString(StringUtils.nullToEmpty(GlobalSettings.lastCountry.get()));
		config.setIsTablet(AppConfig.isInitialized());
		config.setOutputHDAsHD(false);
		// Hardware decoding follows the user setting only while an app session is active;
		// otherwise it is off.
		config.setEnableHWDecoding(AppConfig.isSessionActive() ? GlobalSettings.hardwareDecoding.get() : false);
		
		return config;
	}

	/**
	 * @see #buildPlayerConfig
	 * 
	 * @param mode PlayerMode
	 * @param align passed on to the TS player
	 * @param recording Recording
	 * @return true if player is valid
	 */
	public boolean initPlayer(PlayerMode mode, boolean align, Recording recording)
	{
		// Sets up the player in this order: initialize, processor for the mode, TS player,
		// parental control, playback, audio boost. Only WATCH, PLAYBACK and EPG get a processor.
		// Returns false when no player exists.
		synchronized (playerLock)
		{
			if (player != null) 
			{
				Reporter.logDebug("EyeTVDevice", "playerInit");
				
				playerReleasing = false;
	
				PlayerSettings config = buildPlayerConfig();
				
				player.initialize(config);
	
				if (PlayerMode.WATCH == mode)
				{
					player.initProcessorForDevice(AppConfig.hasFastCpu(), mode);
				}
	
				if (PlayerMode.PLAYBACK == mode)
				{
					player.initProcessorForRecording(recording);
				}
	
				if (PlayerMode.EPG == mode)
				{
					player.initProcessorForDevice(false, mode);
				}
	
				Rect scrSize = ScreenUtils.getVisibleScreenSize2();
				int languageCode = LocaleUtils.packLanguage(Locale.getDefault());
				
				// Uses the visible screen size, and the default locale's packed language for both
				// language arguments.
				player.initTsPlayer(scrSize.width(), scrSize.height(), align, languageCode, languageCode);
	
				// two-letter country code packed into one int
				int countryCode = 0;
				String country = GlobalSettings.lastCountry.get();
				if (country.length() == 2)
					countryCode = country.charAt(0) << 8 | country.charAt(1);
	
				player.setParentalControlUserRating(GlobalSettings.parentalControlEnabled.get(), countryCode, GlobalSettings.parentalRatingAge.get(), 0);
				
				// EPG mode sets up the player but never starts playback.
				if ( PlayerMode.EPG != mode  )
					player.startPlayback();
	
				// Boost audio is turned on only when the last country is "BR" and the feature flag
				// is set.
				if ( true == GlobalSettings.lastCountry.get().equals("BR") )
				{
					if ( true == FeatureFlags.boostAudioFeature )
					{
						player.setBoostAudio(true);
					}
				}
					
				return true;
			}
		}
		
		return false;
	}
	
	public boolean startPlayerStream(int aspectRatio, boolean fixCropping, Object footer, boolean cropFooter, int cropLines, int cropColumns)
	{
		synchronized (stateLock) 
		{
			if ( player != null )
			{
				// Links the drawing surface under stateLock, the drawing-side lock.
				return player.linkSurface(aspectRatio, fixCropping, footer, cropFooter, cropLines, cropColumns);
			}
		}
		
		return false;
	}
	
	public boolean setPlayerChannel(ChannelEntry channelOrNull)
	{
		synchronized (stateLock) 
		{
			if ( player != null )
			{
				// Asks the player for a screenshot of the given channel's native channel.
				return player.makeScreenshot(channelOrNull.getNativeChannel());
			}
		}
		
		return false;
	}

	/**
	 * Only marks the player as releasing and stops recording, playback and streaming. The TS
	 * player and processor are freed when the RELEASE_PLAYER command finishes.
	 */
	public void releasePlayer()
	{
		Reporter.logDebug("EyeTVDevice", "\\ EyeTVDevice.playerRelease()");

		synchronized (playerLock)
		{
			if (player != null)
			{
				playerReleasing = true;
				player.stopRecording();
				player.stopPlayback();
			}
		}

		synchronized (nativeLock)
		{
			if (nativeDevice != null)
				nativeDevice.stopStreaming(false);
		}

		Reporter.logDebug("EyeTVDevice", "/ EyeTVDevice.playerRelease()");
	}

	public GenericDeviceResult prepareTuning()
	{
		synchronized (nativeLock)
		{
			// Stops native streaming; tuneChannel2() calls this and ignores the result.
			if (nativeDevice != null) 
				return nativeDevice.stopStreaming(false);
		}
		
		return GenericDeviceResult.DeviceGone;
	}

	/**
	 * Returns BadParameter for a null channel, DeviceGone without a device, and otherwise the
	 * native tune result. currentChannel is set before tuning, so CEDeviceDidTune can apply that
	 * channel's PIDs.
	 */
	public GenericDeviceResult tuneChannel2(ChannelEntry inChannel, boolean forceTune, boolean useTranscoder)
	{
		if ( null == inChannel )
		{
			Reporter.logVerbose("EyeTVDevice", "tuneChannel() called with inChannel=null");
			
			return GenericDeviceResult.BadParameter;
		}
			
		prepareTuning();

		synchronized (channelLock) 
		{
			currentChannel = inChannel;
		}
		
		synchronized (nativeLock) 
		{
			if (nativeDevice != null)
			{
				StoredChannel channel = inChannel.getNativeChannel();

				String transcoderProfile = "";
				
				// A transcoder is only used for TV channels when the caller asks for one. The user
				// profile applies to HD H.264 and SD MPEG-2 channels; HD MPEG-2 and SD H.264
				// channels get no user profile.
				if ( true == useTranscoder && true == channel.isTvChannel() )
				{
					if ( (true == channel.isHdtvChannel()) && (true == channel.isH264Channel()) )
					{
						transcoderProfile = GlobalSettings.transcodingProfileHd.get();
					}
					else
					if ( (false == channel.isHdtvChannel()) && (false == channel.isH264Channel()) )
					{
						transcoderProfile = GlobalSettings.transcodingProfileSd.get();
					}				

					com.britevan.eyetv.portablelib.swig.GlobalSettings settings = AppConfig.buildNativeConfig();

					boolean hdH264 = settings.getSupportHdH264();
					boolean hdMpeg2 = settings.getSupportHdMpeg();
					boolean sdH264 = settings.getSupportH264();
					
					// Fallback when no user profile applies, chosen from what the native settings
					// support. For example, an HD H.264 channel with no HD H.264 support but with
					// SD H.264 support gets "sd_h264_576p". An HD MPEG-2 channel on hardware with
					// HD MPEG-2 support keeps an empty profile, so no transcoding.
					if ( transcoderProfile.isEmpty() && true == useTranscoder && true == channel.isTvChannel() )
					{
						if ( true == channel.isHdtvChannel() )
						{
							if ( true == channel.isH264Channel() )
							{
								if ( hdH264 == true )
								{
									// HD & 720p
									transcoderProfile = "hd_h264_720p";
								}
								else
								{
									if ( sdH264 == true )
									{
										// SD & 576p
										transcoderProfile = "sd_h264_576p";
										
									}
									else
									{
										// SD & 576p
										transcoderProfile = "sd_mpeg2_576p";										
									}
								}
							}
							else
							{
								if ( hdMpeg2 == false )
								{
									// SD & 576p
									transcoderProfile = "sd_mpeg2_576p";
								}
							}
						}
						else
						{
							if ( true == channel.isH264Channel() )
							{
								if ( sdH264 == false)
								{
									// SD & 576p
									transcoderProfile = "sd_mpeg2_576p";
								}
							}
						}
					}
		
					Reporter.logDebug("EyeTVDevice", String.format("channel HD=%d H.264=%d (%d/%d/%d) -> transcoder profile <%s>", (channel.isHdtvChannel() ? 1 : 0), (channel.isH264Channel() ? 1 : 0), (hdH264 ? 1 : 0), (hdMpeg2 ? 1 : 0), (sdH264 ? 1 : 0), transcoderProfile));
				}
		
				// configure on any tuning
				nativeDevice.configureTranscoder(channel, !transcoderProfile.isEmpty(), transcoderProfile);
			
				// configureTranscoder() is called on every tune, with the profile enabled only
				// when it is non-empty, so a profile from an earlier tune does not carry over.
				return nativeDevice.tuneChannel(channel, forceTune);
			}
		}

		return GenericDeviceResult.DeviceGone;
	}
	
	public GenericDeviceResult stopTuning()
	{
		synchronized (nativeLock)
		{
			if (nativeDevice != null)
			{
				// Calls the native startStreaming and returns its result.
				return nativeDevice.startStreaming();
			}
		}
		
		return GenericDeviceResult.DeviceGone;
	}
	
	/**
	 * Clears the flags, tunes with forceTune on and no transcoder, then polls until the TUNE
	 * callback sets commandDone or the deadline passes. A timeout of 5000 waits until now plus
	 * 5000 ms.
	 */
	public boolean tuneChannelAndWait(ChannelEntry inChannel, long timeout) 
	{
		tuned = false;
		commandDone = false;
		// If no TUNE callback arrives, lastResult stays TimeoutError, and stopTuning() runs only
		// when that value is at least 0.
		lastResult = GenericDeviceResult.TimeoutError.getValue();
		
		tuneChannel2(inChannel, true, false);
		
		timeout += System.currentTimeMillis();

		// busy-wait until the tune command finished or the timeout passed
		while( System.currentTimeMillis() < timeout )
		{
			if ( true == commandDone )
				break;
		}
		
		if ( lastResult >= 0 )
		{
			stopTuning();
		}

		// The return value is the tune-lock state from CEDeviceDidTune, not lastResult. If
		// tuneChannel2 returns without a TUNE callback, the loop runs to the deadline and this
		// returns false unless a tune callback set it.
		return tuned;
	}
		
	public GenericDeviceResult saveChannelSettings()
	{
		// The recordings folder is created even when there is no player and DeviceGone is
		// returned.
		EyeTVApp.settings.ensureRecordingsDir();
		
		synchronized (playerLock) 
		{
			if (player == null)
				return GenericDeviceResult.DeviceGone;

			// Under playerLock: records the primary tuner's channel, takes its screenshot, and
			// renders the logo in the background once both preview paths are non-empty. Ok is
			// returned even when the native channel is null.
			ChannelEntry channel = AppGlobals.getPrimaryTuner();
			
			StoredChannel nativeChannel = channel.getNativeChannel();

			if (nativeChannel != null)
			{
				player.startRecording(nativeChannel);
				
				// Takes stateLock while playerLock is held, the same order initialize() uses.
				setPlayerChannel(channel);
				
				String path = player.getPreviewFilePath(false); 
				String logo = player.getPreviewFilePath(true); 
				
				if ( path.length() > 0 && logo.length() > 0 )
				{
					ChannelUtils.renderLogoAsync(nativeChannel, path, logo);
				}
			}
		}

		return GenericDeviceResult.Ok;
	}

	public void initialize()
	{
		synchronized (nativeLock) 
		{
			// Does nothing when a native device already exists, so repeated calls are harmless.
			if (nativeDevice == null)
			{
				// reset progress bar
				
				percent = 0;
				progress = 0;
				lastProgressState = 0;
				
				// get native device instance
				
				nativeDevice = new GenDevice(GenDevice.createInstance(), true);
				// The delegate is set before any device initialization call.
				nativeDevice.setJavaDelegate(this); // provide a reference to the native delegate
				
				synchronized (playerLock) 
				{
					playerReleasing = false;
					
					synchronized (stateLock) 
					{
						player = new PlayerSWI(nativeDevice.createPlayer(), true);
					}
				}
				
				// Type 8 gets only the device object and player; the subclass hook, device
				// creation, country recheck and initialization are skipped.
				if ( 8 != deviceType )
				{
					onInitialize();
					
					nativeDevice.finishCreateDevice(); 
					CountryCodeChecker.recheckCountryCode();
					nativeDevice.initializeDevice(GlobalSettings.lastCountry.get());
				}
			}
		}
	}

	public void setPlayerRate(double rate) 
	{
		synchronized (stateLock) 
		{
			if (player != null)
			{
				// Starts the drawing thread at the given rate, under stateLock.
				player.startDrawingThread(rate);
			}
		}
	}

	/**
	 * Returns true only when a native device existed. The player is released and nulled first,
	 * then the subclass hook, then the device. Clearing the delegate and resetting progress brings
	 * the progress state back to 0.
	 */
	public boolean disconnect()
	{
		boolean disconnected = false;

		synchronized (nativeLock) 
		{
			if (nativeDevice != null)
			{
				synchronized (playerLock) 
				{
					synchronized (stateLock) 
					{
						if (player != null) 
						{
							player.releasePlayer();
							player = null;
						}
					}
				}
				
				onRelease();

				nativeDevice.releaseDevice();
				nativeDevice.setJavaDelegate((Object) null);
				nativeDevice = null;
				
				// reset progress bar
				
				percent = 0;
				progress = 0;
				lastProgressState = 0;

				disconnected = true;
			}
		}

		return disconnected;
	}

	public void setOptionString(int optionId, String value)
	{
		if (deviceType != 8)
		{
			synchronized (nativeLock)
			{
				if (nativeDevice != null)
					nativeDevice.setJsonStringProperty(optionId, value);
			}
		}
	}

	public void setPlayerVideoTrack(int videoTrack) 
	{
		synchronized (playerLock) 
		{
			// These setters pass their argument to the named player call under playerLock; this
			// one calls setSubtitleIndex.
			if (player != null)
				player.setSubtitleIndex(videoTrack);
		}
	}

	public void setPlayerAudioTrack(int audioTrack)
	{
		synchronized (playerLock) 
		{
			if (player != null)
				player.setAudioIndex(audioTrack);
		}
	}

	public void setPlayerFlag(int flag, boolean set) 
	{ 
		synchronized (playerLock)
		{
			if (player != null)
				player.setZoomType(flag, set);
		}
	}

	public boolean setPlayerEnabled(boolean enable) 
	{
		synchronized (playerLock) 
		{
			if (player != null)
				return player.advanceToNextZoomAnimated(enable);
		}
		
		return false;
	}

	public void setPlayerMuted(boolean muted) 
	{
		synchronized (playerLock)
		{
			if (player != null)
				player.setPaused(muted);
		}
	}
	
	public void setAutoscanListener(DeviceControl listenerAutoscan) 
	{
		synchronized (autoscanLock)
		{
			autoscanListener = listenerAutoscan;
		}
	}
	
	public void setEitListener(DeviceTask listenerEit)
	{
		synchronized (eitLock)
		{
			Reporter.logInfo("EyeTVDevice", "setEitListener()");
			
			eitListener = listenerEit;
		}
	}

	public void setDeviceListener(DeviceEventListener listenerEvent) 
	{
		synchronized (listenerLock) 
		{
			deviceListener = listenerEvent;
		}
	}
	
	public void fillDeviceInfo(TransferStats transferStats)
	{
		if ( null != transferStats )
		{
			synchronized (playerLock)
			{
				if (player != null) 
				{
					// Copies the player's minimum, maximum and current playback times into
					// bytesIn, bytesOut and errors. Null stats or no player leave them as they
					// are.
					transferStats.bytesIn = player.getMinimumPlaybackTime();
					transferStats.bytesOut = player.getMaximumPlaybackTime();
					transferStats.errors = player.getCurrentPlaybackTime();
				}
			}
		}
	}
	
	public void setPlayerControllerListener(DeviceObserver listenerPlayer)
	{
		synchronized (playerControllerLock)
		{
			playerControllerListener = listenerPlayer;
		}
	}
	
	public void setSatelliteListener(DeviceDataListener listenerSatellite)
	{
		synchronized (satelliteLock)
		{
			satelliteListener = listenerSatellite;
		}
	}

	/**
	 * Same as setSatelliteListener.
	 */
	public void setDataListener(DeviceDataListener listenerSatellite) { setSatelliteListener(listenerSatellite); }

	public void setPropertyString(int propertyId, String value)
	{
		if (deviceType != 8)
		{
			synchronized (nativeLock) 
			{
				if (nativeDevice != null)
					nativeDevice.setStringProperty(propertyId, value); 
			}
		}
	}
	
	public void getPlayerInformation(CTSPlayerInformation mediaInformation) 
	{
		synchronized (playerLock) 
		{
			if (player != null)
				player.getInformation(mediaInformation);
		}
	}
	
	public void setPropertyLong(int propertyId, long value)
	{
		if (deviceType != 8)
		{
			synchronized (nativeLock) 
			{
				if (nativeDevice != null)
					nativeDevice.setScalarProperty(propertyId, value); 
			}
		}
	}
	
	/**
	 * Devices match on both type and name. With justLog set, a mismatch is logged: the line
	 * labelled "this" prints the arguments, and the line labelled "device" prints this object's
	 * fields.
	 */
	public boolean isSameDevice(int inDeviceType, String inDeviceName, boolean justLog) 
	{
		boolean result = false;

		if ( this.deviceType == inDeviceType && this.deviceName.equals(inDeviceName) )
		{
			result = true;
		}
		else
		{
			if ( true == justLog )
			{
				Reporter.logInfo("EyeTVDevice", "Device is not the same");
				Reporter.logInfo("EyeTVDevice", "  this   = type="+inDeviceType+", name="+inDeviceName);
				Reporter.logInfo("EyeTVDevice", "  device = type="+this.deviceType+", name="+this.deviceName);
			}
		}

		return result;
	}
	
	public void setPlayerPaused(boolean paused) 
	{
		synchronized (playerLock) 
		{
			if (player != null)
				player.setCoverZoomAllowed(paused); 
		}
	}

	public String getNativeName()
	{
		if (deviceType != 8)
		{
			synchronized (nativeLock)
			{
				if (nativeDevice != null)
					return nativeDevice.getFirmwarePath();
			}
		}

		return "";
	}

	public FirmwareUpdate getNativeStatus()
	{
		if (deviceType != 8)
		{
			synchronized (nativeLock)
			{
				if (nativeDevice != null)
					return nativeDevice.getNeedsFirmwareUpdate();
			}
		}

		return null;
	}

	public void startStream() 
	{
		if (deviceType != 8)
		{
			synchronized (nativeLock) 
			{
				// Starts native satellite detection. Samples come back through the satellite
				// detection callback to satelliteListener.
				if (nativeDevice != null)
					nativeDevice.startSatelliteDetection(); 
			}
		}
	}

	public void stopStream() 
	{
		if (deviceType != 8)
		{
			synchronized (nativeLock) 
			{
				if (nativeDevice != null)
					nativeDevice.stopSatelliteDetection(); 
			}
		}
	}
	
	public int getPropertyId(String command) 
	{
		if (deviceType != 8)
		{
			synchronized (nativeLock)
			{
				if (nativeDevice != null)
					return nativeDevice.willRebootForCountryCode(command);
			}
		}

		return 0;
	}

	public Property getProperty(int propertyId) 
	{
		if (deviceType != 8)
		{
			synchronized (nativeLock)
			{
				if (nativeDevice != null)
				{
					return nativeDevice.getCachedProperty(propertyId);
				}
			}
		}

		return null;
	}

	public int getIntProperty(int propertyId) 
	{
		// Returns 0 for a missing or invalid property, which cannot be told apart from a stored 0.
		Property property = getProperty(propertyId);

		if (property != null && property.isValid()) 
		{
			return property.getInt();
		}

		return 0;
	}

	public String getStringProperty(int propertyId) 
	{
		Property property = getProperty(propertyId);

		if (property != null && property.isValid()) 
		{
			return property.getString();
		}

		return "";
	}

	public boolean hasFeature(int featureMask)
	{
		int features = getIntProperty(ConfigKeys.SUPPORTED_DELIVERY_SYSTEMS);

		// For example, features 6 (binary 110) with mask 4 gives 4, so the result is true; mask 1
		// gives 0, so false.
		return (features & featureMask) > 0;
	}

	public InUseStatus getCurrentChannelInfo()
	{
		Property property = getProperty(ConfigKeys.IN_USE_STATUS);

		if ( property != null && property.isValid() ) 
		{
			InUseProperty channelProperty = new InUseProperty(); 
			// The property's JSON export is parsed into an InUseProperty; returns null when the
			// property is missing or invalid.
			channelProperty.load(property.getJsonExportString());
			
			return channelProperty.getStatus();
		}
		
		return null;
	}

	public int getProgress() 
	{
		return (int) (percent);
	}

	public int getMaxProgress()
	{
		return 100;
	}

	public int getProgressState() 
	{
		if (nativeDevice == null)
			return 0;

		// 0 without a device; 1 while the download fraction is below maxProgress; 2 once
		// initialized but below 100 percent; 3 at 100. For example, after CEDeviceDidInitialize
		// the percent is 20, giving state 2.
		return (progress < maxProgress ? 1 : (percent < 100 ? 2 : 3));
	}

	public int getStatus() { return getProgressState(); }

	/**
	 * True once the native device has initialized (progress state 2 or 3).
	 */
	public boolean isConnected()
	{
		return getProgressState() > 1;
	}

	public int getDeviceType() 
	{
		return deviceType;
	}

	public String getDeviceName() 
	{
		return deviceName;
	}

	public String getName() { return getDeviceName(); }

	public void setDeviceName(String deviceName)
	{
		this.deviceName = deviceName;
	}

	public int getDeviceIndex() 
	{
		return deviceIndex;
	}

	public boolean isTypeFour() 
	{
		return 4 == deviceType;
	}

	public boolean isTypeSix()
	{
		return 6 == deviceType;
	}

	public boolean supportsRecording() 
	{
		// && binds tighter than ||. MeronDevice always qualifies, while Britevan devices qualify
		// only when configureSatipTranscoder is set.
		return this instanceof MeronDevice || BritevanDevice.isBritevanDevice(this) && FeatureFlags.configureSatipTranscoder;
	}
	
	public boolean needsChannelList()
	{
		if ( true == DebugFeatures.forceLocalChannelList )
			return false;
		
		// False whenever forceLocalChannelList is set; otherwise true only if the device exposes
		// CHANNEL_LIST_QUERY, which sends DOWNLOAD_CHANNELS into the favorites flow.
		return true == hasProperty(ConfigKeys.CHANNEL_LIST_QUERY);
	}
	
	@Override
	public boolean equals(Object object)
	{
		if ( null != object && object instanceof DeviceBase )
		{
			DeviceBase that = (DeviceBase) object;
			
			// Two devices are equal when type and name match, without logging. Any other object
			// falls back to identity through Object.equals.
			return this.isSameDevice(that.getDeviceType(), that.getDeviceName(), false);
		}
		else
		{
			return super.equals(object);
		}
	}
	
	@Override
	public int hashCode()
	{
		// Built from the same type and name that equals() compares; type 2 with an empty name
		// gives 62.
		return 31 * deviceType + (deviceName == null ? 0 : deviceName.hashCode());
	}
	
	@Override
	public String toString() 
	{
		// Uses Locale.ENGLISH so the number always prints with plain digits, for example "(type=3)
		// Tuner".
		return String.format(Locale.ENGLISH, "(type=%d) %s", deviceType, deviceName);
	}
}
