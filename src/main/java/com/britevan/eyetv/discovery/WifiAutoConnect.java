/*
 * Drives automatic joining of prefix-named Wi-Fi networks. startDiscovery registers a receiver for
 * scan-results broadcasts and starts a ScanThread that requests scans. Each broadcast calls
 * attemptConnect, which picks a matching scan result through connectToSsid and adds it with
 * addAndEnableNetwork. stopDiscovery interrupts the thread, can remove the added prefix networks,
 * and unregisters the receiver. connectionStatus and failureCount carry over between broadcasts
 * until stopDiscovery resets them.
 */
package com.britevan.eyetv.discovery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.WifiSettings;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.util.NetworkUtils;
import com.britevan.eyetv.util.StringUtils;
import com.britevan.eyetv.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins a Wi-Fi network whose SSID starts with WifiSettings.wifiSsidPrefix. startDiscovery snapshots
 * the configured networks, and stopDiscovery removes the prefix networks and restores that
 * snapshot.
 */
public class WifiAutoConnect
{
  /**
   * Scan loop started by startDiscovery and interrupted and joined by stopDiscovery; null when no
   * loop runs.
   */
  private ScanThread    scanThread        = null;
  /**
   * Package-visible so ScanResultReceiver can clear it through unregisterReceiver; non-null once a
   * receiver has been created.
   */
  BroadcastReceiver     receiver          = null;
  /**
   * Id of the non-prefix network that was connected when startDiscovery ran; -1 means none was
   * recorded, so stopDiscovery skips its fallback re-enable.
   */
  int                   initialNetworkId  = -1;
  /**
   * Raw list of SavedNetwork entries filled by startDiscovery and matched by networkId in
   * stopDiscovery.
   */
  List                  savedNetworks     = new ArrayList();
  /**
   * Only connectionStatusConnected changes attemptConnect's path: once set, further broadcasts
   * return done without scanning.
   */
  private ConnectionStatus   connectionStatus    = ConnectionStatus.connectionStatusNotConnected;
  /**
   * Counts attempts that found and enabled a network without the connection ending on a prefix
   * SSID; reset by stopDiscovery and after the in-use message.
   */
  private int           failureCount      = 0;




  // ############################################################
  // addAndEnableNetwork()
  // ############################################################
  static int addAndEnableNetwork(WifiManager wifiManager, ScanResult scanResult)
  {
    int                     networkId;
    String                  capabilities;
    WifiConfiguration       wifiConfig;


    // Builds a configuration for the scan result's SSID, pinned to its BSSID, with a very high
    // priority, and picks security settings from the capabilities text.
    wifiConfig = new WifiConfiguration();
    wifiConfig.SSID = StringUtils.quoteIfNeeded(scanResult.SSID);
    wifiConfig.BSSID = scanResult.BSSID;
    wifiConfig.priority = 1000000;

    capabilities = scanResult.capabilities;
    // Checks run in order, so a capabilities string containing both WEP and WPA takes the WEP
    // branch; the WEP and WPA branches use the same WifiSettings.wifiWepPassword.
    if (capabilities.contains("WEP"))
    {
      wifiConfig.wepKeys[0] = StringUtils.quoteIfNeeded(WifiSettings.wifiWepPassword);
      wifiConfig.wepTxKeyIndex = 0;
      wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
      wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
      wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
      wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
      wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
    }
    else if (capabilities.contains("WPA"))
    {
      wifiConfig.preSharedKey = StringUtils.quoteIfNeeded(WifiSettings.wifiWepPassword);
      wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
      wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
      wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
    }
    else if (capabilities.contains("EAP"))
    {
      wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
      wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
      wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_EAP);
      wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
      wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
    }
    else
    {
      // No recognised security marker: treated as open, with no key management.
      wifiConfig.allowedAuthAlgorithms.clear();
      wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
      wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
      wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
    }

    // addNetwork returns -1 when the system rejects the configuration, and that value is returned
    // unchanged.
    networkId = wifiManager.addNetwork(wifiConfig);

    if (0 <= networkId)
    {
      Reporter.logInfo("WifiAutoConnect", String.format("wifiManager.enableNetwork(%d)", networkId));
      // Passing true asks the system to disable the other configured networks and associate with
      // this one; a failed enable turns the result into -1, so callers see one failure value.
      if (!wifiManager.enableNetwork(networkId, true))
      {
        networkId = -1;
      }
    }

    return networkId;
  }



  // ############################################################
  // connectToSsid()
  //
  // Connects to the first scan result whose SSID matches and
  // returns its network id, or -1.
  // ############################################################
  public static int connectToSsid(WifiManager wifiManager, List scanResults, String ssid, boolean exactMatch)
  {
    // Stays -1 when scanResults is null or nothing matches.
    int           networkId = -1;


    if (null != scanResults)
    {
      // Space-separated list of every SSID seen, built only for the log line.
      String        ssidList = "";
      for (Object item : scanResults)
      {
        ScanResult  scanResult    = (ScanResult) item;
        ssidList += scanResult.SSID + " ";
      }

      Reporter.logInfo("WifiAutoConnect", "connectToSsid() - Found SSIDs: " + ssidList);

      for (Object item : scanResults)
      {
        ScanResult  scanResult    = (ScanResult) item;

        // exactMatch compares whole SSIDs ignoring quotes; otherwise ssid is treated as a prefix.
        // Only the first match is tried: the loop breaks even if adding it failed, returning -1.
        if (exactMatch)
        {
          if (NetworkUtils.equalsIgnoringQuotes(ssid, scanResult.SSID))
          {
            Reporter.logDebug("WifiAutoConnect", "connectToSsid() - Found needed SSID: "
                + scanResult.SSID + ". Now connect to it.");

            // We found a matching SSID
            networkId = addAndEnableNetwork(wifiManager, scanResult);
            Reporter.logDebug("WifiAutoConnect", String.format("connectToScanResult() returned networkId: %d", networkId));

            if (-1 != networkId)
            {
              // Stores the joined SSID without quotes; attemptConnect reads this setting when it
              // is called with a null ssid.
              GlobalSettings.wifiNetwork.setValue(NetworkUtils.stripQuotes(scanResult.SSID));
            }
            break;
          }
        }
        else
        {
          if (NetworkUtils.startsWithQuoted(ssid, scanResult.SSID))
          {
            Reporter.logDebug("WifiAutoConnect", "connectToSsid() - Found needed SSID: "
                + scanResult.SSID + ". Now connect to it.");

            // We found a matching SSID
            networkId = addAndEnableNetwork(wifiManager, scanResult);
            Reporter.logDebug("WifiAutoConnect", String.format("connectToScanResult() returned networkId: %d", networkId));
            if (-1 != networkId)
            {
              GlobalSettings.wifiNetwork.setValue(NetworkUtils.stripQuotes(scanResult.SSID));
            }
            break;
          }
        }
      }
    }

    return networkId;
  }



  /*
   * Remove from the list of configured APs those that start with the specified string,
   * except the one matching the exception SSID
   */
  public static void removeMatchingNetworks(WifiManager wifiManager, String startString, String exceptionStartString)
  {
    List<WifiConfiguration> netList;


    if (null != wifiManager)
    {
      netList = wifiManager.getConfiguredNetworks();

      if (null != netList)
      {
        for (WifiConfiguration element : netList) {
          // The exception is compared as a whole SSID, not as a prefix, so only that exact network
          // survives; each other match has its priority zeroed and saved before it is disabled and
          // removed.
          if (NetworkUtils.startsWithQuoted(startString, element.SSID))
          {
            if (!NetworkUtils.equalsIgnoringQuotes(exceptionStartString, element.SSID))
            {
              element.priority = 0;
              wifiManager.updateNetwork(element);
              wifiManager.disableNetwork(element.networkId);
              wifiManager.removeNetwork(element.networkId);
            }
          }
        }
      }
    }
  }



  // ############################################################
  // createScanReceiver()
  // ############################################################
  public static ScanResultReceiver createScanReceiver(String ssid)
  {
    // Uses a fresh WifiAutoConnect owner, separate from any discovery instance, so its
    // connectionStatus, failureCount and receiver start clean; disconnectWhenDone is true, so the
    // receiver unregisters itself once an attempt reports done.
    WifiAutoConnect     self = new WifiAutoConnect();
    return self.getOrCreateReceiver(ssid, true);
  }



  // ############################################################
  // unregisterReceiver()
  // ############################################################
  final void unregisterReceiver()
  {
    // The field is cleared even when unregistering throws, as Android does for a receiver that was
    // never registered, so the next getOrCreateReceiver builds a new one.
    if (null != receiver)
    {
      Context context = EyeTVApp.getAppContext();
      try {context.unregisterReceiver(receiver);}
      catch (Exception e) {};
      receiver = null;
    }
  }



  // ############################################################
  // attemptConnect()
  // ############################################################
  final boolean attemptConnect(String ssid)
  {
    String        prefix;
    WifiManager   wifiManager;
    List          scanResults;
    int           networkId;
    WifiInfo      wifiInfo;
    String        lastSsid;
    boolean       done;
    String        inUseMessage;
    String        providerSsid;



    // Returns true when no further attempts are needed: already connected, no Wi-Fi manager, no
    // scan results, a prefix SSID now current, or the in-use message shown. False means keep
    // handling scans.
    done = true;
    {
      prefix  = WifiSettings.wifiSsidPrefix;

      wifiManager = (WifiManager) EyeTVApp.getAppContext().getSystemService(Context.WIFI_SERVICE);
      if (null != wifiManager)
      {
        // Connect now
        if (ConnectionStatus.connectionStatusConnected != connectionStatus)
        {
          scanResults = wifiManager.getScanResults();
          if (null != scanResults)
          {
            // Target choice: an explicit ssid is matched exactly; otherwise the SSID saved by an
            // earlier connectToSsid is matched exactly; if that setting is empty, the first result
            // starting with the prefix is used, and ssid becomes the prefix for the message below.
            if (null != ssid)
            {
              networkId = connectToSsid(wifiManager, scanResults, ssid, true);
            }
            else
            {
              ssid = providerSsid = GlobalSettings.wifiNetwork.getValue();
              if (providerSsid.length() > 0)
              {
                networkId = connectToSsid(wifiManager, scanResults, providerSsid, true);
              }
              else
              {
                networkId = connectToSsid(wifiManager, scanResults, prefix, false);
                ssid = prefix;
              }
            }

            if (-1 != networkId)
            {
              // Set before the live connection is checked, so the in-use test below always sees
              // connectionStatusInUse.
              connectionStatus = ConnectionStatus.connectionStatusInUse;

              wifiInfo = wifiManager.getConnectionInfo();
              if (null != wifiInfo)
              {
                lastSsid = wifiInfo.getSSID();
                // Success is judged from the current connection info, not from the network just
                // enabled: any SSID starting with the prefix counts.
                if (NetworkUtils.startsWithQuoted(WifiSettings.wifiSsidPrefix, lastSsid))
                {
                  connectionStatus = ConnectionStatus.connectionStatusConnected;
                  return true;
                }

                // The SSID is already being used
                if ((failureCount > 3) && (ConnectionStatus.connectionStatusInUse == connectionStatus))
                {
                  // Worked count: attempts one to four find a network but see no prefix SSID,
                  // raising failureCount to 4; the fifth sees 4 > 3, shows the message formatted
                  // with ssid, resets the counter and reports done.
                  inUseMessage = StringUtils.getStringOrDefault(ResourceIds.device_already_in_use, "");
                  AppGlobals.notifyMessage(String.format(inUseMessage, ssid));
                  failureCount = 0;
                  return true;
                }
              }

              // Counted only when a network was found and enabled; a failed search leaves the
              // count as it is.
              failureCount++;
            }
            else
            {
              // A network could not be found
              connectionStatus = ConnectionStatus.connectionStatusNotConnected;
            }

            // We are inUse, or not Connected.  Either way, we're not done
            done = false;
          }
        }
      }
    }

    return done;
  }




  // ############################################################
  // getOrCreateReceiver()
  // ############################################################
  public ScanResultReceiver getOrCreateReceiver(String ssid, boolean disconnectWhenDone)
  {
    // An existing receiver is returned as it is; the ssid and disconnectWhenDone arguments then
    // have no effect.
    if (null == receiver)
    {
      receiver    = new ScanResultReceiver(this, ssid, disconnectWhenDone);
    }

    return (ScanResultReceiver) receiver;
  }




  // ############################################################
  // startDiscovery()
  // ############################################################
  public void startDiscovery()
  {
    // Runs only when both the WifiSettings flag and the user setting are on.
    if (WifiSettings.wifiAutoConnect &&
        GlobalSettings.wifiAutoConnect.getValue())
    {
      Reporter.logDebug("WifiAutoConnect", "\\ startDiscovery");

      // Stops any earlier scan loop and unregisters the earlier receiver without touching
      // configured networks, since disconnectWifiNetwork is false; receiver is then null for the
      // registration below.
      stopDiscovery(false, true, false);
      {
        Context         context = EyeTVApp.getAppContext();
        WifiManager     wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (null != wifiManager)
        {
          if (NetworkUtils.isWifiConnected())
          {
            WifiInfo        wifiInfo = wifiManager.getConnectionInfo();
            if (null != wifiInfo)
            {
              String          ssid = wifiInfo.getSSID();
              // initialNetworkId is overwritten only while connected to a non-prefix network;
              // otherwise it keeps its earlier value.
              if (!NetworkUtils.startsWithQuoted(WifiSettings.wifiSsidPrefix, ssid))
              {
                // Save the networkID of the currently connected network
                initialNetworkId = wifiInfo.getNetworkId();
                Reporter.logDebug("WifiAutoConnect", String.format("STORE mInitialNetworkId = %d", initialNetworkId));
              }
            }
          }

          // Store configs for restoring later
          List netList = wifiManager.getConfiguredNetworks();
          // Cleared first so repeated starts keep one entry per configured network.
          savedNetworks.clear();
          if (null != netList)
          {
            for (Object element : netList)
            {
              WifiConfiguration cfg = (WifiConfiguration)element;
              Reporter.logInfo("WifiAutoConnect", String.format("STORE   %-18s: status %d, network ID %2d, prio %d",
                  NetworkUtils.stripQuotes(cfg.SSID), cfg.status, cfg.networkId, cfg.priority));
              SavedNetwork cfg2 = new SavedNetwork( this );
              cfg2.ssid = cfg.SSID;
              cfg2.networkId  = cfg.networkId;
              cfg2.priority   = cfg.priority;
              cfg2.status     = cfg.status;
              savedNetworks.add(cfg2);
            }
          }
        }

        // A null ssid and disconnectWhenDone false keep this receiver registered after success, so
        // every scan is handled until stopDiscovery.
        if (null == receiver)
        {
          receiver    = getOrCreateReceiver(null, false);
          context.registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        }

        // Set before the thread starts; attemptConnect treats it like any state other than
        // connectionStatusConnected.
        connectionStatus = ConnectionStatus.connectionStatusPending;
        scanThread = new ScanThread(this);
        scanThread.start();
      }

      Reporter.logDebug("WifiAutoConnect", "/ startDiscovery");
    }
  }




  // ############################################################
  // registerScanReceiver()
  // ############################################################
  public void registerScanReceiver(String ssid)
  {
    // Registers a receiver owned by a separate WifiAutoConnect, so this instance's receiver field
    // and stopDiscovery do not track or unregister it.
    ScanResultReceiver scanReceiver = WifiAutoConnect.createScanReceiver(ssid);
    EyeTVApp.getAppContext().registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
  }




  // ############################################################
  // stopDiscovery()
  // ############################################################
  public void stopDiscovery(boolean disconnectWifiNetwork, boolean keepCurrentConnection, boolean reassociateAnyOtherNetwork)
  {
    // Does nothing at all when the WifiSettings flag is off, including the final receiver
    // unregistering.
    if (WifiSettings.wifiAutoConnect)
    {
      Reporter.logDebug("WifiAutoConnect", "\\ stopDiscovery");

      Reporter.logDebug("WifiAutoConnect", String.format( " stopDiscovery: disconnectWifiNetwork = %d, keepCurrentConnection = %d, reassociateAnyOtherNetwork = %d",
          disconnectWifiNetwork?1:0, keepCurrentConnection?1:0, reassociateAnyOtherNetwork?1:0));

      // Reset first so a later startDiscovery begins with no status and zero failures.
      connectionStatus = ConnectionStatus.connectionStatusNotConnected;
      failureCount = 0;

      if (scanThread != null)
      {
        scanThread.interrupt();
        // Joins with a 2000 ms limit; the reference is dropped afterwards either way.
        ThreadUtils.joinWithTimeout(scanThread, 2000);
        scanThread = null;
      }

      {
        Context     context = EyeTVApp.getAppContext();
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        String      currentSsid;
        String      initialMatchPrefix;

        // Configured networks change only when disconnectWifiNetwork is set and the prefix is
        // non-empty.
        if ((null != wifiManager) && (disconnectWifiNetwork) &&
            (!WifiSettings.wifiSsidPrefix.isEmpty()))
        {
          currentSsid = NetworkUtils.getWifiSsid();
          // Keeping the current connection passes its SSID as the exception, so the prefix network
          // now joined is not removed; otherwise no exception SSID is given.
          initialMatchPrefix = (keepCurrentConnection
                                    ? currentSsid
                                    : null);

          removeMatchingNetworks(wifiManager, WifiSettings.wifiSsidPrefix, initialMatchPrefix);

          if (!keepCurrentConnection)
          {
            boolean       alreadyReenabled = false;

            if (null != savedNetworks)
            {
              List netList = wifiManager.getConfiguredNetworks();
              if (null != netList)
              {
                for (Object element : netList)
                {
                  WifiConfiguration cfg = (WifiConfiguration)element;

                  Reporter.logTrace("WifiAutoConnect", String.format("RESTORE %-18s: status %d, network ID %2d, prio %d",
                      NetworkUtils.stripQuotes(cfg.SSID), cfg.status, cfg.networkId, cfg.priority));

                  // Find the saved network settings that match our saved networkId
                  for (Object element2 : savedNetworks)
                  {
                    SavedNetwork saved = (SavedNetwork)element2;
                    // Only non-prefix networks whose id matches a saved entry are written back
                    // with the SSID, priority and status saved by startDiscovery.
                    if ((cfg.networkId == saved.networkId) &&
                        !NetworkUtils.startsWithQuoted(WifiSettings.wifiSsidPrefix, cfg.SSID)) // And is not our SSID
                    {
                      // Restore the saved options
                      cfg.SSID        = saved.ssid;
                      cfg.networkId   = saved.networkId;
                      cfg.priority    = saved.priority;
                      cfg.status      = saved.status;

                      Reporter.logTrace("WifiAutoConnect", String.format("RESTORE %-18s: status %d, network ID %2d, prio %d", "  ->",
                          cfg.status, cfg.networkId, cfg.priority));

                      wifiManager.updateNetwork(cfg);

                      // A network that was current when saved is re-enabled with false, leaving
                      // other networks enabled, and blocks the fallback below.
                      if (cfg.status == WifiConfiguration.Status.CURRENT)
                      {
                        Reporter.logDebug("WifiAutoConnect", String.format("REENABLE -> %-16s (CURRENT)", cfg.SSID));
                        wifiManager.enableNetwork(cfg.networkId, false);
                        alreadyReenabled = true;
                      }
                    }
                  }
                }
              }
            }

            // We couldn't reenable a saved network
            if ((-1 != initialNetworkId) && !alreadyReenabled)
            {
              // Only reenable when not connected or connected to one of our own networks
              if (currentSsid.isEmpty() ||
                  NetworkUtils.startsWithQuoted(WifiSettings.wifiSsidPrefix, currentSsid))
              {
                // Enabling with false leaves other networks enabled rather than forcing this one.
                Reporter.logDebug("WifiAutoConnect", String.format("REENABLE -> %d (mInitialNetworkId)", initialNetworkId));
                wifiManager.enableNetwork(initialNetworkId, false);
              }
            }
          }
        }
      }

      // Runs whether or not networks were changed, so scan broadcasts stop reaching
      // attemptConnect.
      unregisterReceiver();

      Reporter.logDebug("WifiAutoConnect", "/ stopDiscovery");
    }
  }
}
