/*
 * Configures DVB-S autoscan. The user picks a country and assigns satellites to four slots, either
 * by hand through list popups or by running device autodetection, and then starts a scan or a
 * download in AutoscanDVBSActivity. Slot state lives in GlobalSettings.satellitePositions and
 * scanSatellites, and refreshSatelliteList turns it into checkbox rows, the useDiseqPos mask and
 * the button enable state. Autodetection runs from DetectSatellitesListener through the device
 * stream to onSample, which rewrites the slots when the sample is complete and ends with stopScan.
 * onSetup must run first, because it creates the dialog, popups, buttons and satellite list that
 * the other methods use.
 */
package com.britevan.eyetv.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.CountryEntry;
import com.britevan.eyetv.CountryList;
import com.britevan.eyetv.FeatureFlags;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.SatelliteList;
import com.britevan.eyetv.SatelliteEntry;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.base.DeviceDataListener;
import com.britevan.eyetv.portablelib.genericdevice.GenericDeviceEventForwarder;
import com.britevan.eyetv.portablelib.swig.SampleData;
import com.britevan.eyetv.portablelib.swig.eCEGenericDeviceSatelliteDetectionSatelliteInfo;
import com.britevan.eyetv.portablelib.swig.SatelliteInfoList;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.ui.controls.TiledCheckboxItem;
import com.britevan.eyetv.ui.controls.TiledListItem;
import com.britevan.eyetv.util.DeviceUtils;
import com.britevan.eyetv.util.InternetCheckTask;
import com.britevan.eyetv.util.NetworkUtils;

/**
 * Acts as its own checkbox listener, device sample listener and item selection listener; the item
 * id tells which row was touched: 0 for the country row, 1 to 4 for slots 0 to 3.
 */
public class AutoscanDVBSConfigFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener,
                                                                 DeviceDataListener, ItemSelectionListener
{
    private Button detectButton;
    private Button scanButton;
    /**
     * Bound to the looper of the thread that constructs the fragment, so setProgressVisible can be
     * called from other threads.
     */
    private Handler handler = new Handler();

    /**
     * Read by DetectSatellitesListener to decide whether to start the device stream; it starts
     * false.
     */
    boolean internetConnected = false;

    protected ItemSection countryList  = new ItemSection();
    protected ItemSection satelliteList = new ItemSection();

    StandardListPopup satellitePopup;
    StandardListPopup countryPopup;

    // data

    CountryList countryRepository = new CountryList (true);
    /**
     * Null until onSetup fetches the shared list from AppGlobals or creates it;
     * refreshSatelliteList and the satellite popup both need it set.
     */
    SatelliteList satelliteSettings = null;

    // scanning

    Button downloadButton;
    /**
     * Created in onSetup; stopScan, onSample and onActivityPaused use it without a null check, so
     * they rely on onSetup having run.
     */
    ProgressDialog progressDialog = null;
    /**
     * Forwards device events to this fragment's onSample; it is attached as the data listener only
     * while detection runs.
     */
    GenericDeviceEventForwarder scanListener = new GenericDeviceEventForwarder (this);
    /**
     * Slot index 0 to 3 of the last satellite row tapped; SatelliteSelectListener writes the popup
     * choice into this slot.
     */
    int selectedSlot;

    /**
     * Per slot, true when the stored orbital position matches an entry in satelliteSettings;
     * rebuilt by refreshSatelliteList and passed to AutoscanDVBSActivity by createArguments.
     */
    private boolean[] useDiseqPos = new boolean[4];

    public AutoscanDVBSConfigFragment()
    {
        super (LayoutIds.frag_autoscan_dvbs_config);
    }

    final void updateCountrySelection()
    {
        String selectedCountryCode = GlobalSettings.lastCountry.getValue();

        CountryEntry selectedCountry = countryRepository.getCountryByCode (selectedCountryCode);

        // An unknown or missing stored code falls back to DE; if that lookup also fails, the
        // country section is left empty.
        if (null == selectedCountry) selectedCountry = countryRepository.getCountryByCode ("DE");

        countryList.clearItems();

        if (null != selectedCountry)
        {
            // Id 0 routes taps on this row to the country case of onItemSelected.
            TiledListItem selectedCountryItem = new TiledListItem (0, selectedCountry.getDisplayName(), false, selectedCountry.getNumericCode(), 0);
            countryList.addItem (selectedCountryItem);
        }

        countryList.showItems (false);
    }

    final void refreshSatelliteList()
    {
        satelliteList.clearItems();

        for (int x = 0; x < 4; ++x)
        {
            useDiseqPos[x] = false;

            String selectedSatellite = loadString (ResourceIds.satellite_not_set);
            // Positions are stored in tenths, as compared with getTenths below; 0 or less means
            // the slot has no satellite.
            int selectedPosition = GlobalSettings.satellitePositions.get (x);

            if (selectedPosition > 0)
            {
                // look for the matching name

                for (int y = 0; y < satelliteSettings.satellites.size(); ++y)
                {
                    // Linear search, where the first entry whose tenths equal the stored value
                    // supplies the label and marks the slot usable. A stored value with no match
                    // keeps the not-set label and leaves useDiseqPos false.
                    if (((SatelliteEntry) satelliteSettings.satellites.get (y)).getTenths() == selectedPosition)
                    {
                        selectedSatellite = ((SatelliteEntry) satelliteSettings.satellites.get (y)).displayText();

                        useDiseqPos[x] = true;

                        break;
                    }
                }
            }

            // ensure only satellites that have positions are selected for scanning

            GlobalSettings.scanSatellites.set (x, GlobalSettings.scanSatellites.get (x) & useDiseqPos[x]);

            // With remoteControlFeature on, no checkbox is selectable; otherwise only slots with a
            // known satellite are.
            boolean selectable = true == FeatureFlags.remoteControlFeature ? false : useDiseqPos[x];

            // The label is the slot's DeviceUtils label with one leading and three trailing
            // spaces, followed by the satellite text.
            String configuredSatellite = String.format (" %s   ", DeviceUtils.labels[x]) + selectedSatellite;

            // Item ids 1 to 4 stand for slots 0 to 3, the mapping that onCheckedChanged and
            // onItemSelected undo by subtracting one.
            TiledCheckboxItem satellite = new TiledCheckboxItem (x + 1, configuredSatellite, selectable, GlobalSettings.scanSatellites.get (x));

            satellite.setCheckedChangeListener (this);

            satelliteList.addItem (satellite);
        }

        satelliteList.showItems (false);

        // Called last so the buttons reflect the masked scanSatellites values just written.
        updateButtonsEnabled();
    }

    private void updateButtonsEnabled()
    {
        boolean enabled = false;

        // With remoteControlFeature on, the buttons enable when any slot has a known satellite;
        // otherwise they enable when any slot is checked for scanning. Four false slots leave both
        // disabled.
        if (true == FeatureFlags.remoteControlFeature)
        {
            for (int x = 0; x < 4; ++x)
            {
                enabled |= useDiseqPos[x];
            }
        }
        else
        {
            for (int x = 0; x < 4; ++x)
            {
                enabled |= GlobalSettings.scanSatellites.get (x);
            }
        }

        // Both buttons must have been found in onSetup before the first call.
        scanButton.setEnabled (enabled);
        downloadButton.setEnabled (enabled);
    }

    // ----------------------------------------------------------------------
    // SCANNING
    //

    protected void stopScan()
    {
        // The listener is detached first so no further samples touch the dialog. stopStream
        // then runs on its own thread.
        if (null != device)
        {
            device.setDataListener ((DeviceDataListener)null);

            new ScanStopThread (this).start();
        }

        // The dialog is dismissed whether or not a device was attached.
        progressDialog.dismiss();

        // Clears the busy top-bar state set by DetectSatellitesListener.
        updateTopBarState (false, false);
    }

    @Override
    public void onSample (SampleData sample)
    {
    	// Logs the sample's position, stage, step and sub-step counters, the number of satellites
    	// found and the completion flag.
    	Reporter.logWarning ("MM TEST",
    			String.format ("MM TEST ==== %d/%d %d/%d %d/%d %d/%d %d %d ====",
    						sample.getPosition(),
    						sample.getPositionCount(),
    						sample.getStage(),
    						sample.getStageCount(),
    						sample.getStep(),
    						sample.getStepCount(),
    						sample.getSubStep(),
    						sample.getSubStepCount(),
    						sample.getSatellites().size(),
    						sample.isComplete() ? 1 : 0));

        // A complete sample ends detection; every slot is cleared first, so slots that are not
        // reported come back empty and unchecked.
        if (sample.isComplete())
        {
            // sat autodetection

            for (int x = 0; x < GlobalSettings.satellitePositions.size(); ++x)
            {
                GlobalSettings.satellitePositions.set (x, 0);
                GlobalSettings.scanSatellites.set (x, false);
            }

            SatelliteInfoList satelliteInfos = sample.getSatellites();

            for (int x = 0; x < satelliteInfos.size(); ++x)
            {
                eCEGenericDeviceSatelliteDetectionSatelliteInfo satelliteInfo = satelliteInfos.getSatelliteInfo (x);
                
            	Reporter.logWarning ("MM TEST",
            			String.format ("MM TEST -> Found %s (%d) at position %d",
            					satelliteInfo.getName(),
            					satelliteInfo.getOrbitalPosition(),
            					satelliteInfo.getSlot()));

                // The reported slot indexes both lists directly. For example, a single result in
                // slot 2 leaves slots 0, 1 and 3 at position 0 with scanning off.
                GlobalSettings.satellitePositions.set (satelliteInfo.getSlot(), satelliteInfo.getOrbitalPosition());
                GlobalSettings.scanSatellites.set (satelliteInfo.getSlot(), true);
            }

            // Rebuilds the rows; a reported orbital position with no match in satelliteSettings
            // shows as not set, and the masking there clears its scan flag again.
            refreshSatelliteList();

            // finish the process

            progressDialog.setMessage ("");

            // Detaches the listener, stops the stream on its own thread and closes the dialog.
            stopScan();
        }
        else
        {
            // autodetection progress

            String message = String.format (loadString (ResourceIds.sat_autoscan_progress_autodetect), DeviceUtils.labels[sample.getPosition()]);

            // While detection is incomplete, the dialog names the slot being probed, using the
            // sample's position as the index into DeviceUtils.labels.
            progressDialog.setMessage (message);
        }
    }

    // ----------------------------------------------------------------------
    // NAVIGATION
    //

    @Override
    public void onItemSelected (ListItem item, View anchor)
    {
        // Ids follow the rows built in this class: 0 is the country row and 1 to 4 are slot rows.
        switch ((int)item.getItemId())
        {
        case 0:
            // country selection
        {
            String selectedCountryCode = GlobalSettings.lastCountry.getValue();

            int selectedCountryIndex = countryRepository.indexOfCode (selectedCountryCode);

            // The arrow is only positioned when the stored code is in the repository.
            if (selectedCountryIndex >= 0)
            {
                countryPopup.updateArrowOffset (selectedCountryIndex);
            }

            // The popup is raised by half the anchor's height.
            countryPopup.showAnchoredAt (anchor, 0, -(anchor.getHeight() / 2));
        }
            break;

        case 1:
        case 2:
        case 3:
        case 4:
        {
            // Stored in a field because the choice arrives later, in SatelliteSelectListener,
            // which writes to this slot.
            selectedSlot = ((int)item.getItemId()) - 1;

            int selectedPosition = GlobalSettings.satellitePositions.get (selectedSlot);
            int positionIndex = 0;

            if (selectedPosition > 0)
            {
                positionIndex = satelliteSettings.indexOfOrbitalPosition (selectedPosition);
                // The plus one matches SatelliteSelectListener's ids, where 0 clears the slot and
                // id k picks satellites index k - 1; an empty slot keeps index 0.
                ++positionIndex;
            }

            if (positionIndex >= 0)
            {
                satellitePopup.updateArrowOffset (positionIndex);
            }

            satellitePopup.showAnchoredAt (anchor, 0, -(anchor.getHeight()/2));
        }
            break;
        }
    }

    // ----------------------------------------------------------------------
    // REFRESH
    //

    @Override
    public void refresh()
    {
        // Checks connectivity against NetworkUtils.GOOGLE_URI in the background; the result goes
        // to a DvbsScanListener bound to this fragment.
        new InternetCheckTask (0, new DvbsScanListener (this)).execute (new Uri[]{NetworkUtils.GOOGLE_URI});
    }

    // ----------------------------------------------------------------------
    // UI UPDATES
    //

    protected Bundle createArguments (boolean download)
    {
        Bundle args = new Bundle();

        // Hands the scan activity the slot mask from the last refreshSatelliteList, together with
        // whether it should download instead of scan.
        args.putBooleanArray ("useDiseqPos", useDiseqPos);
        args.putBoolean ("isDownload", download);

        return args;
    }

    void setProgressVisible (boolean visible)
    {
        final int visibleValue = visible ? View.VISIBLE : View.GONE;

        // Posting through the handler moves the visibility change onto the handler's thread.
        handler.post (new SetVisibilityRunnable (this, visibleValue));
    }

    // ----------------------------------------------------------------------
    // ACTIVITY HANDLERS
    //

    @Override
    public void onActivityPaused()
    {
        super.onActivityPaused();

        // Stops any detection, then closes both popups and the dialog while the activity is
        // paused.
        stopScan();

        countryPopup.dismiss();
        satellitePopup.dismiss();

        progressDialog.dismiss();
    }

    // ----------------------------------------------------------------------
    // BUTTON EVENT HANDLER
    //

    @Override
    public void onCheckedChanged (CompoundButton buttonView, boolean isChecked)
    {
        // In remote-control mode the checkboxes are not selectable, and changes are ignored here.
        if (FeatureFlags.remoteControlFeature == false)
        {
            switch (buttonView.getId())
            {
            // Cases 1 to 4 set slots 0 to 3, undoing the x + 1 ids from refreshSatelliteList.
            case 1:
                GlobalSettings.scanSatellites.set (0, isChecked);
                break;

            case 2:
                GlobalSettings.scanSatellites.set (1, isChecked);
                break;

            case 3:
                GlobalSettings.scanSatellites.set (2, isChecked);
                break;

            case 4:
                GlobalSettings.scanSatellites.set (3, isChecked);
                break;
            }

            updateButtonsEnabled();
        }
    }

    @Override
    public void onConfigurationChanged (Configuration configuration)
    {
        super.onConfigurationChanged (configuration);

        // Open popups are closed; reopening goes through onItemSelected, which recomputes the
        // offset from the new anchor height.
        countryPopup.dismiss();
        satellitePopup.dismiss();
    }

    // ----------------------------------------------------------------------
    // SETUP AND TEARDOWN
    //

    @Override
    public void onSetup()
    {
        super.onSetup();

        // top menu

        setCaptionResource (ResourceIds.caption_autoscan_dvbs_config);
        setLeftButtonVisible (true);

        // option lists

        countryList.bind (getHostActivity(), this, ViewIds.country_list,ViewIds.country_caption);
        // Both sections are bound here, before updateCountrySelection and refreshSatelliteList
        // fill them at the end of setup.
        satelliteList.bind (getHostActivity(), this, ViewIds.satellites_list, ViewIds.satellites_caption);

        // satellite settings

        if (null == satelliteSettings)
        {
            // The satellite list is shared through AppGlobals, so later setups get the same
            // instance; a new one is stored only when none exists.
            satelliteSettings = AppGlobals.getStorageHandler();

            if (null == satelliteSettings)
            {
                // nothing stored yet - create one

                satelliteSettings = new SatelliteList();
                AppGlobals.setStorageHandler (satelliteSettings);
            }
        }

        // Buttons are found before refreshSatelliteList runs, because its updateButtonsEnabled
        // call sets their state.
        scanButton = (Button) findViewById2 (ViewIds.button_scan);
        scanButton.setOnClickListener (new SatelliteScanButtonListener (this));

        downloadButton = (Button) findViewById2 (ViewIds.button_download);
        downloadButton.setOnClickListener (new DownloadButtonListener (this));

        detectButton = (Button) findViewById2 (ViewIds.button_detect_satellites);
        detectButton.setOnClickListener (new DetectSatellitesListener (this));

        progressDialog = new ProgressDialog (getHostActivity());
        progressDialog.setProgressStyle (ProgressDialog.STYLE_SPINNER);
        // With touch-outside cancelling off, the dialog closes through the back key, which fires
        // ProgressCancelListener, or through its Cancel button, which fires
        // ProgressDismissListener; both stop the scan.
        progressDialog.setCanceledOnTouchOutside (false);

        progressDialog.setOnCancelListener (new ProgressCancelListener (this));
        progressDialog.setButton (DialogInterface.BUTTON_NEGATIVE, loadString (ResourceIds.button_cancel), new ProgressDismissListener (this));

        // popups

        countryPopup = new StandardListPopup (getHostActivity(), null, null, 80);
        // Country rows come from the repository, and SatelliteCountrySelectListener reads a chosen
        // item's id back through countryRepository.getCountry.
        countryPopup.showList (countryRepository.getCountryItems(), new SatelliteCountrySelectListener (this), 1);

        satellitePopup = new StandardListPopup (getHostActivity(), null, null, 80);
        // Satellite rows come from satelliteSettings, which must already be set above.
        satellitePopup.showList (satelliteSettings.getSatelliteItems(), new SatelliteSelectListener (this), 1);

        // Fills both sections from the stored settings, then starts the connectivity check.
        updateCountrySelection();
        refreshSatelliteList();

        // internet connectivity check

        refresh();
    }
}
