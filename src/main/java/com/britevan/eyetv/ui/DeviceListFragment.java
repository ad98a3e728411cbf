/*
 * Fragment that lists selectable devices and, when detectMeron is set, nearby Wi-Fi networks whose
 * SSID starts with the configured prefix, marking the current one with a checkmark. refreshDevices
 * rebuilds the shared devices list and hands it to the adapter. It runs on resume, on boolean
 * callbacks, and every 5 seconds through PeriodicRefreshThread, which posts RefreshRunnable onto
 * the UI thread via scheduleRefresh. onSetup must run first because it creates the adapter and the
 * list. Selecting a network row switches Wi-Fi to that SSID; selecting a device row makes that
 * device current.
 */
package com.britevan.eyetv.ui;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.Toast;

import com.britevan.eyetv.DetectionFeatures;
import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.WifiSettings;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.discovery.WifiAutoConnect;
import com.britevan.eyetv.settings.DeviceSettings;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.BaseListItem;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.ui.controls.TiledListItem;
import com.britevan.eyetv.util.ListUtils;
import com.britevan.eyetv.util.NetworkUtils;
import com.britevan.eyetv.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class DeviceListFragment extends BaseFragment implements ItemSelectionListener {

    protected StandardListController adapter = null;
    /**
     * Raw list of rows rebuilt by refreshDevices; onItemSelected walks it to move checkmarks.
     */
    protected List devices = null;
    /**
     * Non-null only between startScanThread and stopScanThread.
     */
    protected PeriodicRefreshThread scanThread = null;

    public DeviceListFragment() {
        super(LayoutIds.frag_stdlist);
    }

    final void refreshDevices() {
        // Clearing first makes each refresh replace the rows rather than append; network rows
        // always come before device rows.
        devices.clear();

        if (true == DetectionFeatures.detectMeron) {
            WifiManager wifiMgr = (WifiManager) EyeTVApp.getAppContext().getSystemService(Context.WIFI_SERVICE);
            if (null != wifiMgr) {
                // startScan only requests a new scan, and getScanResults returns the latest
                // available results, so a fresh scan shows up on a later refresh.
                wifiMgr.startScan();
                List<ScanResult> aps = wifiMgr.getScanResults();
                if (null != aps) {
                    String current = NetworkUtils.getWifiSsid();
                    for (ScanResult ap : aps) {
                        if (null == ap) {
                            continue;
                        }
                        // Network rows carry no tag; onItemSelected relies on that to tell them from
                        // device rows. The current SSID, compared without quotes, gets the
                        // checkmark.
                        if (true == NetworkUtils.startsWithQuoted(WifiSettings.wifiSsidPrefix, ap.SSID)) {
                            TiledListItem item = new TiledListItem(0, ap.SSID, false, 0,
                                    (true == NetworkUtils.equalsIgnoringQuotes(current, ap.SSID)) ? DrawableRes.tablecheckmark_sel : 0);
                            devices.add(item);
                        }
                    }
                }
            }
        }

        DeviceBase currentDevice = AppGlobals.getCurrentDevice();
        Vector<DeviceBase> devicesToProcess = AppGlobals.getDiscoveredDevices();
        for (DeviceBase dev : devicesToProcess) {
            // With detectMeron on, only devices reporting isTypeFour are listed; with it off,
            // every discovered device is.
            if ((true == DetectionFeatures.detectMeron) && (false == dev.isTypeFour())) {
                continue;
            }
            BaseListItem item = new TiledListItem(0, dev.getDeviceName(), false, 0,
                    (dev.equals(currentDevice) ? DrawableRes.tablecheckmark_sel : 0));
            // The device tag is what lets onItemSelected tell a device row from an untagged
            // network row.
            item.setTag(dev);
            devices.add(item);
        }
        // The view type count is computed from the rows just built, so mixed row kinds are counted
        // each time.
        adapter.showItems(devices, ListUtils.countViewTypes(devices), 0);
    }

    void scheduleRefresh() {
        // Posting to the UI thread lets the background scan thread trigger a refresh without
        // touching views itself.
        getHostActivity().runOnUiThread(new RefreshRunnable(this));
    }

    public void startScanThread() {
        // A new thread is created on each call; onPause stops it through stopScanThread.
        scanThread = new PeriodicRefreshThread(this);
        scanThread.start();
    }

    public void stopScanThread() {
        if (null != scanThread) {
            scanThread.interrupt();
            // Protect against shutdown of the scan thread taking too long
            ThreadUtils.joinWithTimeout(scanThread, 2000);
            // Clearing the field makes a second stop call do nothing and lets the next start
            // create a fresh thread.
            scanThread = null;
        }
    }

    @Override
    public void onItemSelected(ListItem item, View v) {
        // Update check marks
        for (BaseListItem entry : (List<BaseListItem>) devices) {
            if (entry == item) {
                // Network rows carry no tag, so dev is null for them.
                DeviceBase dev = (DeviceBase) item.getTag();
                // True only for a tagged device row that reports isTypeFour.
                final boolean deviceTypeIsOne = ((null != dev) && (true == dev.isTypeFour()));
                // Auto-connect needs detectMeron plus both the WifiSettings and the GlobalSettings
                // wifiAutoConnect flags.
                final boolean autoConnect = true == DetectionFeatures.detectMeron &&
                        (true == WifiSettings.wifiAutoConnect && (true == GlobalSettings.wifiAutoConnect.get()));
                // With detectMeron on, any row that is not a type-four device, including every
                // untagged Wi-Fi row, is handled as a network row.
                if( ((true == DetectionFeatures.detectMeron ) && (false == deviceTypeIsOne)) ) {
                    String currentSsid = NetworkUtils.getWifiSsid();
                    // Selecting the network already joined does nothing; the comparison ignores
                    // surrounding quotes.
                    if (false == NetworkUtils.equalsIgnoringQuotes(currentSsid, item.getLabel())) {
                        // The checkmark is cleared here; a later refresh marks the network once it
                        // becomes current.
                        entry.setRightIcon(0);
                        Toast.makeText(getHostActivity(),
                                String.format(getString(ResourceIds.frag_wifi_auto_connect_connecting_to),
                                        item.getLabel()), Toast.LENGTH_LONG).show();
                        final String ssid = item.getLabel();
                        // The chosen SSID is saved before either connection path runs.
                        GlobalSettings.wifiNetwork.set(ssid);
                        if (false == autoConnect) {
                            AppGlobals.setNetworkState(true, false, false);
                            WifiManager wifiMgr = (WifiManager) EyeTVApp.getAppContext().getSystemService(Context.WIFI_SERVICE);
                            if (null != wifiMgr) {
                                // connectToSsid gets the latest scan results; only a result other
                                // than -1 is followed by disconnectWifi for the same SSID.
                                if (-1 != WifiAutoConnect.connectToSsid(wifiMgr, wifiMgr.getScanResults(), ssid, true)) {
                                    AppGlobals.disconnectWifi(ssid);
                                }
                            }
                        } else {
                            // With auto-connect on, the Wi-Fi state is reset instead of connecting
                            // directly here.
                            AppGlobals.setNetworkState(true, false, false);
                            AppGlobals.resetWifi();
                        }
                    }
                } else {
                    // Device rows get their checkmark at once, before any switch completes.
                    entry.setRightIcon(DrawableRes.tablecheckmark_sel);
                    // Reselecting the current device skips saving and switching; the check
                    // compares references.
                    if (AppGlobals.getCurrentDevice() != dev) {
                        if (autoConnect) {
                            AppGlobals.setNetworkState(true, false, true);
                        }
                        // The device type and name are stored as the last device before it becomes
                        // current.
                        DeviceSettings.lastDevice.set(dev.getDeviceType(), dev.getDeviceName());
                        AppGlobals.setCurrentDevice(dev, true);
                    }
                }
            } else {
                entry.setRightIcon(0);
            }
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshDevices();
    }

    @Override
    public void onBoolean(boolean b) {
        // Any boolean result triggers a full rebuild; the value itself is ignored.
        refreshDevices();
    }

    @Override
    public void onResult(boolean b) {
        // Forwards to onBoolean, so both callbacks refresh the same way.
        onBoolean(b);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt on every resume; the scan thread runs only in detectMeron mode,
        // where network rows can change.
        refresh();
        if (true == DetectionFeatures.detectMeron) {
            startScanThread();
        }
    }

    @Override
    public void onPause() {
        // The scan thread is stopped before the superclass pause, waiting up to 2 seconds for it
        // to end.
        stopScanThread();
        super.onPause();
    }

    @Override
    public void onSetup() {
        super.onSetup();

        setCaptionResource(ResourceIds.settings_select_device);

        setLeftButtonTextResource(ResourceIds.settings_section_name);
        setLeftButtonVisible(true);

        // adapter and devices are created here, so refreshDevices must not run before onSetup.
        adapter = new StandardListController(getHostActivity(), new ViewFinder(this), ViewIds.stdlist, this);
        devices = new ArrayList();
    }
}
