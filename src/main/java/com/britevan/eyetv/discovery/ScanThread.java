/*
 * Background loop that asks the Wi-Fi manager for a new scan every five seconds while the current
 * SSID does not start with the configured prefix; each finished scan reaches ScanResultReceiver
 * through the system broadcast.
 */
package com.britevan.eyetv.discovery;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.WifiSettings;
import com.britevan.eyetv.util.NetworkUtils;
import com.britevan.eyetv.util.ThreadUtils;

public class ScanThread
  extends Thread
{
  final WifiAutoConnect   owner;


  public ScanThread(WifiAutoConnect o)
  {
    owner = o;
  }




  @Override
  public void run()
  {
    WifiManager   wifiManager;
    boolean       done = false;

    wifiManager = (WifiManager) EyeTVApp.getAppContext().getSystemService(Context.WIFI_SERVICE);

    do
    {
      // An interrupt from stopDiscovery ends the loop after at most one more scan request.
      if (!done) done = Thread.currentThread().isInterrupted();
      if (!NetworkUtils.startsWithQuoted(WifiSettings.wifiSsidPrefix, NetworkUtils.getWifiSsid()))
      {
        if (null != wifiManager) wifiManager.startScan();
      }

      if (!done) done = ThreadUtils.sleep(5000);
    }
    while (true != done);
  }
}
