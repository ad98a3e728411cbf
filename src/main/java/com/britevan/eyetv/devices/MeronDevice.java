/*
 * Detects and drives a tuner reached over Wi-Fi. The static refreshFavorites adds a device when
 * the current SSID starts with the configured prefix. The constructor registers the access point's
 * MAC address and turns it into a numeric id. onInitialize passes that id, along with the address
 * and a restriction flag, to the native device and then starts a repeating watchdog, which
 * onRelease stops again.
 */
package com.britevan.eyetv.devices;

import android.util.Log;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.DetectionFeatures;
import com.britevan.eyetv.RepeatingTimer;
import com.britevan.eyetv.TimerCallback;
import com.britevan.eyetv.WifiSettings;
import com.britevan.eyetv.devices.base.SocketBaseDevice;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.settings.KnownDevicesSettings;
import com.britevan.eyetv.util.ActivityUtils;
import com.britevan.eyetv.util.NetworkUtils;

public class MeronDevice extends SocketBaseDevice implements TimerCallback {

	/**
	 * The watchdog calls onTick on this object; it is started in onInitialize and stopped in
	 * onRelease.
	 */
	private RepeatingTimer watchdog = new RepeatingTimer(this, 20000);
	
	/**
	 * This does nothing unless Meron detection is enabled and the connected SSID carries the
	 * prefix. The host can be overridden by the eyetv.meron.host system property, and the BSSID of
	 * the access point serves as the device MAC.
	 */
	public static void refreshFavorites() {
		
		if (DetectionFeatures.detectMeron) {
			String ssid = NetworkUtils.getWifiSsid();
			if (NetworkUtils.startsWithQuoted(WifiSettings.wifiSsidPrefix, ssid)) {
				
				String deviceName = WifiSettings.wifiDeviceName;
				String deviceNetwork = System.getProperty("eyetv.meron.host", "192.168.1.1");
				int devicePort = 5002;
				String deviceMacId = NetworkUtils.getWifiBssid();
				AppGlobals.addDiscoveredDevice(new MeronDevice(deviceName, deviceNetwork, devicePort, deviceMacId), true, true, false);
			}
		}
	}
	

    public MeronDevice(String theNetworkName, String theNetworkAddress, int theNetworkPort, String theNetworkId)
	{
        // Type 6 with automatic reconnect off.
        super(6, theNetworkName, theNetworkAddress, theNetworkPort, false);

        KnownDevicesSettings.registerMac(theNetworkId);

        // The MAC string is converted into the long that onInitialize later passes to the native
        // device.
        timestamp = NetworkUtils.macToLong(theNetworkId);
	}


	@Override
    protected void onInitialize()
	{
		super.onInitialize();

	    String packageName = ActivityUtils.getPackageName();
	    // The restricted flag is true only for the two listed package names and is passed on to
	    // the native device.
	    boolean restricted = (packageName.equals("com.britevan.eyetv.w") || packageName.equals("com.britevan.eyetv.keyio"));
			
		if (this.nativeDevice != null)
		{
            this.nativeDevice.createMeronDevice(this.host, this.getDeviceName(), NetworkUtils.ipv4ToInt(this.address), this.port, timestamp, restricted);
		}
		// The watchdog is started even when no native device was created.
		watchdog.start();
	}

	protected long timestamp;

	@Override
	public boolean onTick(RepeatingTimer timer) {
		// A WATCHDOG_STATUS value of 1 is only logged; no reset is performed here.
		if (1 == getIntProperty(ConfigKeys.WATCHDOG_STATUS)) {
			Log.e("EyeTVDeviceMeron", "Device doesn't respond anymore, reset required");
		}
		return true;
	}
	

	@Override
	protected void onRelease() {
		super.onRelease();
		
		watchdog.stop();
	}
}
