/*
 * Scans each enabled satellite slot in turn and saves one channel list per slot. startScan sends
 * the DiSEqC setup to the device, queues a SatelliteScan for each slot that has a positive
 * position and its scan flag set, and starts the first one. Each setChannels call, posted through
 * ScanEventHandler, appends results to the current slot's list and starts the next queued scan.
 * When the queue runs out, the lists are stored; a cancel discards them. The progress bar is split
 * into equal slices, one per queued satellite.
 */
package com.britevan.eyetv.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.britevan.eyetv.AnimationIds;
import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.SatelliteList;
import com.britevan.eyetv.SatelliteEntry;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.devices.base.DeviceControl;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.settings.ChannelSettings;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.FadingTextView;
import com.britevan.eyetv.util.BundleUtils;
import com.britevan.eyetv.util.UiUtils;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Satellite autoscan over up to four slots, one satellite at a time from pendingScans. The first
 * resume starts it, and a resume after a pause that interrupted a scan starts it again. Download
 * mode skips the check for a busy device.
 */
public class AutoscanDVBSFragment extends BaseFragment implements  DeviceControl, TunerDialogCallback
{
    private ProgressBar progressBar;
    private TextView resultsText;
    private FadingTextView foundChannelText;
    private ScanEventHandler handler;

    /**
     * Holds the SatelliteScan objects not yet started. The running scan has already been polled
     * off, and setChannelRange relies on that.
     */
    private Queue pendingScans = new LinkedList();
    /**
     * Slot index of the running scan, or -1 when none is running. setChannels treats any value
     * outside 0–3 as a cancel.
     */
    private int currentSatellite = -1;
    /**
     * Number of scans queued by the last startScan; the progress bar is split into this many
     * slices.
     */
    private int satelliteCount = 0;
    /**
     * One list per slot that accumulates results, indexed like satellitePositions and
     * scanSatellites.
     */
    ChannelList[] channelLists = new ChannelList[4];
    private boolean cancelled = false;
    private boolean scanning = false;
    /**
     * Guards onActivityResumed so a resume starts a scan only once. A pause during a scan clears
     * it again.
     */
    private boolean started = false;
    private boolean isDownload = false;
    /**
     * Loaded in onCreate. When a run finishes, a slot whose flag is false has its stored list
     * cleared.
     */
    private boolean[] diseqPosFlags = new boolean[4];

    protected TunerDialogController scanner = null;

    private DeviceBase scanDevice = AppGlobals.getCurrentDevice();
    private SatelliteList satelliteTable;

    public AutoscanDVBSFragment()
    {
        super(LayoutIds.frag_autoscan_dvbs);

        for (int i = 0; i < 4; i++)
        {
            channelLists[i] = new ChannelList();
        }

        satelliteTable = new SatelliteList();
    }

    @Override
    public void start()
    {
    }

    @Override
    public void setChannel(int channelNumber)
    {
        if (false == cancelled)
            Toast.makeText(getHostActivity(), String.format("Autoscan Error: %d", channelNumber), Toast.LENGTH_LONG).show();
    }

    @Override
    public void setChannelRange(int cur, int total)
    {
        // Each satellite gets 10000/satelliteCount. Finished satellites are satelliteCount minus
        // the queued scans minus the running one. With 3 satellites, one still queued, and cur 50
        // of 100: 3333*50/100 = 1666, plus 3333*(3-2), gives 4999.
        int satelliteRelativeProgress = 10000 / satelliteCount;
        int satelliteProgress = satelliteRelativeProgress * cur / total;
        int totalProgress = satelliteProgress + satelliteRelativeProgress*(satelliteCount - (pendingScans.size() + 1));
        progressBar.setProgress(totalProgress);
    }

    @Override
    protected void onLeftButtonClicked(View button)
    {
        cancelScan();
        super.onLeftButtonClicked(button);
    }

    @Override
    public void setAddresses(String[] newAddresses)
    {
        foundChannelText.setTextItems(newAddresses);
    }

    @Override
    public void setChannels(ChannelEntry[] channelList)
    {
        // Called once per satellite scan. More results are expected while the queue is not empty.
        boolean waitForMore = true;
        if (pendingScans.size() == 0)
        {
            waitForMore = false;
        }
        // An index outside 0–3 cannot address channelLists, so the whole run is treated as
        // cancelled.
        if (currentSatellite < 0 || (currentSatellite + 1) > 4)
        {
            cancelled = true;
            waitForMore = false;
        }

        // On the last batch or a cancelled one, detach and fill the bar now. Otherwise the
        // listener stays registered for the next scan.
        if (waitForMore == false)
        {
            scanDevice.setAutoscanListener((DeviceControl) null);
            foundChannelText.clearText();
            progressBar.setProgress(progressBar.getMax());
        }

        if (false == cancelled)
        {
            for (int i = 0; i < (int) channelList.length; i++)
                channelLists[currentSatellite].addChannel(channelList[i]);
        }
        else
        {
            // A cancel drops the queued scans, so no further satellite is started.
            resultsText.setText("");
            pendingScans.clear();
            waitForMore = false;
        }

        if (waitForMore == true)
        {
            // The queue still holds the next scan at this point, so setChannelRange(100,100) fills
            // exactly the finished satellite's slice.
            if (isDownload){
                setChannelRange(100,100);
            }

            // Repeats the start-of-run steps from startScan; the next result arrives through
            // setChannels again.
            SatelliteScan nextScan = (SatelliteScan) pendingScans.poll();
            if (nextScan != null)
            {
                currentSatellite = nextScan.getSatelliteIndex();
                SatelliteEntry entry = getSatelliteInfo(currentSatellite);
                String name = (entry != null) ? entry.displayText() : "";
                String stext = String.format(getResourceString(ResourceIds.autotune_progress_satellite), name);
                if (isDownload) {
                    stext = String.format(getResourceString(ResourceIds.sat_autoscan_progress_download), name);
                }
                resultsText.setText(stext);
                nextScan.start();
            }
            else
            {
                waitForMore = false;
            }
        }

        if (waitForMore == false)
        {
            // Only a finished run that was not cancelled writes the lists.
            if (false == cancelled)
            {
                int total = 0;
                for (int i = 0; i < 4; i++)
                {
                    // Clearing comes before storing, so a slot that is unflagged but enabled still
                    // ends up holding its new list.
                    if (false == diseqPosFlags[i])
                        ChannelSettings.channelLists[i].setChannelList((ChannelList)null);
                    if (true == GlobalSettings.scanSatellites.get(i))
                    {
                        channelLists[i].applyLogos(GlobalSettings.lastCountry.get());

                        SatelliteEntry entry = getSatelliteInfo(i);
                        if (entry != null)
                        {
                            channelLists[i].setListName(entry.displayText());
                            // Labels the list with the satellite's name and tenths value and uses
                            // the slot number as the sort order. Without a matching entry, none of
                            // these are set here.
                            channelLists[i].setListId(entry.getTenths());
                            channelLists[i].setSortOrder(i);
                        }

                        ChannelSettings.channelLists[i].setChannelList(channelLists[i]);

                        // total counts only enabled slots and feeds the summary message.
                        total += channelLists[i].getChannelCount();
                    }
                }
                String message = UiUtils.getAutoTuneMessage(getHostActivity(), total);
                resultsText.setText(message);

                ChannelSettings.saveChannels();
                AppGlobals.loadChannels();
            }

            progressBar.setVisibility(View.INVISIBLE);

            // These resets run for both finished and cancelled runs.
            scanning = false;
            cancelled = false;

            currentSatellite = -1;

            ((DeviceActivity) getHostActivity()).setOrientationLock(false, true);
        }


    }

    private void stopScan()
    {
        // Resets only when a cancel has left state behind; the orientation lock is released in
        // every case.
        if (true == cancelled)
        {
            cancelled = false;
            scanning = false;

            progressBar.setVisibility(View.INVISIBLE);
        }

        ((DeviceActivity) getHostActivity()).setOrientationLock(false, true);
    }

    /**
     * Maps a slot to its stored position and looks that position up. Callers handle a null result.
     */
    private SatelliteEntry getSatelliteInfo(int currentSatellite) {
        int posRef = GlobalSettings.satellitePositions.get(currentSatellite);
        return satelliteTable.findSatellite(posRef);
    }

    protected void startScan()
    {
        if (scanDevice == null)
            return;

        // Download mode skips the busy-device check and its dialog.
        if (isDownload == false) {
            if (scanner == null) {
                scanner = new TunerDialogController(getHostActivity(), this, scanDevice);
            }

            if (scanner.checkDeviceInUse(scanDevice) == false)
                return;
        }

        ((DeviceActivity) getHostActivity()).setOrientationLock(true, true);
        scanning = true;

        scanDevice.setAutoscanListener(handler);

        // The DiSEqC setup reaches the device before any satellite scan starts.
        String configuration = SatelliteList.buildDiseqcJson();
        scanDevice.setOptionString(ConfigKeys.SATELLITE_CONFIG, configuration);

        foundChannelText.startFadeIn();

        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);

        int count = 4;

        // Rebuilt on every run; setChannelRange divides by it. Example: slots 0 and 2 enabled with
        // positive positions, and slots 1 and 3 not, gives satelliteCount 2 and queues scans for
        // slot 0, then slot 2.
        satelliteCount = 0;
        for (int i = 0; i < count; i++)
        {
            int posRef = GlobalSettings.satellitePositions.get(i);
            // Slots with a position of 0 or less are skipped even if their scan flag is set.
            if (posRef > 0)
            {
                if (true == GlobalSettings.scanSatellites.get(i))
                {
                    SatelliteScan scan = new SatelliteScan(scanDevice, satelliteTable, i, isDownload);
                    pendingScans.add(scan);
                    satelliteCount++;
                }
            }
        }

        SatelliteScan nextScan = (SatelliteScan) pendingScans.poll();
        if (nextScan != null)
        {
            currentSatellite = nextScan.getSatelliteIndex();
            SatelliteEntry entry = getSatelliteInfo(currentSatellite);
            String name = (entry != null) ? entry.displayText() : "";
            String stext = String.format(getResourceString(ResourceIds.autotune_progress_satellite), name);
            if (isDownload) {
                stext = String.format(getResourceString(ResourceIds.sat_autoscan_progress_download), name);
            }
            resultsText.setText(stext);
            nextScan.start();
        }
        else
        {
            // With nothing to scan, scanning is already true, so cancelScan marks the run
            // cancelled and stopScan resets it at once.
            foundChannelText.clearText();
            cancelScan();
            stopScan();
        }
    }

    /**
     * Detaching means later scan results no longer reach this fragment. stopScan clears the flag
     * afterwards.
     */
    public void cancelScan()
    {
        if (scanning)
        {
            if (scanDevice != null) {
                scanDevice.setAutoscanListener((DeviceControl) null);
            }
            cancelled = true;
        }
    }

    @Override
    public boolean isReady()
    {
        // Returned through ScanEventHandler.isReady, which is how the device side sees the cancel.
        return cancelled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Reads the download flag, which defaults to false, and the per-slot flags before the base
        // onCreate runs.
        isDownload = BundleUtils.getBoolean(savedInstanceState, this, "isDownload", false);

        diseqPosFlags = BundleUtils.getBooleanArray(savedInstanceState, this, "useDiseqPos");

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismissed()
    {
    }

    @Override
    public void onConfirmed()
    {
        startScan();
    }

    @Override
    public void onResult(boolean confirmed)
    {
        // A confirmed tuner dialog result cancels the scan and leaves the screen.
        if (confirmed)
        {
            cancelScan();
            popBackOrFinish();
        }
    }

    @Override
    public void onActivityResumed()
    {
        super.onActivityResumed();

        // Only the first resume, or one after a pause that interrupted a scan, starts a scan.
        if (started == false)
        {
            started = true;
            // stopScan clears a cancel left by the previous pause before the new run starts.
            stopScan();
            startScan();
        }
    }

    @Override
    public void onActivityPaused()
    {
        // A pause during a run drops the queued scans and partial lists and clears started, so the
        // next resume rescans every slot from the start.
        if (scanning)
        {
            pendingScans.clear();
            for (int i = 0; i < 4; i++)
                channelLists[i] = new ChannelList();
            started = false;
        }
        // Also detaches the listener and marks the run cancelled; the next resume's stopScan
        // clears that flag.
        this.cancelScan();

        if (scanner != null)
        {
            scanner.dismissDialog();
        }

        super.onActivityPaused();
    }

    @Override
    protected void applySlideInTransition()
    {
        if (AppConfig.isInitialized()) {
            getHostActivity().overridePendingTransition(AnimationIds.grow_from_middle, AnimationIds.shrink_to_middle);
        } else {
            getHostActivity().overridePendingTransition(AnimationIds.grow_from_middle_horizontal, AnimationIds.shrink_to_middle_horizontal);
        }
    }

    @Override
    protected void applySlideOutTransition()
    {
        applySlideInTransition();
    }

    @Override
    public void onLayoutReady()
    {
        this.setCaptionResource(ResourceIds.caption_autoscan);
        this.setLeftButtonVisible(true);

        progressBar = (ProgressBar)findViewById2(ViewIds.progress);
        progressBar.setVisibility(View.INVISIBLE);
        // Matches the 10000 total that setChannelRange splits across satellites.
        progressBar.setMax(10000);
        progressBar.setProgress(0);

        resultsText = (TextView) findViewById2(ViewIds.scan_results);
        resultsText.setText(String.format(getResourceString(ResourceIds.autotune_explanation_before), getResourceString(ResourceIds.app_name)));

        foundChannelText = (FadingTextView) findViewById2(ViewIds.scan_found_channel);
        foundChannelText.setText("");

        // startScan registers this handler with the device.
        this.handler = new ScanEventHandler(this);
    }
}
