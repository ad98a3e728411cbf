/*
 * Reacts to connectivity broadcasts by polling the current Wi-Fi and Ethernet state rather than
 * reading the intent. It reports both flags, then stops discovery and drops network devices when
 * both links are down, or starts discovery otherwise.
 */
package com.britevan.eyetv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.britevan.eyetv.util.NetworkUtils;

public class ConnectivityReceiver extends BroadcastReceiver {

	final EyeTVApp app;

	protected ConnectivityReceiver(EyeTVApp app) 
	{
		this.app = app;
	}

	@Override
	public void onReceive(final Context context, final Intent intent)
	{
		boolean wifiConnected = NetworkUtils.isWifiConnected();
		boolean ethernetConnected = NetworkUtils.isEthernetConnected();
		AppGlobals.notifyEvent(wifiConnected, ethernetConnected);
		if(!wifiConnected && !ethernetConnected){
			AppGlobals.stopDiscovery();
			AppGlobals.removeNetworkDevices();
		}else{
			AppGlobals.startDiscovery();
		}
	}
}
