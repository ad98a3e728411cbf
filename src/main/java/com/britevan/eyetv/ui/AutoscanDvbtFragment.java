/*
 * Runs an automatic channel scan on a device and stores the result as the app's channel list.
 * onLayoutReady wires the views, the country popup and a ScanEventHandler. startScan registers
 * that handler on the device, and the DeviceControl callbacks setChannelRange, setAddresses,
 * setChannel and setChannels carry progress, found names, error codes and the final list.
 * scanStatus decides what the scan button does, while scanCancelled and scanInterrupted record how
 * a scan stopped: a user cancel hides the button until the final list arrives, but an interrupt
 * from leaving or pausing makes setChannels skip all UI and storage work, leaving cleanup to
 * resetScanUi.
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
import com.britevan.eyetv.DebugFeatures;
import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.CountryEntry;
import com.britevan.eyetv.CountryList;
import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.devices.base.DeviceControl;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.portablelib.swig.AutoscanOptions;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.portablelib.swig.IntVector;
import com.britevan.eyetv.settings.ChannelSettings;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.FadingTextView;
import com.britevan.eyetv.util.ActivityUtils;
import com.britevan.eyetv.util.UiUtils;

public class AutoscanDvbtFragment  extends BaseFragment 
                                      implements DeviceControl, TunerDialogCallback
{
    private Button scanButton;
    private Button countryButton;
    private ProgressBar progressBar;
    private TextView scanResultsText;
    private FadingTextView foundChannelText;
    private PinDialog countryDialog = null;      
    /**
     * Set by cancelScan for a running scan. While it is true, error toasts are suppressed and
     * isReady returns true. setChannels clears it unless the scan was interrupted, and resetScanUi
     * clears it on resume.
     */
    private boolean scanCancelled = false;
    /**
     * True only after cancelScan(true) stopped a running scan; setChannels then just detaches the
     * listener and clears the found-channel text.
     */
    private boolean scanInterrupted = false;
    private ScanEventHandler controller;
    private CountryList countryList = null;
    StandardListPopup countrySelector;
    /**
     * Read by ScanButtonListener to choose between starting, cancelling and opening the main
     * screen.
     */
    ScanStatus scanStatus = ScanStatus.scanStatusInit;
     
    
    /**
     * Captured once when the fragment is constructed, so a later device switch is not seen. When
     * it is null, startScan does nothing and CountrySelectListener writes nothing to a device.
     */
    DeviceBase scanDevice = AppGlobals.getCurrentDevice();
    /**
     * Created on the first startScan and then reused; onActivityPaused asks it to dismiss its
     * dialog.
     */
    protected TunerDialogController scanSession = null;
    
    /** C'tor
     */
    public AutoscanDvbtFragment()
    {
        super( LayoutIds.frag_autoscan_dvbt );
    }

    /**
     * Called from onActivityResumed. Only a cancelled scan restores the idle UI here, but the
     * orientation lock is released in every case, which also clears the activity's remembered lock
     * flag because localLock is true.
     */
    private void resetScanUi()
    {
        // Conditionally reset the UI:
        if ( true == scanCancelled )
        {
            // The abandoned scan keeps running on the device; detach so its result is not stored.
            scanDevice.setAutoscanListener( null );
            scanCancelled = false;
            scanInterrupted = false;
            scanStatus = ScanStatus.scanStatusInit;
            progressBar.setVisibility( View.INVISIBLE ) ;
            scanButton.setText( getString( ResourceIds.scan_button_scan_all ) );
            scanButton.setVisibility( View.VISIBLE );
            countryButton.setVisibility( View.VISIBLE ) ;
        }
        ((DeviceActivity) getActivity() ).setOrientationLock( false, true );
    }

    /**
     * Reached when the scan button shows Done. cancelScan changes nothing unless a scan is still
     * marked started, and then the main screen replaces this activity.
     */
    final void openMainScreen()
    {
        GlobalSettings.lastCategory.setValue(1);
        cancelScan( true );
        ActivityUtils.replaceActivity( getActivity(), EyeTVMain.class );            
    }

    protected void showCountryPicker()
    {
        // Set the current selection:
        int index = countryList.indexOfCode( GlobalSettings.lastCountry.getCountryCode() );
        // A negative index means the saved country code is not in the list, so no entry is
        // preselected.
        if ( index >= 0 )
        {
            // Update the preselected country:
            countrySelector.updateArrowOffset( index );
        }

        // Present the country selector popup:
        if ( countryList.getCount() > 1 )
        {
            // The popup only opens with more than one country, so the single US list built when
            // DebugFeatures.appIsForAtscmh is set never shows it.
            countrySelector.showAtOffset( 0, 0 );
        }        
    }    

    /**
     * Callback when the country is confirmed.
     */
    @Override
    public void onConfirmed()
    {      
        // Starts the scan when the tuner dialog callback confirms, running the device-in-use check
        // in startScan again.
        startScan();
    }
    
    @Override
    public void onDismissed()
    {
    }    
    
    /** Starts the channel scan on the current device.
     */
    protected void startScan()
    {        
       /* This device begin the capture process
       */
       if ( scanDevice != null )
       {
           // The controller is built once per fragment. Its checkDeviceInUse below gates the whole
           // start, and a false result leaves status, listener and UI untouched.
           if ( scanSession == null )
           {
               // First time allocation:
               scanSession = new TunerDialogController( getActivity(), this, scanDevice );
           }

           // Make sure the device is available.
           if ( scanSession.checkDeviceInUse( scanDevice ) )
           {
               ((DeviceActivity) getActivity() ).setOrientationLock( true, true  );
               
               // First update the status:
               scanStatus = ScanStatus.scanStatusStarted;
               
               // The listener is registered before startCapture so that events from the capture
               // reach the handler; setChannels and resetScanUi remove it again.
               scanDevice.setAutoscanListener( controller );
               foundChannelText.startFadeIn();

               /* Prepare the required UI elements for scanning:
                * - display the headline '... scanning...'
                * - reset the progress bar
                * - display the progress bar
                * - hide the country selection button
                */
               scanResultsText.setText(ResourceIds.autotune_progress);
               progressBar.setProgress(0);
               progressBar.setVisibility(View.VISIBLE);  
               countryButton.setVisibility( View.GONE );
               scanButton.setText( getString( ResourceIds.button_cancel ) );
               
               // Scans for the saved country with default options and two empty integer vectors.
               scanDevice.startCapture(
                       GlobalSettings.lastCountry.getCountryCode(),
                       AutoscanOptions.DEFAULT , new IntVector(), new IntVector() );
           }
      }        
    }
    
    @Override
    public void start()
    {
    }
    
    /**
     * Callback reporting an autoscan error code.
     * 
     * @param channel The error code.
     */
    @Override
    public void setChannel(int channel)
    {
        if ( ! scanCancelled )
        {
            // Only report the error if the user has not cancelled the scan.
            String destName = String.format("Autoscan Error: %d", channel);
            Toast.makeText(getActivity(), destName, Toast.LENGTH_LONG).show();
        }
    }
    
    /**
     * Callback reporting the scan progress.
     * 
     * @param start The current position.
     * 
     * @param end The total count.
     */
    @Override
    public void setChannelRange( int start, int end )
    {
        // Scales start/end onto the bar's 0 to 10000 range. For example, start 3 and end 12 give
        // 30000 / 12 = 2500, a quarter of the bar. end must be nonzero, and start * 10000 must fit
        // in an int.
        progressBar.setProgress( start * 10000 / end );
    }
    
    /** Cancels a running scan before handling the left button.
     */
    @Override
    protected void onLeftButtonClicked( View view )
    {
        // Passing true marks any running scan as interrupted, so its later setChannels does no UI
        // or storage work.
        cancelScan( true );
        super.onLeftButtonClicked(view);
    }
    
    protected void showCountryConfirm( DeviceBase device )
    {
        // The wait time for the dialog timer comes from the device; zero or negative values fall
        // back to 10.
        int timeout = device.getIntProperty( ConfigKeys.COUNTRY_SWITCH_TIMEOUT );
        if ( timeout <= 0 )
        {
            timeout = 10;
        }

        // The listener ignores actions, and with both buttons hidden and outside touches ignored,
        // onResult dismisses the dialog when ok is reported.
        countryDialog = new PinDialog( getActivity(), new CountryDialogListener( this ), false );
        countryDialog.setCaption( getString ( ResourceIds.switch_country_code_message ) );
        countryDialog.setOkVisible( false );
        countryDialog.setCancelVisible( false );
        countryDialog.setProgressVisible( true );
        countryDialog.setSubmitOnEnter( true );
        countryDialog.setCanceledOnTouchOutside( false );
        countryDialog.startTimer( timeout, true );
        countryDialog.show();
    }    
    
    /**
     * Callback returning the channel list to be used.
     * 
     * @param ChannelEntry[] channels The channellist.
     */
    @Override
    public void setChannels(ChannelEntry[] channels)
    {
        scanDevice.setAutoscanListener( null );
        foundChannelText.clearText();
        // An interrupted scan leaves the UI and stored channels untouched and scanCancelled set,
        // so resetScanUi restores the idle screen on resume.
        if (!scanInterrupted)
        {
            progressBar.setProgress(progressBar.getMax());
            if ( !scanCancelled )
            {
                // Copies the reported entries into a new list in order; an empty array produces an
                // empty list.
                ChannelList channelList = new ChannelList();
                for (int i=0; i<channels.length; i++)
                {
            	  channelList.addChannel(channels[i]);
                }
                 channelList.applyLogos( GlobalSettings.lastCountry.getCountryCode() );
                 // Every stored list is cleared and only the first receives the new scan. The
                 // lists are then saved and AppGlobals reloads them, so the scan replaces all
                 // earlier channels.
                 for (int i=0; i<ChannelSettings.channelLists.length;  i++)
                 {
                    ChannelSettings.channelLists[i].setChannelList(null);
                 }
                 ChannelSettings.channelLists[0].setChannelList(channelList);
                 ChannelSettings.saveChannels();
                 AppGlobals.loadChannels();
                 scanResultsText.setText( UiUtils.getAutoTuneMessage( getActivity(), channelList.getChannelCount() ) );
                 
                 // With, for example, 12 channels the button becomes Done and the next tap opens
                 // the main screen. With 0 it offers a rescan, and NoChannels lets the next tap
                 // start a new scan.
                 if ( channelList.getChannelCount() > 0 )
                 {
                     scanButton.setText( getString ( ResourceIds.autoscan_done_button ) );
                     scanStatus = ScanStatus.scanStatusChannelFound;
                 }
                 else
                 {
                     scanButton.setText( getString ( ResourceIds.autotune_rescan ) );
                     scanStatus = ScanStatus.scanStatusNoChannels;
                 }
            }
            else
            {
            	// starting new scan
                scanResultsText.setText(String.format(getString (ResourceIds.autotune_explanation_before ), getString ( ResourceIds.app_name )));
            }
            
            progressBar.setVisibility( View.INVISIBLE ) ;
            scanButton.setVisibility( View.VISIBLE );
            countryButton.setVisibility( View.VISIBLE ) ;

            // Reached only when not interrupted. Clearing the flag re-enables error toasts and
            // makes isReady return false.
            scanCancelled = false;
            ((DeviceActivity) getActivity()).setOrientationLock(false, true);
        }
    }
    
    @Override
    public void setAddresses( String[] addresses )
    {
      //set the channel names to the ui
      foundChannelText.setTextItems( addresses);
    }    
    
    /**
     * Returns true from a cancelScan during a running scan until scanCancelled is cleared again.
     */
    @Override
    public boolean isReady()
    {
        return scanCancelled;
    }    
    
    /**
     * Takes a list index, as produced by indexOfCode in onLayoutReady or an item id from
     * CountrySelectListener, then persists the chosen code and shows it on the country button.
     */
    void selectCountry( int index )
    {
        CountryEntry country = countryList.getCountry( index );
        if ( country == null )
        {
            // Fall back to Germany, or to the first entry when the list has no Germany.
            country = countryList.getCountryByCode( "DE" );
            if ( country == null )
            {
                country = countryList.getCountry( 0 );
            }
        }
        GlobalSettings.lastCountry.setValue( country.getCode() );
        // The value of getNumericCode is used as the left compound drawable resource id; the other
        // three sides get none.
        countryButton.setCompoundDrawablesWithIntrinsicBounds
            ( country. getNumericCode(), 0, 0, 0 );
        countryButton.setText( country.getDisplayName() );   
    }   

    /**
     * Acts only on a started scan and only changes flags and UI; nothing is sent to the device.
     * cancel true (leaving or pausing) marks the scan interrupted, while cancel false (the scan
     * button) hides the button until setChannels shows it again.
     */
    public void cancelScan( boolean cancel )
    {
        if ( ScanStatus.scanStatusStarted == scanStatus )
        {
            if ( ! cancel )
            {
                scanButton.setVisibility( View.INVISIBLE );
            }
            scanInterrupted = cancel;
            scanStatus = ScanStatus.scanStatusInit;
            scanButton.setText( getString( ResourceIds.scan_button_scan_all ) );
            scanCancelled = true;
        }
    }    
    
    /**
     * When ok is reported, it closes any country-switch dialog, marks a running scan interrupted
     * and leaves the screen; false is ignored.
     */
    @Override
    public void onResult( boolean okButtonPressed )
    {
        if ( true == okButtonPressed )
        {

            if ( countryDialog != null )
            {
                countryDialog.dismiss();
            }
 
            cancelScan( true );
            popBackOrFinish();
        }
    }    
    
    @Override
    public void onActivityResumed() 
    {
        super.onActivityResumed();
        resetScanUi();
    }    
    
    @Override
    public void onActivityPaused()
    {
        // Pausing interrupts a running scan and closes any dialog of the tuner controller.
        cancelScan( true );
        if ( scanSession != null )
        {
            scanSession.dismissDialog();
        }
        super.onActivityPaused();
    }    

    @Override
    public void onConfigurationChanged( Configuration newConfig )
    {
        super.onConfigurationChanged(newConfig);
        // Hide any pop-up windows when the
        // orientation changes...
        countrySelector.dismiss();
    }    

    @Override
    protected void applySlideInTransition()
    {
        if ( AppConfig.isInitialized() )
        {
            getActivity().overridePendingTransition
            (AnimationIds.grow_from_middle, AnimationIds.shrink_to_middle);
        }
        else
        {
            getActivity().overridePendingTransition
            (AnimationIds.grow_from_middle_horizontal, AnimationIds.shrink_to_middle_horizontal);
        }
    }
    
    @Override
    protected void applySlideOutTransition()
    {
        applySlideInTransition();
    }
    
    /* Creates the view after the XML layout for this fragment
     * has been applied to the activity. Allows the fragment to
     * register callbacks on all UI elements of interest.
     */
    @Override
    public void onLayoutReady()
    {
        setCaptionResource(ResourceIds.caption_autoscan );
        
        setLeftButtonVisible(true);

        if ( countryList == null )
        {
            // With DebugFeatures.appIsForAtscmh set, the list holds only US, so showCountryPicker
            // never opens the popup.
            if( DebugFeatures.appIsForAtscmh )
            {
                countryList = new CountryList( false );
                countryList. addCountry( "US", DrawableRes.country_us );
            }
            else
            {
                countryList = new CountryList( true );
            }
        }                
        
        scanButton = (Button) findViewById2(ViewIds.button_scan);
        scanButton.setText( getString ( ResourceIds.scan_button_scan_all ) );
        scanStatus = ScanStatus.scanStatusInit;
        if (scanButton != null)
        {
          scanButton.setOnClickListener( new ScanButtonListener( this ) );
        }
        
        countryButton = (Button) findViewById2(ViewIds.button_country);
        countryButton.setOnClickListener( new CountryButtonListener( this ) );
        countrySelector = new StandardListPopup( getActivity(), countryButton, null, Gravity.TOP );
        countrySelector.showList( countryList.getCountryItems(), new CountrySelectListener( this ), 1 );
        // Restores the saved country; when its code is missing from the list, selectCountry falls
        // back.
        selectCountry( countryList.indexOfCode( GlobalSettings.lastCountry.getCountryCode() ) );
       
        progressBar = (ProgressBar) findViewById2(ViewIds.progress);
        progressBar.setVisibility( View.INVISIBLE ) ;
        progressBar.setMax(10000);
        progressBar.setProgress(0);

        scanResultsText =  (TextView) findViewById2(ViewIds.scan_results);
        scanResultsText.setText(String.format(getString (ResourceIds.autotune_explanation_before ), getString ( ResourceIds.app_name )));
        
        foundChannelText = (FadingTextView) findViewById2 (ViewIds.scan_found_channel);
        foundChannelText.setText("");
        
        controller = new ScanEventHandler( this );
    }
}
