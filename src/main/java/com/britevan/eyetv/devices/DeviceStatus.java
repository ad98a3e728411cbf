/*
 * Holds the connected and enabled flags of one RemoteDevice together with a private copy of its
 * Wi-Fi settings. Copies are made both on store and on read, so no caller ever shares the held
 * WifiEncryption object.
 */
package com.britevan.eyetv.devices;

public class DeviceStatus {
	final RemoteDevice owner;
	
	private boolean connected;
	private boolean enabled;
	private WifiEncryption currentInfo;
	
	
	
	public DeviceStatus(RemoteDevice theDevice) {
		owner = theDevice;
		connected = false;
		enabled = false;
	}
	
    public void setInfo(WifiEncryption theWifiEncryption) {
        // A null argument throws NullPointerException here.
        currentInfo = theWifiEncryption.copy();
    }

	public void setConnected(boolean theState) {
		connected = theState;
	}

	public boolean isConnected() {
		return connected;
	}

	/**
	 * This writes the same connected flag, so home mode and connection state cannot differ.
	 */
	public void setHomeModeEnabled(boolean theState) { setConnected(theState); }

	public void setEnabled(boolean theState) {
		enabled = theState;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public WifiEncryption getInfo() {
		
		// Before any setInfo call, readers get a fresh WPA2 entry with an empty SSID.
		if (currentInfo == null)
			return new WifiEncryption(WifiEncryption.WIFI_WPA2, "");
		
		return currentInfo.copy();
	}
}
