package com.britevan.eyetv;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.net.wifi.WifiManager;

import com.britevan.eyetv.devices.FilePlayerDevice;
import com.britevan.eyetv.devices.IpDevice;
import com.britevan.eyetv.devices.MeronDevice;
import com.britevan.eyetv.devices.RemoteDevice;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.devices.base.DeviceObserver;
import com.britevan.eyetv.devices.base.SocketBaseDevice;
import com.britevan.eyetv.devices.base.UsbBaseDevice;
import com.britevan.eyetv.discovery.DiscoveryScheduler;
import com.britevan.eyetv.discovery.WifiAutoConnect;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.portablelib.swig.EpgEvent;
import com.britevan.eyetv.portablelib.swig.LongVector;
import com.britevan.eyetv.portablelib.swig.ParentalControl;
import com.britevan.eyetv.portablelib.swig.StoredChannel;
import com.britevan.eyetv.settings.ChannelSettings;
import com.britevan.eyetv.settings.CountryCodeChecker;
import com.britevan.eyetv.settings.DeviceSettings;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.settings.IntSetting;
import com.britevan.eyetv.settings.SettingsFile;
import com.britevan.eyetv.ui.CallbackDispatcher;
import com.britevan.eyetv.ui.DispatchCallback;
import com.britevan.eyetv.util.ActivityUtils;
import com.britevan.eyetv.util.ChannelUtils;
import com.britevan.eyetv.util.ResourceUtils;
import com.britevan.eyetv.util.ScreenUtils;
import com.britevan.eyetv.util.VersionUtils;

import java.util.Iterator;
import java.util.Vector;

/**
 * This class stores all common global elements
 */
public class AppGlobals
{
	//--------------------------------------------
	// internal flag for initialization
	private static boolean initialized = false;

	//--------------------------------------------
	// device management
	private static Vector discoveredDevices = new Vector();
	private static volatile DeviceBase currentDevice = null;

	/**
	 * Read from other threads through isSwitchingDevice(), hence volatile.
	 */
	private static volatile boolean switchingDevice = false;

	//--------------------------------------------
	// device discovery management
	private static DiscoveryScheduler deviceScanner = new DiscoveryScheduler();
	// discovery running
	private static boolean discoveryActive = false;

	//--------------------------------------------
	// wireless management
	private static WifiAutoConnect wifiHelper = new WifiAutoConnect();

	//--------------------------------------------
	// UI updates for several event, i.e. changing devices
	private static CallbackDispatcher eventNotifier = new CallbackDispatcher();

	//--------------------------------------------
	// channel session management
	private static Vector sessions = new Vector();
	private static ChannelEntry primaryTuner = null;

	/**
	 * The first session passed to addSession() becomes active; releaseActiveSession() sets it back
	 * to null.
	 */
	private static ChannelList activeSession = null;

	//--------------------------------------------
	// external player management
	private static DeviceObserver listener = null;
	private static EpgEvent currentChannel = null;

	//--------------------------------------------
	// miscellaneous

	// flag that indicates a running DEBUG mode with additional logging
	public static boolean debugMode = false;

	private static ChannelEntry secondaryTuner = null;

	private static ParentalControl currentRecording = null;
	private static boolean recordingActive = false;
	private static boolean tuning = false;
	private static boolean fakeDevices = false;
	private static boolean usbEnabled = false;

	private static boolean hardwareSupported = false;

	private static boolean liveMode = false;

	//--------------------------------------------
	// remembered SatelliteList
	private static SatelliteList storageHandler = null;


	/**
	 * define a single BroadcastReceiver instance that receives all messages for grant/reject USB permission
	 */
	private static final BroadcastReceiver usbPermissionReceiver = new UsbPermissionReceiver();

	/**
	 * Assigned in initialize(); requestUsbPermission() needs it set before use.
	 */
	private static PendingIntent pendingPermissionIntent;


	/**
	 * is test mode enabled ?
	 * @return boolean true = test mode enabled, false = standard operation
	 */
	public static boolean isTestMode()
	{
		return AppGlobals.fakeDevices;
	}


	/**
	 * USB state as reported by setUsbEnabled()
	 * @return boolean true = USB enabled, false = USB not enabled
	 */
	public static boolean isUsbEnabled()
	{
		return AppGlobals.usbEnabled;
	}

	/**
	 * hardware support state as reported by setHardwareSupported()
	 * @return boolean true = HW is supported, false = HW is not supported
	 */
	public static boolean isHardwareSupported()
	{
		return AppGlobals.hardwareSupported;
	}

	/**
	 * state as set by setLiveMode()
	 * @return boolean true = live mode, false = normal mode
	 */
	public static boolean isLiveMode()
	{
		return AppGlobals.liveMode;
	}


	/**
	 * get the remembered satellite list
	 * @return SatelliteList the current satellite list or NULL
	 */
	public static SatelliteList getStorageHandler()
	{
		return AppGlobals.storageHandler;
	}


	/**
	 * get the channel session for the specified index
	 * @param index 0+ into the sessions
	 * @return ChannelList channel list with the associated transponder access
	 * 			or null in case of illegal index
	 */
	public static ChannelList getSession(int index)
	{
		ChannelList chanlist = null;

		// An index outside 0..size-1 gives null instead of throwing.
		if( (index >= 0) && (index < sessions.size()))
		{
			chanlist = (ChannelList)sessions.get(index);
		}

		return chanlist;
	}


	/**
	 * check for recordings of a device and channel
	 *
	 * @param channel transponder channel to handle
	 * @param fullList deliver complete list (or with optimized criterias)
	 * @param startTime	start of the query period
	 * @param endTime end of the query period
	 *
	 * @return Vector recording results
	 */
	public static synchronized Vector getRecordings(ChannelEntry channel, boolean fullList, long startTime, long endTime)
	{
		// Never null: empty when the channel, its native channel or the query result is null.
		Vector vect = new Vector();

		if( null != channel)
		{
			StoredChannel hchannel = channel.getNativeChannel();
			{
				if( null != hchannel)
				{
					// request data
					LongVector longs = AppConfig.getNativeSession().getEpgForChannel(hchannel, fullList, startTime, endTime);
					if( null != longs)
					{
						// convert each element into class EpgEvent
						for( int index = 0; index < longs.size(); index++)
						{
							long hevent = longs.get(index);
							EpgEvent eventObj = new EpgEvent(hevent, true);

							vect.add(eventObj);
						}
					}
				}
			}
		}

		return vect;
	}


	/**
	 * check for recordings of a device and channel
	 *
	 * @param channel transponder channel to handle
	 * @param fullList deliver complete list (or with optimized criterias)
	 * @param startTime	start of the query period
	 * @param endTime end of the query period
	 *
	 * @return number of recordings
	 */
	public static synchronized int getRecordingCount(ChannelEntry channel, boolean fullList, long startTime, long endTime)
	{
		// 0 when the channel or its native channel is null.
		int count = 0;

		if( null != channel)
		{
			StoredChannel hchannel = channel.getNativeChannel();
			{
				if( null != hchannel)
				{
					// request data
					count = AppConfig.getNativeSession().getEpgEntryCountForChannel(hchannel, fullList, startTime, endTime);
				}
			}
		}

		return count;
	}

	/**
	 * call this function once for app to perform certain important settings and operations
	 */
	public static void initialize()
	{
		// only initialize once !
		if( true != initialized)
		{
			// Must run first; createSession() and getCachePath() below use AppConfig.
			AppConfig.init();

			{
				// get current app version
				{
					// settings for the 1st start of this app version
					SettingsFile appfile = new SettingsFile("settings_app_start.json");

					// A fresh install reads the default -1, which never equals a version code, so
					// the first start counts as changed.
					IntSetting currBuild = new IntSetting(appfile, "last-app-build", -1);

					// read in values from stored settings
					appfile.load();

					boolean changed = false;

					// get stored app build number from settings
					int savedBuild = currBuild.getValue();

					int currVersion = ActivityUtils.getVersionCode();
					// Example: stored 41, current 42: changed becomes true, the resource copies
					// below get true, and 42 is stored.
					if( savedBuild != currVersion)
					{
						changed = true;

						// rewrite the current version
						currBuild.setValue(currVersion);
					}

					ResourceUtils.copyChannelSortResources(changed);

					// create a session
					AppConfig.createSession();

					// look for screen parameters
					ScreenUtils.logScreenInfo();

					CountryCodeChecker.runAllChecks();

					ResourceUtils.copySmsResources(changed);

					ResourceUtils.copyFirmwareResources(changed);

					ResourceUtils.copyFontResources(changed);

					if( true == FeatureFlags.recordingsFeature)
					{
						// drop unfinished recordings from the cache path, then load the list
						EyeTVApp.settings.deleteHiddenDirs(AppConfig.getCachePath());

						EyeTVApp.settings.reload(false);
					}
				}

				// manage permission issues for accessing USB devices
				{
					// The action string must be the same here, in the filter below and in
					// UsbPermissionReceiver. setPackage limits the broadcast to this app.
					Intent permissionIntent = new Intent("com.android.example.USB_PERMISSION");
					permissionIntent.setPackage(EyeTVApp.getAppContext().getPackageName());

					pendingPermissionIntent = PendingIntent.getBroadcast(EyeTVApp.getAppContext(), 0, permissionIntent, 0);

					IntentFilter filter = new IntentFilter("com.android.example.USB_PERMISSION");

					// Registered on the application context. The initialized flag keeps the single
					// receiver from being registered twice.
					EyeTVApp.getAppContext().registerReceiver(usbPermissionReceiver, filter);
				}

			}

			// Set only at the end, after all setup steps have run.
			initialized = true;
		}
	}

	/**
	 * disconnect from the device network if required and open the URL in a browser
	 *
	 * @param activity activity to start the browser from
	 * @param url URL to open
	 */
	public static void showMessageDialog(android.support.v4.app.FragmentActivity activity, String url)
	{
		// Only in direct-connect mode, on the device network and with the help-disconnect setting
		// on. The device network is then dropped, and the URL is opened from a worker thread that
		// waits for internet, so the caller does not block.
		if( (true == AppConfig3.directConnectMode) && (true == NetworkState.onDeviceNetwork) && (true == GlobalSettings.disconnectForHelp.getValue()))
		{
			Reporter.logVerbose("Globals", "showMessageDialog -> NO INTERNET -> DISCONNECT FROM DEVICE");

			setNetworkState(true, false, true);

			// wait for internet in a worker thread, then open the URL
			new Thread(new MessageDialogTask(activity, url)).start();
		}
		else
		{
			openHelpInBrowser(activity, url);
		}
	}

	/**
	 * set StorageHandler for EPG page access (and do nothing else)
	 *
	 * @param handlerObj satellite list to remember
	 */
	public static void setStorageHandler(SatelliteList handlerObj)
	{
		storageHandler = handlerObj;
	}

	/**
	 * set primary tuner device (and do nothing else)
	 *
	 * @param tuner tuner access for all transponders
	 */
	public static void setPrimaryTuner(ChannelEntry tuner)
	{
		primaryTuner = tuner;
	}


	/**
	 * add a channel session
	 *
	 * @param session session to work on
	 */
	public static void addSession(ChannelList session)
	{
		// A null session is ignored.
		if( null != session)
		{
			// set region stored in GlobalSettings as base dir
			session.applyLogos(GlobalSettings.lastCountry.getValue());

			session.prepareThumbnails(false);

			sessions.add(session);

			// the first added session becomes the active session
			if( null == activeSession)
			{
				activeSession = session;
			}
		}
	}

	/**
	 * set channel as current play or record channel (and do nothing else)
	 *
	 * @param channel channel event to handle
	 */
	public static void setCurrentChannel(EpgEvent channel)
	{
		currentChannel = channel;
	}

	/**
	 * set recording as currently played recording (and do nothing else)
	 *
	 * @param ctrl recording control object
	 */
	public static void setCurrentRecording(ParentalControl ctrl)
	{
		currentRecording = ctrl;
	}

	/**
	 * define external player listener
	 *
	 * @param _listener callback object
	 */
	public static void setListener(DeviceObserver _listener)
	{
		listener = _listener;
	}



	/**
	 * add event listener for important EyeTV status updates
	 *
	 * @param listener event callback object
	 */
	public static void addEventListener(DispatchCallback listener)
	{
		eventNotifier.setCallback(listener);
	}

	/**
	 * hand the SSID to the WiFi helper
	 *
	 * @param	ssid	  - network SSID
	 */
	public static void connectWifi(String ssid)
	{
		WifiManager wifi = (WifiManager) EyeTVApp.getAppContext().getSystemService(EyeTVApp.getAppContext().WIFI_SERVICE);

		WifiAutoConnect.removeMatchingNetworks(wifi, ssid, "");
	}

	/**
	 * pass the host name to the WiFi helper
	 *
	 * @param	hostName host name
	 */
	public static void disconnectWifi(String hostName)
	{
		wifiHelper.registerScanReceiver(hostName);
	}


    /**
     * use this function to remove/disconnect from all devices
     *
     * @param keepSession: true = keep the sessions when the current device is removed
     */
    public static void removeAllDevices(boolean keepSession)
    {
         removeDevices(0, keepSession);
    }


	/**
	 * remove/disconnect from all devices with device index 1
	 */
	public static void removeNetworkDevices()
	{
		removeDevices(1, false);
	}

	/**
	 * remove/disconnect from selected device type
	 *
	 * @param deviceType	0 = all devices, otherwise only devices with this device index
	 * @param keepSession: true = keep the sessions when the current device is removed
	 */
	public static void removeDevices(int deviceType, boolean keepSession)
	{
		synchronized(discoveredDevices)
		{
			Vector removeList = new Vector();

			for( int index = 0; index < discoveredDevices.size(); index++)
			{
				// work on a copy of the device list
				DeviceBase deviceobj = (DeviceBase)discoveredDevices.get(index);

				removeList.add(deviceobj);
			}

			// Work on a copy, because removeDiscoveredDevice() takes devices out of
			// discoveredDevices. Indexing the live vector would shift later entries down and skip
			// them. The nested synchronized(discoveredDevices) in removeDiscoveredDevice re-enters
			// the lock this thread already holds, so it does not block.
			for( Object obj: removeList)
			{
				DeviceBase deviceobj = (DeviceBase)obj;

				// deviceType 0 matches every device; any other value must equal getDeviceIndex().
				if( (0 == deviceType) || (deviceType == deviceobj.getDeviceIndex()))
				{
					AppGlobals.removeDiscoveredDevice(deviceobj, keepSession);
				}
			}
		}
	}


	/**
	 * remove/disconnect the discovered devices named by a device entry
	 *
	 * @param entry : device entry whose name selects the devices; null changes nothing
	 */
	public static void removeDevice(DeviceEntry entry)
	{
		if( null != entry)
		{
			// getDiscoveredDevices() returns a copy, so removing while iterating is safe.
			for( Object obj: getDiscoveredDevices())
			{
				DeviceBase deviceobj = (DeviceBase)obj;

				if( deviceobj.getDeviceName().equals(entry.name))
				{
					AppGlobals.removeDiscoveredDevice(deviceobj, false);
				}
			}
		}
	}


	/**
	 * forward a network state change to the WiFi helper
	 */
	public static void setNetworkState(boolean force, boolean start, boolean activity)
	{
		wifiHelper.stopDiscovery(force, start, activity);
	}


	/**
	 * start the device discovery, if it is not running yet
	 */
    public static void startDiscovery()
    {
		if( false == deviceScanner.isRunning())
		{
			// Set before start() so devices reported right away are not dropped by
			// addDiscoveredDevice().
			discoveryActive = true;

			deviceScanner.start();

			// Only runs when discovery was actually started by this call.
			MeronDevice.refreshFavorites();
		}
    }


	/**
	 * signal important changes during network switching
	 *
	 * @param what change that happened
	 */
	public static void notifyMessage(String what)
	{
		eventNotifier.postString(what);
	}


	/**
	 * signal important channel status stuff
	 *
	 * @param ok first flag to post
	 * @param tune second flag to post
	 */
	public static void notifyEvent(boolean ok, boolean tune)
	{
		eventNotifier.postBooleanPair(ok, tune);
	}

	/**
     * add the transponder device and, if configured, debug devices to the device list
     */
    public static void refreshDevices()
    {
        {
			// retrieve device from transponder
			DeviceBase fileDevice = FilePlayerDevice.findTransponderDevice();
			if( null != fileDevice)
			{
				addDiscoveredDevice(fileDevice, true, true, false);
			}

			if( DebugFeatures.addFakeDevices)
			{
				if( AppConfig3.fakeDevicesEnabled)
				{
					// Debug devices use forceAdd, so they are listed even while discovery is
					// stopped. The fake set takes precedence over the AP set.
					addDiscoveredDevice(new IpDevice("Fake 192.168.178.151", System.getProperty("eyetv.fake.host", "192.168.178.151"), 80), true, true, true);
					addDiscoveredDevice(new IpDevice("Fake 192.168.190.34",   System.getProperty("eyetv.fake.host", "192.168.190.34"), 80), true, true, true);
					addDiscoveredDevice(new IpDevice("Fake 192.168.190.48",   System.getProperty("eyetv.fake.host", "192.168.190.48"), 80), true, true, true);
				}
				else
				if( AppConfig3.apDevicesEnabled)
				{
					addDiscoveredDevice(new RemoteDevice("AP 192.168.16.30",   System.getProperty("eyetv.fake.host", "192.168.16.30"),  80), true, true, true);

					addDiscoveredDevice(new RemoteDevice("Tivizen Zug 178.21",   System.getProperty("eyetv.fake.host", "192.168.178.21"),  9951), true, true, true);
				}
			}
        }
    }


	/**
	 * check whether a newly added device should become the current device
	 *
	 * @param device device to check
	 * @return boolean : true = use this device as current device
	 */
	private static boolean shouldUseDevice(DeviceBase device)
	{
		boolean use = false;

		if( null != device)
		{
			// Order of precedence: a direct-connect device wins first. Next comes "nothing stored
			// yet", which also stores this device as the last device. Last comes a match with the
			// stored device. Example: stored id 0, the first device added becomes current and is
			// remembered; later devices become current only if they match it.
			if( AppConfig3.directConnectMode && device.isTypeSix())
			{
				use = true;
			}
			else if( 0 == DeviceSettings.lastDevice.getDeviceType())
			{
				// no device stored yet -> remember this one
				DeviceSettings.lastDevice.set(device.getDeviceType(), device.getDeviceName());
				use = true;
			}
			else if( device.isSameDevice(DeviceSettings.lastDevice.getDeviceType(), DeviceSettings.lastDevice.getDeviceName(), false))
			{
				use = true;
			}
		}

		return use;
	}


	/**
	 * use this function to anytime add a new device during search or registration/connect.
	 *
	 * @param device 	 : DeviceBase instance to add
	 * @param clearSessions: true = clear the sessions when the current device is replaced
	 * @param cleanUp	: notify listeners about the added device
	 * @param forceAdd	: add network devices even if discovery is stopped
	 *
	 * @return boolean : true = device was added, false = no changes due to null pointer
	 * 							or already in device list
	 */
	public static boolean addDiscoveredDevice(DeviceBase device, boolean clearSessions, boolean cleanUp, boolean forceAdd)
	{
		boolean added = false;

		if( null != device)
		{
			boolean doAppend = false;

			// Only SocketBaseDevice instances are dropped while discovery is stopped, unless
			// forceAdd is set. Other device types always get through this check.
			if( (false == discoveryActive) && (false == forceAdd) && (device instanceof SocketBaseDevice))
			{
				Reporter.logWarning("Globals", "MM TEST Ignore network device because discovery is stopped -> " + device.getDeviceName());
			}
			else
			{
				Reporter.logInfo("Globals", "\\ addDiscoveredDevice");

				synchronized(discoveredDevices)
				{
					boolean found = false;

					Iterator<DeviceBase> iterator = discoveredDevices.iterator();
					while( iterator.hasNext())
					{
						DeviceBase compareTo = iterator.next();

						// Duplicates are found with equals(). A device already in the list returns
						// false, posts no event and does not touch the current device.
						if( compareTo.equals(device))
						{
							found = true;
							break;
						}
					}

					// remember if this new device has been previously in list
					doAppend = ! found;

					if( doAppend)
					{
						discoveredDevices.add(device);

						SocketBaseDevice.startReconnect(device);

						// set this one as current device for connect
						boolean doUse = shouldUseDevice(device);
						if( true == doUse)
						{
							// This runs while discoveredDevices is locked. The old device is
							// disconnected and the new one initialized under that lock, so other
							// device-list calls wait until the switch is done.
							setCurrentDevice(device, clearSessions);
						}

						if( (true == cleanUp))
						{
							eventNotifier.postBoolean(doUse);
						}
					}
				}

				added = doAppend;

				Reporter.logInfo("Globals", "/ addDiscoveredDevice");
			}
		}

		return added;
	}


	/**
	 * remove device from supported devices
	 *
	 * @param device 	 : DeviceBase instance to remove
	 * @param keepSession: true = keep the sessions when the current device is removed
	 *
	 * @return boolean : true = device was handled, false = no changes due to null pointer
	 */
	public static boolean removeDiscoveredDevice(DeviceBase device, boolean keepSession)
	{
		boolean removed = false;

		if( null != device)
		{
			Reporter.logInfo("Globals", "\\ removeDiscoveredDevice");

			synchronized(discoveredDevices)
			{
				discoveredDevices.remove(device);
			}

			// Disconnect and reconnect stop run even if the device was not in discoveredDevices.
			device.disconnect();

			// stop eventually running reconnect for this device
			SocketBaseDevice.stopReconnect(device);

			// check for affected environment
			if( ((null != currentDevice) ) && (currentDevice == device))
			{
				removed = true;
			}

			// With keepSession true, the removed device stays in currentDevice, disconnected; only
			// the sessions are left alone.
			if( (true == removed) && (false == keepSession))
			{
				AppGlobals.clearCurrentDevice(true);
			}

			// The posted flag tells listeners whether the removed device was the current one.
			// After that the method returns true for every non-null device, whether or not it was
			// in the list.
			eventNotifier.postBoolean2(removed);

			removed = true;

			Reporter.logInfo("Globals", "/ removeDiscoveredDevice");
		}

		return removed;
	}

	/**
	 * returns current list of active supported devices
	 *
	 * @return Vector : current devices, maybe empty (but not null) vector of DeviceBase
	 */
	public static Vector getDiscoveredDevices()
	{
		// Returns a snapshot. Callers may iterate it without locking, and later list changes do
		// not show up in it.
		Vector devices = new Vector();

		synchronized(discoveredDevices)
		{
			Iterator<DeviceBase> iterator = discoveredDevices.iterator();
			while( iterator.hasNext())
			{
				DeviceBase compareTo = iterator.next();

				devices.add(compareTo);
			}
		}

		return devices;
	}


	/**
	 * returns number of currently active devices in discoveredDevices vector
	 *
	 * @return int : number of devices
	 */
	public static int getDeviceCount()
	{
		int count = 0;

		synchronized(discoveredDevices)
		{
			count = discoveredDevices.size();
		}

		return count;
	}


	/**
	 * clear the current device in an safe and controlled manner
	 *
	 * @param clearSessions: true = also release the active session and clear all sessions
	 * @return boolean : true = device could be cleared from main device, false = no changes
	 */
	public static boolean clearCurrentDevice(boolean clearSessions)
	{
		boolean cleared = true;

		// Without a current device nothing is posted and false is returned.
		if( null == currentDevice)
		{
			cleared = false;
		}
		else
		{
			currentDevice.disconnect();

			currentDevice = null;

			// device changed
			eventNotifier.postInt(268435460);

			// Here true releases the active session and clears all sessions. setCurrentDevice()
			// forwards its clearSessions unchanged, so true there clears them as well.
			if( true == clearSessions)
			{
				// release current session
				releaseActiveSession();

				// delete all sessions and channel lists
				clearSessions();
			}
		}

		return cleared;
	}

	/**
	 * stop the device discovery
	 */
	public static void stopDiscovery()
	{
		// Cleared before stop() so network devices still reported during shutdown are ignored.
		discoveryActive = false;
		deviceScanner.stop();
	}


	/**
	 * call to reset Wifi network and network selection from outside
	 */
	public static void resetWifi()
	{
		DeviceBase device = AppGlobals.getCurrentDevice();
		if( (null != device) && (device.isTypeFour()))
		{
		}

		AppGlobals.wifiHelper.startDiscovery();
	}

	/**
	 * test with fake devices
	 *
	 * @param fakeMode boolean true = start testing with fake devices, false = normal discovery and operation
	 */
	public static void setTestMode(boolean fakeMode)
	{
		fakeDevices = fakeMode;
		// Each setter stores its value before posting its event, so listeners reading the getter
		// see the new state. setLiveMode(), setTuning() and setRecordingActive() post nothing.
		eventNotifier.postInt(268435458);
	}

	/**
	 * report USB connection state
	 *
	 * @param usbState boolean USB state to remember and post
	 */
	public static void setUsbEnabled(boolean usbState)
	{
		usbEnabled = usbState;
		eventNotifier.postInt(268435457);
	}

	/**
	 * report the HW availability
	 *
	 * @param hardwareSupport boolean HW state to remember and post
	 */
	public static void setHardwareSupported(boolean hardwareSupport)
	{
		hardwareSupported = hardwareSupport;
		eventNotifier.postInt(268435461);
	}

	/**
	 * set live mode for active device
	 *
	 * @param transparentState boolean live mode state
	 */
	public static void setLiveMode(boolean transparentState)
	{
		liveMode = transparentState;
	}


	/**
	 * set the current device and performs the necessary steps for initial device setup
	 *
	 * @param device 	 : DeviceBase instance to set as current device
	 * @param clearSessions: passed on to clearCurrentDevice()
	 */
	public static void setCurrentDevice(DeviceBase device, boolean clearSessions)
	{
		// Stays true from clearing the old device until the new one is initialized, so
		// isSwitchingDevice() reports the whole switch.
		switchingDevice = true;

		clearCurrentDevice(clearSessions);

		// A null device is allowed; the call then only clears the current device.
		currentDevice = device;
		if( null != currentDevice)
		{
			// device changed
			eventNotifier.postInt(268435460);

			currentDevice.initialize();


			Reporter.logDebug("Globals", "setCurrentDevice() " + currentDevice.toString());
		}

		switchingDevice = false;
	}


	/**
	 * get the current device
	 *
	 * @return DeviceBase : current device or null
	 */
	public static DeviceBase getCurrentDevice()
	{
		return currentDevice;
	}


	/**
	 * check if device is actually switching
	 *
	 * @return boolean : true = device switching, false = nothing happens
	 */
	public static boolean isSwitchingDevice()
	{
		return switchingDevice;
	}

	/**
	 * set secondary tuner channel
	 *
	 * @param tuner tuner access
	 */
	public static void setSecondaryTuner(ChannelEntry tuner)
	{
		secondaryTuner = tuner;
	}

	/**
	 * get the recording state
	 *
	 * @return boolean	true is record !
	 */
	public static boolean isRecordingActive()
	{
		return recordingActive;
	}

	/**
	 * set the recording state
	 *
	 * @param active set recording active
	 */
	public static void setRecordingActive(boolean active)
	{
		recordingActive = active;
	}

	/**
	 * get the tuning state
	 *
	 * @return boolean	true is tuning !
	 */
	public static boolean isTuning()
	{
		return tuning;
	}

	/**
	 * set the tuning state
	 *
	 * @param active set tuning state
	 */
	public static void setTuning(boolean active)
	{
		tuning = active;
	}


	/**
	 * check for DEBUG mode
	 *
	 * @return boolean	true = in DEBUG mode with additional logging information
	 */
	public static boolean isDebugMode()
	{
		return debugMode;
	}

	/**
	 * enter/exit DEBUG mode for additional loggings
	 *
	 * @param mode	true = set DEBUG mode, false = remove DEBUG mode
	 */
	public static void setDebugMode(boolean mode)
	{
		debugMode = mode;
	}


	/**
	 * get primary tuner channel
	 *
	 * @return ChannelEntry, NULL = not available
	 */
	public static ChannelEntry getPrimaryTuner()
	{
		return primaryTuner;
	}

	/**
	 * get secondary tuner channel
	 *
	 * @return ChannelEntry, NULL = not available
	 */
	public static ChannelEntry getSecondaryTuner()
	{
		return secondaryTuner;
	}

	/**
	 * get the number of active sessions
	 *
	 * @return active channel list sessions in use
	 */
	public static int getSessionCount()
	{
		return sessions.size();
	}

	/**
	 * check all sessions for channels
	 *
	 * @return boolean true = at least one session has channels, false = no session has channels
	 */
	public static boolean hasActiveRecording()
	{
		boolean active = false;

		Iterator<ChannelList> iterator = sessions.iterator();
		while( iterator.hasNext())
		{
			ChannelList session = iterator.next();
			// True as soon as any session has more than 0 channels; false for no sessions.
			if( session.getChannelCount() > 0)
			{
				active = true;
				break;
			}
		}

		return active;
	}

	/**
	 * get the current actually played channel
	 *
	 * @return EpgEvent currently played channel or NULL
	 */
	public static EpgEvent getCurrentChannel()
	{
		return currentChannel;
	}

	/**
	 * get the current actually played recording
	 *
	 * @return ParentalControl currently active recording or NULL else
	 */
	public static ParentalControl getCurrentRecording()
	{
		return currentRecording;
	}


	/**
	 * reset the channels of all sessions
	 */
	public static void stopAllSessions()
	{
		// Channels are reset, but the sessions stay in the vector.
		for( int index = 0; index < sessions.size(); index++)
		{
			ChannelList session = (ChannelList)sessions.get(index);

			session.resetChannels();
		}
	}

	/**
	 * stop for all sessions and remove all sessions
	 */
	public static void clearSessions()
	{
		// Every list is reset before the vector drops its references.
		stopAllSessions();

		sessions.clear();
	}

	/**
	 * release the active session by resetting its channels
	 * and setting it to NULL
	 */
	public static void releaseActiveSession()
	{
		if( null != activeSession)
		{
			activeSession.resetChannels();
		}

		// Only the reference is dropped; the session stays in the sessions vector.
		activeSession = null;

	}

	/**
	 * sets the current active session
	 *
	 * @param session: session to work on
	 */
	public static void setActiveSession(ChannelList session)
	{
		// The previous session is always reset, even when the same session is passed again.
		// Example: calling setActiveSession(x) while x is active resets x's channels and keeps x
		// active.
		releaseActiveSession();

		activeSession = session;
	}

	/**
	 * get the active session object
	 *
	 * @return ChannelList session in use or null
	 */
	public static ChannelList getActiveSession()
	{
		return activeSession;
	}


	/**
	 * post an update notification to the event listener
	 */
	public static void notifyUpdate()
	{
		eventNotifier.postInt(268435459);
	}


	/**
	 * load all stored channel lists that contain channels
	 */
	public static void loadChannels()
	{
		// release current session
		AppGlobals.releaseActiveSession();

		// delete all sessions and channel lists
		AppGlobals.clearSessions();

		// Release and clear come first so that addSession() makes the first non-empty list the
		// active session. Lists that are null or have 0 channels are skipped.
		for( int index = 0; index < ChannelSettings.channelLists.length; index++)
		{
			ChannelList chanlist = ChannelSettings.channelLists[index].getChannelList();
			if( (null != chanlist) && (chanlist.getChannelCount() > 0))
			{
				// Numbers are assigned before the list becomes a session.
				ChannelUtils.assignChannelNumbers(chanlist);

				AppGlobals.addSession(chanlist);
			}
		}
	}

	//=========================================================================================================
	/**
	 * check the attached USB devices
	 */
	public static void scanUsbDevices()
	{
		if( DetectionFeatures.detectUsbSiano)
		{
			// UsbManager and the android.hardware.usb API exist from API level 12 on.
			if( false == VersionUtils.isAtLeast(12))
			{
				Reporter.logWarning("Globals", "USB is not available on this Android version");
			}
			else
			{
				UsbManager usbMgr = (UsbManager) EyeTVApp.getAppContext().getSystemService(Context.USB_SERVICE);

				if( null != usbMgr)
				{
					// First drop the current USB device if it is no longer attached, then request
					// permission for every attached device.
					if( null != AppGlobals.getCurrentDevice())
					{
						DeviceBase currDevice = AppGlobals.getCurrentDevice();
						if( currDevice instanceof UsbBaseDevice)
						{
							Iterator<UsbDevice> iterator = usbMgr.getDeviceList().values().iterator();

							boolean found = false;

							while( iterator.hasNext())
							{
								UsbDevice device = iterator.next();

								// The match relies on DeviceBase.equals() comparing against a
								// UsbDevice.
								if( currDevice.equals(device))
								{
									found = true;
									break;
								}
							}

							if( ! found)
							{
								// current device is no longer attached
								AppGlobals.removeDiscoveredDevice(currDevice, false);
							}
						}
					}


					for( UsbDevice device : usbMgr.getDeviceList().values())
					{
						// requestUsbPermission() skips devices already in the list, so only new
						// ones are asked for.
						AppGlobals.requestUsbPermission(device);
					}
				}
			}
		}
	}

	/**
	 * request access permission to USB device, if it is not yet in the device list
	 *
	 * @param device USB device to request permission for
	 *
	 * @return boolean : true = permission was requested, false = null device or device already in list
	 */
	public static boolean requestUsbPermission(UsbDevice device)
	{
		boolean accepted = false;

		if( null != device)
		{
			synchronized(discoveredDevices)
			{
				boolean found = false;

				Iterator<DeviceBase> iterator = discoveredDevices.iterator();
				while( iterator.hasNext())
				{
					DeviceBase compareTo = iterator.next();

					if( compareTo.equals(device))
					{
						// remember for result
						found = true;

						break;
					}
				}

				if( ! found)
				{
					UsbManager manager = (UsbManager) EyeTVApp.getAppContext().getSystemService(Context.USB_SERVICE);

					if( null != manager)
					{
						// The answer arrives later as a broadcast to UsbPermissionReceiver, which
						// creates and adds the device.
						manager.requestPermission(device, pendingPermissionIntent);
					}
				}

				// True whenever the device was not yet listed, even if no UsbManager was available
				// to ask.
				accepted = ! found;
			}
		}

		return accepted;
	}


	/**
	 * automatically remove USB device (after disconnecting)
	 * @return boolean : true = device was not null, false = no action
	 */
	public static boolean removeUsbDevice(UsbDevice device)
	{
		boolean removed = false;

		if( null != device)
		{
			synchronized(discoveredDevices)
			{
				for( int index = 0; index < discoveredDevices.size(); index++)
				{
					DeviceBase compare = (DeviceBase)discoveredDevices.get(index);
					// Only the first match is removed. The nested lock in removeDiscoveredDevice()
					// re-enters the one held here.
					if( compare.equals(device))
					{
						// delegate delete to central removeDiscoveredDevice()
						removeDiscoveredDevice(compare, false);

						break;
					}
				}

				// signal even if the device was not in the list
				removed = true;
			}
		}

		return removed;
	}

	/**
	 * open the URL in a browser
	 *
	 * @param activity activity to start the browser from
	 * @param url URL to open
	 */
	public static void openHelpInBrowser(android.support.v4.app.FragmentActivity activity, String url)
	{
		Reporter.logDebug("Globals", "openHelpInBrowser() URL: " + url);

		try
		{
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
		catch (Exception e)
		{
			// ignore: no browser available
		}
	}

	//=========================================================================================================
}
