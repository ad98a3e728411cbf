/*
 * Captures the current Wi-Fi connection's DHCP info, SSID and IPv4 address and, while associated,
 * holds a high-performance Wi-Fi lock and a multicast lock. The constructor and each refresh first
 * release what the previous refresh acquired, then re-read the system state, so the getters report
 * values from the latest refresh. release drops both locks and clears every field. Subclasses can
 * override the two shouldSkip methods to leave either lock out.
 */
package com.britevan.eyetv.discovery;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.util.NetworkUtils;
import com.britevan.eyetv.util.SystemUtils;

import java.net.InetAddress;

public class WifiConnectionState
{
  protected WifiManager                 wifiManager         = null;
  protected WifiManager.WifiLock        wifiLock            = null;
  protected WifiManager.MulticastLock   multicastLock       = null;
  protected InetAddress                 address             = null;
  protected DhcpInfo                    dhcpInfo            = null;
  protected String                      ssid                = "";




  // ############################################################
  // WifiConnectionState()
  // ############################################################
  public WifiConnectionState()
  {
    refresh();
  }




  // ############################################################
  // refresh()
  // ############################################################
  public void refresh()
  {
    WifiInfo        wifiInfo;

    // Releasing first means at most one lock of each kind is held and values from a previous
    // connection are cleared.
    release();

    wifiManager = (WifiManager) EyeTVApp.getAppContext().getSystemService(Context.WIFI_SERVICE);
    if (null != wifiManager)
    {
      dhcpInfo = wifiManager.getDhcpInfo();

      wifiInfo = wifiManager.getConnectionInfo();
      // A null BSSID is treated as not associated: ssid stays empty, address stays null and no
      // locks are taken, though dhcpInfo is still stored.
      if ((null != wifiInfo) && (wifiInfo.getBSSID() != null))
      {
        ssid = NetworkUtils.stripQuotes(wifiInfo.getSSID());

        {
          // getIpAddress packs the first octet into the low byte, so bytes are taken from the low
          // end: 0x0101A8C0 yields 192.168.1.1.
          int ip = wifiInfo.getIpAddress();
          try
          {
            address = InetAddress.getByAddress(new byte[] {
                (byte) (ip & 0xff), (byte) ((ip >> 8) & 0xff),
                (byte) ((ip >> 16) & 0xff), (byte) (ip >> 24 & 0xff)});
          }
          catch (Exception e)
          {
            // On failure address stays null, and the locks below are still acquired.
            Reporter.logError("WifiManager", e);
          }

          if (!shouldSkipWifiLock())
          {
            wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "eyetv_wifi");
            if (null != wifiLock)
            {
              // Not reference-counted, so the single release in release() frees the lock even
              // after repeated acquires.
              wifiLock.setReferenceCounted(false);
              wifiLock.acquire();
            }
          }

          if (!shouldSkipMulticastLock())
          {
            multicastLock = wifiManager.createMulticastLock("eyetv_multicast");
            if (null != multicastLock)
            {
              multicastLock.setReferenceCounted(false);
              multicastLock.acquire();
            }
          }
        }
      }
    }
  }




  // ############################################################
  // release()
  // ############################################################
  public void release()
  {
    if (null != multicastLock)
    {
      multicastLock.release();
      multicastLock = null;
    }

    if (null != wifiLock)
    {
      wifiLock.release();
      wifiLock = null;
    }

    address = null;
    dhcpInfo = null;
    wifiManager = null;
    // Reset to empty, matching the field's initial value.
    ssid = "";
  }




  // ############################################################
  // getAddress()
  // ############################################################
  public InetAddress getAddress()
  {
    return address;
  }




  // ############################################################
  // getDhcpInfo()
  // ############################################################
  public DhcpInfo getDhcpInfo()
  {
    return dhcpInfo;
  }




  // ############################################################
  // getSsid()
  // ############################################################
  public String getSsid()
  {
    return ssid;
  }




  // ############################################################
  // shouldSkipWifiLock()
  // ############################################################
  protected boolean shouldSkipWifiLock()
  {
    return SystemUtils.isGeniatechBox();
  }




  // ############################################################
  // shouldSkipMulticastLock()
  // ############################################################
  protected boolean shouldSkipMulticastLock()
  {
    return SystemUtils.isGeniatechBox();
  }
}
