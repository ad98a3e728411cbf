/*
 * Production screen that lists Wi-Fi networks whose SSID matches the configured prefix and, for a
 * chosen one, connects, waits for a device, reads its firmware status and then reports, updates or
 * factory-resets it. The blocking work runs on worker threads through runFirmwareUpdate. Status
 * text goes back through handler posts (ListItemUpdater, ConnectedDeviceUpdater), and list rows
 * change on the handler's thread. Device callbacks write progress into the static updateState,
 * which the worker polls. The static cancelled flag ends every wait loop.
 */
package com.britevan.eyetv.ui;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.WifiSettings;
import com.britevan.eyetv.devices.MeronDevice;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.discovery.WifiAutoConnect;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.portablelib.swig.DeviceCommand;
import com.britevan.eyetv.portablelib.swig.FirmwareUpdate;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.ui.controls.TiledInfoItem;
import com.britevan.eyetv.util.ListUtils;
import com.britevan.eyetv.util.NetworkUtils;
import com.britevan.eyetv.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FirmwareUpdateFragment extends BaseFragment implements ItemSelectionListener {
    /**
     * Static and shared by the UI, the worker loops and cancellation. startUpdateTask clears it,
     * and every wait loop checks it on each pass.
     */
    static Boolean cancelled = false;
    /**
     * Set by startUpdateTask. While it is true, refreshList posts no rescan and refresh keeps the
     * controls disabled.
     */
    static boolean updating = false;
    /**
     * Static record of the current run. runFirmwareUpdate resets progress to 0.0 and loops until
     * the callbacks bring it to 1.0.
     */
    static UpdateState updateState = new UpdateState();
    protected StandardListController deviceList = null;
    protected List listItems = null;
    protected StandardListController listAdapter = null;
    /**
     * Bound to the looper of the thread that builds the fragment; every post from worker threads
     * runs there.
     */
    Handler handler = new Handler();
    protected Button scanButton = null;
    protected Button startButton = null;
    protected Button cancelButton = null;
    protected Button factoryResetButton = null;
    protected TextView captionView = null;
    /**
     * Label of the last chosen action. It is reused for the cancel button text and the "cancelled"
     * status.
     */
    protected String statusText = "";
    protected boolean factoryResetEnabled = true;
    FirmwareUpdateThread updateTask = null;
    Thread updateThread = null;

    public FirmwareUpdateFragment() {
        super(LayoutIds.frag_production_firmware_update);
    }

    /**
     * Shows the placeholder at once. Unless an update is running, it posts ScanRunnable 2000 ms
     * later, so a running update's list is not rebuilt under it.
     */
    private void refreshList() {
        Log.d("FW UPDATE", "\\ updateList");

        showInitializingItem();

        if (false == updating) {
            handler.postDelayed(new ScanRunnable(this), 2000);
        }

        Log.d("FW UPDATE", "/ updateList");
    }

    final void postListRefresh() {
        handler.post(new ToggleBusyRunnable(this));
    }

    /**
     * Replaces every row with a single "Initializing..." item with id 0.
     */
    private void showInitializingItem() {
        listItems.clear();
        listItems.add(new TiledInfoItem(0, DrawableRes.chevron, ViewIds.label, ViewIds.value,
                "Initializing...", ""));
        deviceList.showItems(listItems, ListUtils.countViewTypes(listItems), 0);
    }

    /**
     * Rebuilds the list from the current scan results. A row id is the list size at insertion, so
     * matching networks get ids 0, 1, 2 in scan order. The ScanResult is stored as the row tag. A
     * null result list shows an empty list.
     */
    final void setupList() {
        Log.d("FW UPDATE", "\\ setupList");
        listItems.clear();
        deviceList.showList();

        if (true == factoryResetEnabled) {
            // The start and reset buttons start disabled after each rebuild.
            factoryResetButton.setEnabled(false);
        }

        startButton.setEnabled(false);

        List scanResults = NetworkUtils.getWifiScanResults();

        if (null != scanResults) {
            Iterator it = scanResults.iterator();

            while (it.hasNext()) {
                ScanResult result = (ScanResult) it.next();

                if (NetworkUtils.startsWithQuoted(WifiSettings.wifiSsidPrefix, result.SSID)) {
                    TiledInfoItem item = new TiledInfoItem(listItems.size(),
                            DrawableRes.chevron, ViewIds.label, ViewIds.value, result.SSID, "");

                    item.setTag(result);
                    listItems.add(item);

                }
            }

        }

        deviceList.showItems(listItems, ListUtils.countViewTypes(listItems), 0);
        Log.d("FW UPDATE", "/ setupList");
    }

    static void logBanner(String text) {
        Log.i("FW UPDATE", "----------------------------------------");
        Log.i("FW UPDATE", "| " + text);
        Log.i("FW UPDATE", "----------------------------------------");
    }

    /**
     * The cancel button always takes the opposite state to the list rows. For example, false
     * during an update enables cancel and disables every row. With no adapter set, only the button
     * changes.
     */
    void setControlsEnabled(boolean enabled) {
        cancelButton.setEnabled(false == enabled);

        if (null != listAdapter) {
            for (int index = 0; index < listAdapter.getItemCount(); index++) {
                ItemListAdapter adapter = listAdapter.getAdapter();
                ListItem item = adapter.getItemAt(index);
                item.setEnabled(true == enabled);
            }

        }
    }

    /**
     * This can be called from worker threads, because the row change itself runs later on the
     * handler's thread.
     */
    void postStatus(int position, String text) {
        handler.post(new ListItemUpdater(this, position, text));
    }

    /**
     * Only a FIRMWARE_UPDATE event carrying the FIRMWARE_UPDATE key records progress; the polling
     * loop in runFirmwareUpdate reads it.
     */
    @Override
    public void onEvent(DeviceBase device, int event, long key, double progress) {
        boolean firmwareKey = DeviceCommand.FIRMWARE_UPDATE.value() == event;
        firmwareKey = true == firmwareKey && ConfigKeys.FIRMWARE_UPDATE == key;
        if (true == firmwareKey) {
            updateState.progress = progress;
        }
    }

    /**
     * A FIRMWARE_UPDATE event with the FACTORY_RESET key sets progress to 1.0, which
     * runFirmwareUpdate treats as success.
     */
    @Override
    public void onEvent(DeviceBase device, int event, long key,
            int result) {
        boolean firmwareKey = DeviceCommand.FIRMWARE_UPDATE.value() == event;
        firmwareKey = true == firmwareKey && ConfigKeys.FACTORY_RESET == key;
        if (true == firmwareKey) {
            updateState.progress = 1.0;
        }
    }

    /**
     * Ids 1, 2 and 3 mean rescan, check only and full update. For any other id, statusText keeps
     * its old value, but the cancel text is still rewritten.
     */
    @Override
    public void onItemSelected(ListItem item, View view) {
        switch ((int) item.getItemId()) {
            case 1:
                refreshList();
                statusText = "'Scan new devices'";
                break;

            case 2:
                startUpdateTask(true);
                statusText = "'Check firmware'";
                break;

            case 3:
                startUpdateTask(false);
                statusText = "'Update firmware'";
                break;

            default:
                break;
        }

        cancelButton.setText("Cancel " + statusText);
    }

    /**
     * Joins the SSID using one scan snapshot. While the join call returns -1 it retries on every
     * pass, and it polls the connected SSID once a second until it matches or cancelled is set.
     * postFinish runs in both cases, so the UI is updated even after a cancel.
     */
    void connectAndWait(NetworkEntry state) {
        int networkId;
        String str1;
        String ssid = state.ssid;
        WifiManager wifiManager = (WifiManager) EyeTVApp.getAppContext().getSystemService(
                Context.WIFI_SERVICE);
        List scanResults = NetworkUtils.getWifiScanResults();
        networkId = WifiAutoConnect.connectToSsid(wifiManager, scanResults, ssid, true);
        Log.d("FW UPDATE", String.format("  %s: wait for connection", ssid));
        while (false == cancelled) {
            if (-1 == networkId) {
                networkId = WifiAutoConnect.connectToSsid(wifiManager, scanResults, ssid, true);
            }

            str1 = NetworkUtils.getWifiSsid();
            Log.d("FW UPDATE", String.format("  %s: waiting ... ('%s' connected)", ssid, str1));

            boolean flag = ssid.equals(str1);
            if (true == flag) {
                break;
            }

            ThreadUtils.sleep(1000);
        }

        postFinish(state);
    }

    public void setAdapter(StandardListController adapter) {
        listAdapter = adapter;
    }

    /**
     * Same path as a full run with onlyCheck false and resetDefault true, so it takes the
     * factory-reset branch.
     */
    void startUpdate(String name, int position) {
        runFirmwareUpdate(name, position, false, true);
    }

    /**
     * Blocks the calling thread for the whole connect, wait and update sequence, so it must run
     * off the UI thread; all results reach the screen through postStatus.
     */
    void runFirmwareUpdate(String name, int position, boolean onlyCheck, boolean resetDefault) {
        Log.d("FW UPDATE", "\\ doFirmwareUpdate");
        logBanner("Connect to Wifi device");

        postStatus(position, "Waiting for connection ...");

        // The list position travels in networkId and goes on to ConnectedDeviceUpdater through
        // postFinish.
        NetworkEntry appGlob = new NetworkEntry();
        appGlob.ssid = name;
        appGlob.networkId = position;

        connectAndWait(appGlob);
        Log.d("FW UPDATE", String.format("  %s: connected", name));
        logBanner("Create device");
        int hasDevice = 0;

        MeronDevice.refreshFavorites();

        long now = System.currentTimeMillis();

        // Polls once a second for up to 10 seconds. A device that appears after 3 seconds sets
        // hasDevice to 1 and ends the wait. A timeout or a cancel leaves 0, and the version steps
        // are skipped.
        while (false == cancelled
                && (System.currentTimeMillis() - now < 10000L)) {
            ThreadUtils.sleep(1000);

            if (null != AppGlobals.getCurrentDevice()) {
                hasDevice = 1;
            } else {
                hasDevice = 0;
            }

            Log.d("FW UPDATE",
                    String.format("  %s: Has current device = %d", name, hasDevice));

            if (0 != hasDevice) {
                break;
            }
        }

        logBanner("Check firmware version");
        if (0 != hasDevice) {

            DeviceBase device = AppGlobals.getCurrentDevice();
            FirmwareUpdate status = device.getNativeStatus();
            updateState.currentVersion = status.getCurrentVersion();
            updateState.targetVersion = status.getTargetVersion();
            updateState.inProgress = false;
            updateState.position = position;
            updateState.progress = 0.0;

            // With resetDefault set, the update-available check is bypassed. With neither an
            // update nor a reset, only "Up to date" is posted. Otherwise onlyCheck posts "Update
            // required" and stops there, and any other case runs the reset or the update.
            if ((true != status.updateAvailable()) && (true != resetDefault)) {
                String message = "Up to date: " + status.getCurrentVersion();
                postStatus(position, message);
            } else {
                if (true == onlyCheck) {
                    String message = String.format("Update required: %s -> %s",
                            status.getCurrentVersion(), status.getTargetVersion());
                    postStatus(position, message);
                } else {
                    logBanner("Update firmware version");
                    String message = "";

                    if (true == resetDefault) {
                        message = "Factory reset in progress...";
                    } else {
                        message = String.format("Updating: %s -> %s", status.getCurrentVersion(),
                                status.getTargetVersion());
                    }

                    postStatus(position, message);
                    ThreadUtils.sleep(1000);

                    updateState.inProgress = true;
                    String nativeName = device.getNativeName();

                    if (true == resetDefault) {
                        // The reset branch has no wait loop, so the result below depends on
                        // whether the FACTORY_RESET callback has already set progress to 1.0.
                        device.setPropertyLong(ConfigKeys.FACTORY_RESET, 0);
                    } else {
                        device.setPropertyString(ConfigKeys.FIRMWARE_UPDATE, nativeName);

                        // progress is updated from the device callbacks
                        while ((false == cancelled) && (updateState.progress < 1.0)) {
                            // The percentage is read before the sleep. A progress of 0.42 posts
                            // "42%" half a second later.
                            int progress = (int) (100.0 * updateState.progress);
                            ThreadUtils.sleep(500);
                            message = String.format("%d%%", progress);
                            postStatus(updateState.position, message);
                            Log.d("FW UPDATE", String.format("doFirmwareUpdate, progress:  %d%%",
                                    progress));
                        }
                    }

                    String result = resetDefault ? "Resetted: " : "Updated: ";

                    updateState.inProgress = false;

                    // Success depends only on progress reaching 1.0. A cancel during the loop
                    // posts "Update FAILED" and then also the cancelled message below.
                    if (updateState.progress >= 1.0) {
                        message = result + status.getTargetVersion();
                    } else {
                        message = "Update FAILED";
                    }

                    postStatus(position, message);
                }
            }
        }

        if (true == cancelled.booleanValue()) {
            postStatus(position, statusText + " cancelled");
        }

        Log.d("FW UPDATE", "/ doFirmwareUpdate");
    }

    /**
     * Hands the network entry to ConnectedDeviceUpdater on the handler's thread.
     */
    void postFinish(NetworkEntry state) {
        handler.post(new ConnectedDeviceUpdater(this, state));
    }

    /**
     * Rescans, enables the controls only when no update is running, and clears the selection with
     * -1.
     */
    @Override
    public void refresh() {
        super.refresh();
        refreshList();
        setControlsEnabled(!updating);
        cancelButton.setText("Cancel " + statusText);
        if (null != listAdapter) {
            listAdapter.selectItem(-1);
        }
    }

    /**
     * Any previous task is cancelled, with its exceptions ignored, and passed to ThreadUtils.join
     * before the new one is built. cancelled is cleared before start, because an earlier cancel
     * left set would end the new task's loops at once.
     */
    void startUpdateTask(boolean onlyCheck) {

        if (null != updateTask) {
            try {
                updateTask.cancel();
            } catch (Exception e) {

            }

            ThreadUtils.join(updateTask);
        }

        updateTask = new FirmwareUpdateThread(this, onlyCheck);
        updating = true;
        setControlsEnabled(false);
        cancelled = false;
        updateTask.start();
    }

    /**
     * Turns the auto-connect setting off and sets the network state before starting a Wi-Fi scan,
     * then refreshes the list.
     */
    @Override
    public void onActivityResumed() {
        super.onActivityResumed();
        GlobalSettings.wifiAutoConnect.setValue(false);
        AppGlobals.setNetworkState(false, true, false);
        ProductionFirmwareUpdateActivity.startWifiScan();
        refresh();
    }

    /**
     * Cancelling here makes the worker's wait loops end after the screen is left.
     */
    @Override
    public void onActivityPaused() {

        if (null != updateTask) {
            updateTask.cancel();
        }

        super.onActivityPaused();
    }

    /**
     * The buttons, the list controller and listItems are created here, so refresh, refreshList and
     * setupList depend on onSetup having run first. The start and reset buttons begin disabled.
     */
    @Override
    public void onSetup() {
        super.onSetup();
        setCaptionResource(ResourceIds.device_info_firmware_name);
        setLeftButtonTextResource(ResourceIds.settings_section_name);
        setLeftButtonVisible(false);

        startButton = (Button) findViewById2(ViewIds.button_start_update);
        startButton.setOnClickListener(new StartUpdateClickListener(this));
        startButton.setEnabled(false);

        captionView = (TextView) findViewById2(ViewIds.production_caption);

        cancelButton = (Button) findViewById2(ViewIds.button_update_cancel);
        cancelButton.setOnClickListener(new CancelUpdateClickListener(this));

        if (true == factoryResetEnabled) {
            factoryResetButton = (Button) findViewById2(ViewIds.button_factory_reset);
            factoryResetButton.setOnClickListener(new DeviceTagClickListener(this));
            factoryResetButton.setEnabled(false);
        } else {
            factoryResetButton.setVisibility(View.GONE);
        }

        deviceList = new StandardListController(getActivity(), new ViewFinder(this),
                ViewIds.stdlist, new ScanResultSelectListener(this));
        listItems = new ArrayList();
    }
}
