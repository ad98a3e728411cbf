/*
 * Main screen with a category menu and a fragment panel. The menu holds live, recordings, guide
 * and settings entries, or three firmware-update entries in production update mode. Choosing an
 * entry calls openSection, which highlights it through selectSection, stores it in
 * GlobalSettings.lastCategory and starts the section's activity. For live and guide, the target is
 * picked from device type and session count. onCreate hands off to SplashScreen when AppConfig is
 * ready and otherwise builds the menu. onResume reopens the stored section when the panel is empty
 * or a recording is active.
 */
package com.britevan.eyetv.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.AppOptions;
import com.britevan.eyetv.DebugFeatures;
import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.DyleFeatures;
import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.FeatureFlags;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.discovery.UsbDeviceManager;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.settings.SettingsHelper;
import com.britevan.eyetv.ui.controls.CategoryListItem;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.util.ActivityUtils;
import com.britevan.eyetv.util.ListUtils;

import java.util.ArrayList;

public class EyeTVMain extends FragmentContainerActivity implements ItemSelectionListener {

    /**
     * View id of the panel holding the section fragment; it is passed to the base class and used
     * for every fragment lookup and replacement here.
     */
    private final static int fragmentPanelId = ViewIds.fragment_panel;

    /**
     * Created only in onCreate's not-ready branch, so selectSection and the firmware path in
     * onResume rely on that branch having run.
     */
    private StandardListController menuAdapter;

    /** Creates an instance of the class EyeTVMain. */
    public EyeTVMain()
    {
        // No fragment class is passed here; panel content is placed later through setFragment.
        super( LayoutIds.main, fragmentPanelId );
    }

    /**
     * Selects a section from the menu and adjusts the used fragment.
     */
    void selectSection(int index, boolean checkAvailability)
    {
    	// Before AppConfig is initialized, selectItem(-1) is called instead of checking any menu
    	// row.
    	if (AppConfig.isInitialized())
    	{
			// Section ids are mapped to rows because the recordings and guide rows are optional.
			// Without recordings, for example, guide id 3 sits at row 1. Only positions inside the
			// list are acted on.
			int position = menuAdapter.findPositionOf( index );
		    if (position >= 0 && position < menuAdapter.getItemCount())
		    {
		        if (isSectionAvailable(index))
		        {
		    		menuAdapter.checkItem(position);
		    		GlobalSettings.lastCategory.set(index);
		        }
		        else if (true != checkAvailability)
		        {
		            // If the selected section is not available, switch to the stored section
                    index = GlobalSettings.lastCategory.get();
		        	// Falls back to the stored section. Passing true stops a still-unavailable
		        	// fallback from recursing again.
		        	selectSection(index, true);
		        }
		    }    	
    	}
    	else
    	{
    		menuAdapter.selectItem(-1);
    	}
    }

    @Override
    public void setFragment(BaseFragment f)
    {
        // popIfNotEmpty runs before the replacement, and each step obtains its helper from
        // createHelper.
        createHelper().popIfNotEmpty();
        createHelper().replaceFragment( fragmentPanelId, f );
    }

    /**
     * @see com.britevan.eyetv.ui.ItemSelectionListener#onItemSelected(com.britevan.eyetv.ui.controls.ListItem,
     *      android.view.View)
     */
    @Override
    public void onItemSelected( ListItem item, View view )
    {
        // In production firmware-update mode menu clicks are ignored here; onResume hands the
        // menu's clicks to the firmware fragment instead.
        if (DebugFeatures.appIsForProduction && AppOptions.firmwareUpdateMode)
        {
            // no-op!
        }
        else
        {
            // The item id is the section number given to each CategoryListItem in onCreate.
            openSection( (int)item.getItemId() );
        }
    }

    /** 
     * Checks if we should display the selected section
     */
    boolean isSectionAvailable(int section)
    {
    	boolean r = true;
    	// Section 0 is never available. The guide (3) is hidden only when guideInChannelList is
    	// off, a device of type above 2 is set, and exactly one session exists.
    	if (0 == section)
    	{
    		r = false;
    	}
    	else if (3 == section && device != null && !AppOptions.guideInChannelList) 
    	{
    		int deviceType = device.getDeviceType();
    		if (deviceType > 2 && AppGlobals.getSessionCount() == 1)
    		{
    			r = false;
    		}
    	}
    	return r;
    }
    
    @Override
    public boolean dispatchTouchEvent( MotionEvent touch )
    {
        // An OverlayFragment in the panel sees each touch first. If it reports the touch handled,
        // dispatch stops; otherwise normal dispatch runs.
        BaseFragment fragment = createHelper().findFragment( fragmentPanelId );
        if (fragment instanceof OverlayFragment)
        {
            // delegate to view fragment
            if (((OverlayFragment)fragment).handleTouchOutside( touch ))
            {
                // touch has been handled by the fragment - event is consumed
                return true;
            }
            else
            {
                return super.dispatchTouchEvent( touch );
            }
        }

        return super.dispatchTouchEvent( touch );
    }

    /**
     * Opens the section using the startActivity with the appropriate intent. Should never be called with the intent
     * that matches the currently running intent.
     */
    void openSection(int section)
    {
    	// The tuning flag is set for every section, before any navigation.
    	AppGlobals.setTuning(true);
    	
    	// Zero or negative ids fall back to section 1.
    	if (section <= 0)
    	{
    		section = 1;
    	}
    	
    	boolean noDeviceFound = device == null; 
    	
    	// A type-3 device with no active recording is treated like no device, so live and guide
    	// lead to NoDeviceActivity.
    	if (device != null && device.getDeviceType() == 3 && !AppGlobals.hasActiveRecording())
    	{
    		noDeviceFound = true;
    	}
    	
    	// Highlights the entry with fallback allowed, since checkAvailability is false, before
    	// navigating.
    	selectSection(section, false);

    	// Ids above 4 only update the menu highlight and start no activity.
    	switch (section)
        {
        	case 1:
        		// Arguments carry UiMode 0 and channel list index 0; the guide branch below uses
        		// UiMode 1.
        		Bundle fromLiveTvTab = FavoritesChannelsActivity.createArguments( 0, 0 );
        		if (noDeviceFound)
        		{
        			// NoDeviceActivity is started with FLAG_ACTIVITY_NO_HISTORY, so it is not kept
        			// in the back stack.
        			ActivityUtils.navigateTo(this, NoDeviceActivity.class, fromLiveTvTab, Intent.FLAG_ACTIVITY_NO_HISTORY, 2 );
        		}
        		else if (device.getDeviceType() > 2 && AppGlobals.getSessionCount() == 1)
        		{
        			ActivityUtils.navigateTo(this, FavoritesChannelsActivity.class, fromLiveTvTab, 0, 2 );
        		}
        		else
        		{
        			ActivityUtils.navigateTo(this, FavoritesListActivity.class, fromLiveTvTab, 0, 2 );
        		}
        		break;

        	case 2:
        		ActivityUtils.navigateTo(this, RecordingsListActivity.class, null, 0, 2 );
        		break;
                
        	case 3:
        		Bundle fromGuideTab = FavoritesChannelsActivity.createArguments( 1, 0 );
        		if (noDeviceFound)
        		{
        			ActivityUtils.navigateTo(this, NoDeviceActivity.class, fromGuideTab, Intent.FLAG_ACTIVITY_NO_HISTORY, 2 );
        		}
        		else if (device.getDeviceType() > 2 && AppGlobals.getSessionCount() == 1)
        		{
        			// GuideActivity opens directly only once AppConfig is initialized and
        			// guideInChannelList is off; otherwise the channel list opens with the guide
        			// arguments.
        			if (true == AppConfig.isInitialized() && !AppOptions.guideInChannelList)
        			{
        				ActivityUtils.startActivityWithFlags(this, GuideActivity.class, fromGuideTab, 0 );
        			}
        			else
        			{
        				ActivityUtils.navigateTo(this, FavoritesChannelsActivity.class, fromGuideTab, 0, 2 );
        			}
        		}
        		else
        		{
        			ActivityUtils.navigateTo(this, FavoritesListActivity.class, fromGuideTab, 0, 2 );
        		}
                break;
                
        	case 4:
        		ActivityUtils.navigateTo(this, SettingsActivity.class, null, 0, 2 );
        		break;
        }
    }

    /**
     * @see com.britevan.eyetv.ui.FragmentContainerActivity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        Reporter.logDebug("MAIN", "Settings directory: " + SettingsHelper.getSettingsDir());

        // When AppConfig reports ready, this activity is replaced by SplashScreen and menuAdapter
        // stays null.
        if (true == AppConfig.isReady())
        {
            ActivityUtils.replaceActivity( this, SplashScreen.class );
        }
        else
        {
            FrameLayout fragmentPanel = (FrameLayout)findViewById( fragmentPanelId );
            // The panel is hidden until AppConfig is initialized; the firmware-update branch below
            // forces it visible.
            fragmentPanel.setVisibility( AppConfig.isInitialized() ? View.VISIBLE : View.GONE );
            CategoryListItem categoryItem = null;
            
            ArrayList<ListItem> categoryItems = new ArrayList<ListItem>();
            // Before initialization the live entry gets the beta suffix. Every entry receives the
            // initialized state as its fourth argument.
            String betaText = AppConfig.isInitialized() ? "" : ActivityUtils.getBetaSuffix();
            
            if (DebugFeatures.appIsForProduction && AppOptions.firmwareUpdateMode)
            {
                categoryItem = new CategoryListItem( 1, "Search new devices", DrawableRes.listicon_eyetv, AppConfig.isInitialized() );
                categoryItems.add( categoryItem );
                categoryItem = new CategoryListItem( 2, "Check firmware", DrawableRes.listicon_eyetv, AppConfig.isInitialized() );
                categoryItems.add( categoryItem );
                categoryItem = new CategoryListItem( 3, "Start update", DrawableRes.listicon_eyetv, AppConfig.isInitialized() );
                categoryItems.add( categoryItem );
                fragmentPanel.setVisibility( View.VISIBLE );
            }
            else
            {
                categoryItem = new CategoryListItem( 1, getString( ResourceIds.live_section_name ) + betaText, DrawableRes.listicon_eyetv, AppConfig.isInitialized() );
                categoryItems.add( categoryItem );
                
                // The recordings and guide rows depend on feature flags, which is why row
                // positions can differ from section ids.
                if(FeatureFlags.recordingsFeature)
                {
                    categoryItem = new CategoryListItem( 2, getString( ResourceIds.recordings_section_name ), DrawableRes.listicon_recordings, AppConfig.isInitialized() );
                    categoryItems.add( categoryItem );
                }
                
                if(FeatureFlags.epgFeature)
                {
                    categoryItem = new CategoryListItem( 3, getString( ResourceIds.guide_section_name ), DrawableRes.listicon_guide, AppConfig.isInitialized() );
                    categoryItems.add( categoryItem );
                } 
                
                categoryItem = new CategoryListItem( 4, getString( ResourceIds.settings_section_name ), DrawableRes.listicon_settings, AppConfig.isInitialized() );
                categoryItems.add( categoryItem );
            }
            
            menuAdapter = new StandardListController( this, new ViewFinder( this ), ViewIds.stdlist, this );
            menuAdapter.showItems( categoryItems, ListUtils.countViewTypes( categoryItems ), 1 );
            
            // The logo view may be absent from the layout. With dyleExpway it shows the full or
            // the small logo depending on initialization; otherwise it is hidden.
            ImageView logoDyle = (ImageView)findViewById( ViewIds.logo_dyle );
            if (logoDyle != null) 
            {
            	if (DyleFeatures.dyleExpway) 
                {
                    logoDyle.setImageResource( AppConfig.isInitialized() ? DrawableRes.logo_dyle : DrawableRes.logo_dyle_small );
                }
                else
                {
                    logoDyle.setVisibility( View.GONE );
                }
            }
            
        }
    }

    /** @see android.app.Activity#onResume() */
    @Override
    protected void onResume()
    {
        super.onResume();
        
        // The panel shows the fragment class declared by ProductionFirmwareUpdateActivity, and
        // that fragment then receives the menu's clicks and the menu adapter.
        if (DebugFeatures.appIsForProduction && AppOptions.firmwareUpdateMode)
        {
            // firmware update
            ProductionFirmwareUpdateActivity activity = (ProductionFirmwareUpdateActivity)ActivityUtils.createActivity( ProductionFirmwareUpdateActivity.class );
            FirmwareUpdateFragment fragment = (FirmwareUpdateFragment)ActivityUtils.createScreen( activity.getFragmentClass() );
            setFragment( fragment );
            
            if (null != fragment)
            {
                menuAdapter.setClickListener( fragment );
                fragment.setAdapter( menuAdapter );
            }
        }
        else
        {
            // USB intent handling runs on every normal resume, before the registration check and
            // section logic.
            UsbDeviceManager.handleUsbIntent( getIntent() );
            
            // When dyleDrm is set and checkRegistration returns true, resume stops here without
            // opening any section.
            if (DyleFeatures.dyleDrm && EyeTVApp.getDeviceManager().checkRegistration( this ))
            {
                return;
            }
            else if (true == AppConfig.isInitialized())
            {
                // is the stored selection available
                if (!isSectionAvailable(GlobalSettings.lastCategory.get()))
                {
                    GlobalSettings.lastCategory.set(1); // Reset to default section
                }
    
                // Keep the current fragment unless none is shown or a recording is active.
                if ( (createHelper().findFragment( fragmentPanelId ) == null) || AppGlobals.isRecordingActive() )
                {
                    openSection(GlobalSettings.lastCategory.get());
                }
            }
        }
    }
}
