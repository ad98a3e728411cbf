/*
 * Handles each scan-results broadcast by asking its owning WifiAutoConnect to attempt a
 * connection, then logs whether Wi-Fi now reports an SSID. When the attempt reports done and
 * disconnectWhenDone is set, the owner unregisters this receiver, so later scans no longer reach
 * it.
 */
package com.britevan.eyetv.discovery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.util.NetworkUtils;

public class ScanResultReceiver
  extends BroadcastReceiver
{
  private String      ssid                = null;
  private boolean     disconnectWhenDone = true;
  final WifiAutoConnect     owner;




  public ScanResultReceiver(WifiAutoConnect o, String ssid, boolean disconnectWhenDone)
  {
    super();
    owner = o;
    setSsid(ssid);
    this.disconnectWhenDone = disconnectWhenDone;
  }



  public void setSsid(String ssid)
  {
    this.ssid = ssid;
  }




  @Override
  public void onReceive(Context context, Intent intent)
  {
    String      connectedSSID;


    Reporter.logInfo("WifiAutoConnect", intent.toString());
    // A null ssid lets attemptConnect fall back to the saved network setting or the prefix.
    if (owner.attemptConnect(ssid))
    {
      if (disconnectWhenDone)
      {
        owner.unregisterReceiver();
      }
    }

    connectedSSID = NetworkUtils.getWifiSsid();
    if ((null != connectedSSID) && !connectedSSID.isEmpty())
    {
      Reporter.logInfo("WifiAutoConnect", "Connected to " + connectedSSID);
    }
    else
    {
      Reporter.logWarning("WifiAutoConnect", "WiFi not connected!");
    }
  }

}
