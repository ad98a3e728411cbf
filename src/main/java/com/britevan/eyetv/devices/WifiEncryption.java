/*
 * Describes a Wi-Fi network by SSID and encryption type (none, WEP or WPA2), and maps that type to
 * a localized label.
 */
package com.britevan.eyetv.devices;

import android.content.Context;

import com.britevan.eyetv.ResourceIds;

public class WifiEncryption {
	
	
	public static final int WIFI_NONE = 0;
	public static final int WIFI_WEP  = 1;
	public static final int WIFI_WPA2 = 2;
	
	public int encryptionType;
	public String ssid;
	
	public WifiEncryption(int theEncryptionType, String theSsid) {
		encryptionType = theEncryptionType;
		// A null SSID throws NullPointerException here, so neither the constructor nor copy
		// accepts one.
		ssid = new String(theSsid);
	}
	
	public WifiEncryption copy() {
		return new WifiEncryption(encryptionType, ssid);
	}
	
	public String getEncryptionLabel(Context theContext) {
		
		switch(encryptionType) {
			case WIFI_NONE:
				return theContext.getString(ResourceIds.wifi_encryption_type_none);
			case WIFI_WEP:
				return theContext.getString(ResourceIds.wifi_encryption_type_wep);
			case WIFI_WPA2:
				return theContext.getString(ResourceIds.wifi_encryption_type_wpa2);
			// A type outside the three constants gets an empty label.
			default:
				return "";
		}
	}
	

	public boolean isSecured() {
		// Only WEP and WPA2 count as secured, so an unknown type reports false.
		return encryptionType == WIFI_WEP || encryptionType == WIFI_WPA2;
	}
}
