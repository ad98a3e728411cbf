/*
 * Runs a cable channel scan on the current device and stores the channels it finds in slot 0,
 * emptying every other stored list. startScan gives the device a fixed table of frequency triplets
 * and registers a ScanEventHandler, which replays the device's callbacks on the UI thread into the
 * DeviceControl methods here. setChannelRange moves the progress bar, setAddresses feeds the
 * fading text, and setChannels ends the scan. The scan button switches between startScan and
 * requestStop, and the country popup changes lastCountry, which both the scan and the logo lookup
 * read. Pausing cancels a running scan, and the next resume resets the screen through stopScan.
 */
package com.britevan.eyetv.ui;

import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.britevan.eyetv.AnimationIds;
import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.CountryEntry;
import com.britevan.eyetv.CountryList;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.devices.base.DeviceControl;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.portablelib.swig.IntVector;
import com.britevan.eyetv.portablelib.swig.Modulation;
import com.britevan.eyetv.portablelib.swig.AutoscanOptions;
import com.britevan.eyetv.settings.ChannelSettings;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.FadingTextView;
import com.britevan.eyetv.util.UiUtils;

public class AutoscanDVBCFragment extends BaseFragment implements  DeviceControl, TunerDialogCallback
{
    private ProgressBar progressBar;
    private Button scanButton;
    private Button countryButton;
    /**
     * Package-visible so CableCountrySelectListener can dismiss it. It is built in onLayoutReady,
     * so it does not exist before the layout is ready.
     */
    StandardListPopup countryPopup;
    private TextView resultsText;
    private FadingTextView foundChannelText;
    private ScanEventHandler handler;
    /**
     * Set by requestStop while a scan runs, reported through isReady, and cleared when setChannels
     * finishes normally or stopScan resets the screen.
     */
    private boolean stopRequested = false;
    /**
     * True when the stop came from pausing, leaving or the tuner dialog rather than from the scan
     * button. setChannels then skips all screen updates and leaves the reset to stopScan.
     */
    private boolean cancelling = false;

    /**
     * Read by ScanClickListener to decide whether a click starts or stops a scan.
     */
    boolean scanRunning = false;

    CountryList countryTable = null;

    /**
     * Created on the first startScan and reused after that; onActivityPaused dismisses its dialog.
     */
    protected TunerDialogController scanner = null;

    /**
     * Read once when the fragment is built and never reassigned. It may be null, and then
     * startScan does nothing.
     */
    DeviceBase scanDevice = AppGlobals.getCurrentDevice();

    public AutoscanDVBCFragment()
    {
        super(LayoutIds.frag_autoscan_dvbt);
    }

    @Override
    public void start()
    {
    }

    @Override
    public void setChannel(int channelNumber)
    {
        // Shows the device's error number, unless a stop has already been requested.
        if (false == stopRequested)
            Toast.makeText(getHostActivity(), String.format("Autoscan Error: %d", channelNumber), Toast.LENGTH_LONG).show();
    }

    @Override
    public void setChannelRange(int cur, int total)
    {
        // Scales to the bar's 0–10000 range set in onLayoutReady. For example, cur 3 of total 12
        // gives 30000/12 = 2500, a quarter of the bar.
        progressBar.setProgress(10000*cur/total);
    }

    @Override
    public void setAddresses(String[] newAddresses)
    {
        foundChannelText.setTextItems(newAddresses);
    }

    @Override
    public void setChannels(ChannelEntry[] channelList)
    {
        // Detaches first, so no further callbacks from this scan arrive once its result is
        // handled.
        scanDevice.setAutoscanListener((DeviceControl) null);
        foundChannelText.clearText();
        // A cancelling stop leaves stopRequested true and the buttons hidden. onActivityResumed
        // calls stopScan, which sees the flag and restores them.
        if (false == cancelling)
        {
            progressBar.setProgress(progressBar.getMax());
            // A stop from the scan button still reaches this point. It discards the result and
            // shows the opening explanation again.
            if (false == stopRequested)
            {
                ChannelList list = new ChannelList();
                for (int i = 0; i < (int)channelList.length; i++)
                    list.addChannel(channelList[i]);

                list.applyLogos(GlobalSettings.lastCountry.get());

                // Clears every stored list before putting the new one in slot 0, so the cable
                // result replaces all earlier lists.
                for (int i = 0; i < ChannelSettings.channelLists.length; i++)
                {
                    ChannelSettings.channelLists[i].setChannelList((ChannelList) null);
                }
                ChannelSettings.channelLists[0].setChannelList(list);

                ChannelSettings.saveChannels();
                AppGlobals.loadChannels();

                String message = UiUtils.getAutoTuneMessage(getHostActivity(), list.getChannelCount());
                resultsText.setText(message);
            }
            else
            {
                resultsText.setText(String.format(getResourceString(ResourceIds.autotune_explanation_before), getResourceString(ResourceIds.app_name)));
            }

            progressBar.setVisibility(View.INVISIBLE);

            scanButton.setText(getResourceString(ResourceIds.scan_button_scan_all));
            scanButton.setVisibility(View.VISIBLE);

            countryButton.setVisibility(View.VISIBLE);

            // Both flags are reset only on this non-cancelling path; the cancelling path relies on
            // stopScan.
            scanRunning = false;
            stopRequested = false;

            ((DeviceActivity) getHostActivity()).setOrientationLock(false, true);
        }
    }

    private void stopScan()
    {
        // Resets the screen only when a stop is pending. Otherwise it just releases the
        // orientation lock, so it can run on every resume.
        if (true == stopRequested)
        {
            // Detach so that results of the stopped scan no longer reach this fragment.
            scanDevice.setAutoscanListener((DeviceControl) null);
            stopRequested = false;
            cancelling = false;
            scanRunning = false;

            progressBar.setVisibility(View.INVISIBLE);

            scanButton.setText(getResourceString(ResourceIds.scan_button_scan_all));
            scanButton.setVisibility(View.VISIBLE);

            countryButton.setVisibility(View.VISIBLE);
        }

        ((DeviceActivity) getHostActivity()).setOrientationLock(false, true);
    }

    /**
     * Returns without doing anything when there is no device or when checkDeviceInUse returns
     * false. onConfirmed calls this method again, so the tuner dialog can restart the scan.
     */
    protected void startScan()
    {
        if (scanDevice == null)
            return;


        if (scanner == null) {
            scanner = new TunerDialogController(getHostActivity(), this, scanDevice);
        }

        if (scanner.checkDeviceInUse(scanDevice) == false)
            return;

        ((DeviceActivity) getHostActivity()).setOrientationLock(true, true);
        scanRunning = true;

        // The handler is registered instead of the fragment, so device callbacks are posted to the
        // UI thread before they reach this fragment.
        scanDevice.setAutoscanListener(handler);

        foundChannelText.startFadeIn();

        resultsText.setText(ResourceIds.autotune_progress);
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);

        // Country changes are blocked during a scan; setChannels and stopScan show the button
        // again.
        countryButton.setVisibility(View.GONE);

        // The button now reads "cancel". ScanClickListener sees scanRunning and calls
        // requestStop(false).
        scanButton.setText(getResourceString(ResourceIds.button_cancel));

        // Starts a cable-mode scan for lastCountry. The result comes back later through handler,
        // which calls setChannels.
        scanDevice.startCapture(GlobalSettings.lastCountry.get(), AutoscanOptions.CABLE, buildFrequencyList(), new IntVector());
    }

    /**
     * Builds 35 triplets, 105 ints: three at the start, then 346000, then twelve from 362000 to
     * 450000 in steps of 8000, then two from the first loop, then 578000 and 586000, then fifteen
     * from the second loop. The symbol rate is 6900 in every triplet. QAM_64 is used for 362000,
     * 370000, 386000, 394000 and 402000, and QAM_256 for all the rest.
     */
    public IntVector buildFrequencyList()
    {
        // Triplets of frequency, symbol rate and modulation
        IntVector list = new IntVector();

        list.add(113000);
        list.add(6900);
        list.add(Modulation.QAM_256.swigValue());
        list.add(121000);
        list.add(6900);
        list.add(Modulation.QAM_256.swigValue());
        list.add(129000);
        list.add(6900);
        list.add(Modulation.QAM_256.swigValue());

        int i = 0;
        list.add(346000);
        list.add(6900);
        list.add(Modulation.QAM_256.swigValue());

        list.add(362000);
        list.add(6900);
        list.add(Modulation.QAM_64.swigValue());
        list.add(370000);
        list.add(6900);
        list.add(Modulation.QAM_64.swigValue());
        list.add(378000);
        list.add(6900);
        list.add(Modulation.QAM_256.swigValue());
        list.add(386000);
        list.add(6900);
        list.add(Modulation.QAM_64.swigValue());
        list.add(394000);
        list.add(6900);
        list.add(Modulation.QAM_64.swigValue());
        list.add(402000);
        list.add(6900);
        list.add(Modulation.QAM_64.swigValue());
        list.add(410000);
        list.add(6900);
        list.add(Modulation.QAM_256.swigValue());
        list.add(418000);
        list.add(6900);
        list.add(Modulation.QAM_256.swigValue());
        list.add(426000);
        list.add(6900);
        list.add(Modulation.QAM_256.swigValue());
        list.add(434000);
        list.add(6900);
        list.add(Modulation.QAM_256.swigValue());
        list.add(442000);
        list.add(6900);
        list.add(Modulation.QAM_256.swigValue());
        list.add(450000);
        list.add(6900);
        list.add(Modulation.QAM_256.swigValue());

        // Adds 458000 and 466000; the next step, 474000, is past the bound.
        for (i = 458000; i <= 466000; i += 8000) {
            list.add(i);
            list.add(6900);
            list.add(Modulation.QAM_256.swigValue());
        }

        list.add(578000);
        list.add(6900);
        list.add(Modulation.QAM_256.swigValue());
        list.add(586000);
        list.add(6900);
        list.add(Modulation.QAM_256.swigValue());

        // Runs from 602000 to 714000 inclusive in steps of 8000, which gives
        // (714000-602000)/8000+1 = 15 triplets.
        for (i = 602000; i <= 714000; i += 8000) {
            list.add(i);
            list.add(6900);
            list.add(Modulation.QAM_256.swigValue());
        }
        return list;
    }

    /**
     * Ignored when no scan runs. With cancel false, the scan button is hidden until setChannels
     * restores it. Nothing here tells the device directly; it only sees the request through
     * isReady.
     */
    public void requestStop(boolean cancel)
    {
        if (scanRunning == true) {
            if (cancel == false) {
                scanButton.setVisibility(View.INVISIBLE);
            }
            cancelling = cancel;
            stopRequested = true;
        }
    }

    @Override
    public boolean isReady()
    {
        // Reached through ScanEventHandler.isReady, which is how the device side sees a stop
        // request.
        return this.stopRequested;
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
    public void onResult(boolean reboot)
    {
        // A true result from the tuner dialog cancels the scan and leaves the screen.
        if (reboot)
        {
            requestStop(true);
            popBackOrFinish();
        }
    }

    @Override
    public void onActivityResumed()
    {
        super.onActivityResumed();
        // Finishes a stop that was requested while paused; see stopScan.
        stopScan();
    }

    @Override
    public void onActivityPaused()
    {
        // requestStop acts only while a scan runs, so pausing an idle screen changes no scan
        // state.
        this.requestStop(true);

        if (scanner != null)
        {
            scanner.dismissDialog();
        }

        super.onActivityPaused();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        countryPopup.dismiss();
    }

    @Override
    protected void onLeftButtonClicked(View button)
    {
        // Marks a cancelling stop before navigating back.
        requestStop(true);
        super.onLeftButtonClicked(button);
    }

    @Override
    protected void applySlideInTransition()
    {
        // Chooses the vertical or horizontal grow and shrink animations depending on whether
        // AppConfig is initialized. Slide-out reuses the same pair.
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

        // Kept across layout passes, so the table is built only once.
        if (countryTable == null)
        {
            countryTable = new CountryList(true);
        }

        scanButton = (Button) findViewById2(ViewIds.button_scan);
        scanButton.setText(getResourceString(ResourceIds.scan_button_scan_all));
        if (scanButton != null)
        {
            scanButton.setOnClickListener(new ScanClickListener(this));
        }

        countryButton = (Button) findViewById2(ViewIds.button_country);
        countryButton.setOnClickListener(new CountryClickListener(this));
        countryPopup = new StandardListPopup(getHostActivity(), countryButton, null, Gravity.TOP);
        // CableCountrySelectListener treats each item id in this list as a countryTable index.
        countryPopup.showList(this.countryTable.getCountryItems(), new CableCountrySelectListener(this), 1);

        // Shows the stored country on the button when the screen opens.
        selectCountry(this.countryTable.indexOfCode(GlobalSettings.lastCountry.get()));

        progressBar = (ProgressBar)findViewById2(ViewIds.progress);
        progressBar.setVisibility(View.INVISIBLE);
        // The 10000 scale matches the arithmetic in setChannelRange.
        progressBar.setMax(10000);
        progressBar.setProgress(0);

        resultsText = (TextView) findViewById2(ViewIds.scan_results);
        resultsText.setText(String.format(getResourceString(ResourceIds.autotune_explanation_before), getResourceString(ResourceIds.app_name)));

        foundChannelText = (FadingTextView) findViewById2(ViewIds.scan_found_channel);
        foundChannelText.setText("");

        // Created after the views it updates; startScan registers it with the device.
        this.handler = new ScanEventHandler(this);
    }

    /**
     * Writes the chosen country's code to lastCountry, which startScan, the logo lookup in
     * setChannels and CableCountrySelectListener all read. It then shows the country's icon and
     * name on the button.
     */
    void selectCountry(int index)
    {
        CountryEntry country = this.countryTable.getCountry(index);

        GlobalSettings.lastCountry.set(country.getCode());

        countryButton.setCompoundDrawablesWithIntrinsicBounds(country.getNumericCode(), 0, 0, 0);
        countryButton.setText(country.getDisplayName());
    }
}
