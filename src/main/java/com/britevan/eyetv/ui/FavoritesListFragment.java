/*
 * Waits for the device to become ready, then routes to the user's channel lists. While the
 * progress state is below 3, refresh shows a status text and progress bar; onEvent keeps them
 * current and calls routeFavorites once an event reports state 3. routeFavorites leaves the screen
 * when there is no session and opens the only session directly when there is one. Otherwise it
 * lists the sessions for onItemSelected to open. Opening a session makes it active and starts
 * either the guide or the channels screen, depending on uiMode, AppConfig and
 * AppOptions.guideInChannelList.
 */
package com.britevan.eyetv.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.AppOptions;
import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.devices.base.DeviceStatusFormatter;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.ui.controls.BaseListItem;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.util.ActivityUtils;
import com.britevan.eyetv.util.BundleUtils;

import java.util.ArrayList;

public class FavoritesListFragment extends BaseFragment implements ItemSelectionListener
{    
    protected int                      uiMode = 0;

    protected StandardListController   listHelper;
    
    /**
     * Bound in onSetup, and setStatus and updateProgress use these views directly, so onSetup must
     * run before either.
     */
    private ProgressBar   			   progressBar;
    private TextView      			   progressTitle;
        
    public FavoritesListFragment()
    {
        super(LayoutIds.frag_favorites_list);
    }
    
	// Favorites list -> Guide Activity
    @Override
    public void onItemSelected(ListItem item, View v)
    {
        // Any id other than -1 is the session index that routeFavorites stored in the item.
        if (-1 != item.getItemId())
        {
            int index = (int) item.getItemId();
        
            AppGlobals.setActiveSession(AppGlobals.getSession(index));
            Bundle bundle = FavoritesChannelsActivity.createArguments(uiMode, index);

            // The guide opens directly only in mode 1 with an initialized config that keeps the
            // guide out of the channel list; routeFavorites uses the same test for a single
            // session.
            if (1 == uiMode && AppConfig.isInitialized() && !AppOptions.guideInChannelList)
                ActivityUtils.startActivity(getActivity(),GuideActivity.class, bundle, 0);
            else
                ActivityUtils.navigateTo(getHostActivity(), FavoritesChannelsActivity.class, bundle, 0, 0);                
        }
    }
    
    // There are some states with progress, others without
    private void updateProgress(int oldState, int state, int progress, int maxProgress)
    {
        // The title changes only when the state changes and is not 3, the ready state that hands
        // over to routeFavorites. The bar changes only when maxProgress is positive, so states
        // without progress keep the last values. refresh passes the same state twice, which leaves
        // the title it just set untouched.
        if (device != null)
        {
            if (oldState != state && state != 3)
            {
                String text =  DeviceStatusFormatter.statusText(state);
                progressTitle.setText(text);
            }
        
            if (maxProgress > 0)
            {
                progressBar.setMax(maxProgress);
                progressBar.setProgress(progress);
            }
        }
    }
    
    private void routeFavorites()
    {
        // With no session there is nothing to show, so the screen is left.
        if (AppGlobals.getSessionCount() <= 0)
        {
            ActivityUtils.openHomeOrFinish(getHostActivity(), uiMode);
        }
        else if (1 == AppGlobals.getSessionCount())
        {
            AppGlobals.setActiveSession(AppGlobals.getSession(0));
                    
            // In guide mode with an initialized config that does not use the channel list, the
            // guide opens directly and this screen is left, so that back from the guide does not
            // route here again.
            if (!AppConfig.isInitialized() || AppOptions.guideInChannelList ||  1 != uiMode)
                ActivityUtils.navigateTo(getHostActivity(), FavoritesChannelsActivity.class,
                        FavoritesChannelsActivity.createArguments(uiMode, 0), 0, 1);
            else
            {
                ActivityUtils.startActivity(getActivity(), GuideActivity.class,
                        FavoritesChannelsActivity.createArguments(uiMode, 0), 0);
                ActivityUtils.openHomeOrFinish(getHostActivity(), uiMode);
            }
        }
        else
        {
        	// With several sessions, one row is built per session, titled with its list name.
        	ArrayList<ListItem> arrListItems = new ArrayList<ListItem>();
            
        	for (int i = 0; i < AppGlobals.getSessionCount(); i++)
            {
        		String caption = "";
        		ChannelList channelList = AppGlobals.getSession(i);
        		if (channelList != null)
                {
        			caption = channelList.getListName();
                }
                
        		// The item id i is the session index that onItemSelected reads back. A missing
        		// session gets an empty caption.
        		BaseListItem itemRessat = new BaseListItem(LayoutIds.listitem_satellite, i, caption, 0, DrawableRes.chevron);
        		arrListItems.add(itemRessat);
            }
            
            // Hides the progress views and shows the list in place of the status.
            setStatus( false, "" );
            listHelper.showItems(arrListItems, 1, 0);
        }
    }
    
    @Override
    public void onEvent(DeviceBase device, int event, int state, int param0, int param1)
    {
        super.onEvent(device, event, state, param0, param1);
        
        // param0 and param1 are taken as the progress and its maximum.
        updateProgress(event, state, param0, param1);
        
        if (state == 3)
            routeFavorites();
    }
    
    @Override
    public void refresh()
    {
        super.refresh();
        
        if (device == null)
        {
            ActivityUtils.openHomeOrFinish(getHostActivity(), uiMode);
        }
        else
        {
            // States below 3 show the status, while 3 or above route at once, so a device that is
            // already ready skips the progress display.
            int state = device.getProgressState();
            if (state < 3)
            {
                String text = DeviceStatusFormatter.statusText(state);
                setStatus(true, text);
    		
                updateProgress(state, state, device.getProgress(), device.getMaxProgress());
            }
            else
            {
            	routeFavorites();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {        
        super.onCreate(savedInstanceState);
        uiMode = BundleUtils.getInt(savedInstanceState, this, "UiMode", 0);
    }
    
    @Override
    public void onResult(boolean aborted) 
    {
        super.onResult(aborted);
        
        if (true == aborted)
        {
        	ActivityUtils.openHomeOrFinish(getHostActivity(), uiMode);
        }
    }
    
    @Override
    public void onResume() 
    {
        super.onResume();
        
        if(null == device)
        {
            ActivityUtils.openHomeOrFinish(getHostActivity(), uiMode);
        }
        else
        {
        	// refresh runs on every resume, so once the device is ready the routing repeats each
        	// time this screen comes back.
        	refresh();
        }
    }
    
    @Override
    public void onSetup()
    {
        super.onSetup();
        
        setLeftButtonVisible(!AppConfig.isInitialized());

        if (device != null)
            setCaption(device.getDeviceName());
        
        progressBar = (ProgressBar) findViewById2(ViewIds.channel_progress);
        progressTitle = (TextView) findViewById2(ViewIds.progress_bar_title);
 
        // onSetup does not call refresh; the first refresh comes from onResume.
        listHelper = new StandardListController(this.getActivity(), new ViewFinder(this), ViewIds.stdlist, this);
    }
    
    /**
     * When visible is true, the progress views are shown and the list gets an empty text item;
     * when false, the list is shown. INVISIBLE keeps the views' space in the layout.
     */
    private void setStatus( boolean visible, String status )
    {
        progressTitle.setText(status);
        
        if (visible)
            listHelper.addTextItem("");
        else
            listHelper.showList();
        
        
        progressBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        progressTitle.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
