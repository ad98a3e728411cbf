/*
 * Lists the channels of one session, picked by channelIndex, and keeps the EPG on the visible rows
 * current when FeatureFlags.epgCurrentNextFeature is on. onSetup loads the session into
 * channelList, builds listHelper and calls refresh, which fills the rows from the channel
 * thumbnails and registers the fragment as scroll listener. Collection runs through one lazily
 * created EpgCollector. It starts on resume, on device state 3 and when scrolling stops; it pauses
 * while the list moves and stops on pause or an aborted result. Collector results reach
 * onCurrentNextAvailable and are posted to handler, where EpgUpdateTask rebuilds the matching row
 * and notifies the adapter.
 */
package com.britevan.eyetv.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.FeatureFlags;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.service.EpgCollector;
import com.britevan.eyetv.service.EpgListener;
import com.britevan.eyetv.ui.controls.ChannelItem;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.util.ActivityUtils;
import com.britevan.eyetv.util.BundleUtils;
import com.britevan.eyetv.util.ChannelUtils;

public class FavoritesChannelsFragment extends BaseFragment implements AbsListView.OnScrollListener, EpgListener, ItemSelectionListener
{
    private static final String kLogTag = "EPG FavoritesChannels"; 
    
    /**
     * 0 opens playback for the chosen channel and 1 opens the guide list for it; onItemSelected
     * opens nothing for any other value.
     */
    protected int uiMode = 0;
    
    protected StandardListController   listHelper;
    
    /**
     * Session index; onSetup loads channelList from it, and onItemSelected makes that same session
     * active again before leaving.
     */
    protected int                      channelIndex = 0;
    protected ChannelList              channelList;
    
    /**
     * Created with no Looper argument, so it posts to the thread that constructed the fragment;
     * EPG callbacks are moved there before they touch the adapter.
     */
    protected final Handler            handler = new Handler();
    
    /**
     * Created the first time there are channels to collect for; stop and pause calls are skipped
     * while it is still null.
     */
    private EpgCollector               epgCollector;

    public FavoritesChannelsFragment()
    {
        super(LayoutIds.frag_favorites_channels);
    }
    
    /**
     * Carries one collector result onto the handler's thread. The row is found by looking the
     * channel up in channelList when the task runs, and it is rebuilt with forceUpdate true; if
     * the lookup gives an index outside the adapter, nothing is redrawn.
     */
    private class EpgUpdateTask implements Runnable
    {
        final ChannelEntry channel;
        
        EpgUpdateTask(ChannelEntry channel)
        {
            this.channel = channel;
        }
        
        @Override
        public void run()
        {
            Reporter.logInfo(kLogTag, String.format("uiUpdateEpg() - %s", channel.toString()));
            if (channelList != null)
            {                    
                int index = channelList.indexOfChannel(channel);
                
                if (true == updateChannelEpg(index, true)) 
                    listHelper.getAdapter().notifyDataSetChanged();
            }
        }
    }
    
    /**
     * Rebuilds rows fromIndex..toIndex, both inclusive, without forcing, from EPG data the
     * channels already hold. It issues a single notifyDataSetChanged for the batch rather than one
     * per row.
     */
    private void updateEpgForRange(int fromIndex, int toIndex)
    {
        int updateCount = 0;
               
        for (int i = fromIndex; i <= toIndex && i <= listHelper.getAdapter().getCount(); i++)
        {
            if (true == updateChannelEpg(i, false))
                updateCount++;            
        }
        
        Reporter.logInfo(kLogTag, String.format("EPG: uiUpdateEpgForChannelList(%d...%d) - update %d items", 
                fromIndex, toIndex, updateCount));
        
        if (updateCount > 0)
          listHelper.getAdapter().notifyDataSetChanged();        
    }

    // We have an event from Epg Collector
    private void postEpgUpdate(ChannelEntry channel)
    {
        handler.post(new EpgUpdateTask(channel));
    }
    
    /**
     * Rebuilds one row from its ChannelEntry tag and returns true if it did. It returns false for
     * an index outside 0..count-1, a row that is not a ChannelItem, or a row with no tag. The new
     * item is copied into the existing one through updateFrom, so the adapter keeps the same
     * objects and the caller must notify it to redraw.
     */
    private boolean updateChannelEpg(int index, boolean forceUpdate)
    {
        boolean result = false;
        
        if (index >= 0 && index < listHelper.getAdapter().getCount())
        {            
            ListItem xListItem = listHelper.getAdapter().getItemAt(index);
                                                           
            if (xListItem instanceof ChannelItem)
            {
                ChannelItem item = (ChannelItem) xListItem;
        
                ChannelEntry channel = (ChannelEntry) item.getTag();
                if (channel != null)
                {
                    // The flag passed to createChannelItem is true when forced, and otherwise only
                    // for channels not yet streaming ready; numbers are drawn only when the list
                    // has no LCN numbers.
                    boolean updateChecked = forceUpdate;
                    
                    if (false == updateChecked)
                        updateChecked = !channel.isStreamingReady();
                        
                    boolean drawNumbers = !channelList.hasLcnNumbers();                    
                    
                    item.updateFrom(ChannelUtils.createChannelItem(channel, drawNumbers, updateChecked, true));
                    
                    result = true;                                     
                }        
            }
        }
        
        return result;
    }
    
    /**
     * Runs only after the device's progress state has reached 3. Without a list view the range is
     * 0..20. With one, it is the visible range; if the last visible position is not past the
     * first, the range becomes first..first+20. It is then clamped to the last channel. Example:
     * with 50 channels and first and last visible both 40, the range 40..60 is clamped to 40..49.
     */
    void startEpgCollection()
    {
        if (FeatureFlags.epgCurrentNextFeature)
        {
            if (channelList != null && device != null && device.getProgressState() >= 3)
            {
                int fromIndex = 0;
                int toIndex = 20;
                
                // Schedule new round of collecting with EPG channels, which have 
                // no EPG for now (could have come up). Plus start at currently
                // visible index, so that visible ones are always up-to-date
                //
                ListView listView = listHelper.getListView(); 
                
                if (listView != null)
                {
                    fromIndex = listView.getFirstVisiblePosition();
                    toIndex = listView.getLastVisiblePosition();
                
                    if (toIndex <= fromIndex)
                        toIndex = fromIndex + 20;
                
                    if (toIndex >= channelList.getChannelCount())
                        toIndex = channelList.getChannelCount() -1;
                }
                
                ChannelList list = new ChannelList();
                                
                // Only channels that are not streaming ready are collected, so a range where every
                // channel is ready starts nothing and creates no collector.
                for (int i = fromIndex; i <= toIndex; i++)
                {
                    ChannelEntry channel = channelList.getChannel(i);
                    if (false == channel.isStreamingReady())
                    {
                        list.addChannel(channel);
                    }
                }
                
                if (list.getChannelCount() > 0)
                {
                    Reporter.logInfo(kLogTag, String.format(
                            "EPG: start EPG collection for %d channels within <%d .. %d>",
                            list.getChannelCount(), fromIndex, toIndex));
                    
                    if (epgCollector == null)
                        epgCollector = new EpgCollector();
                    
                    epgCollector.startEpgCollection(list, this, false);
                }
            }
        }
    }
    
    void stopEpgCollection()
    {
        if (epgCollector != null)
            epgCollector.stopEpgCollection();
    }
    
    // EpgListener interface
    @Override
    public void onItemsAvailable(int count, int from, ChannelEntry channel) 
    {
        // We react to updates coming from epg collector.
        // This is done via postEpgUpdate() which is kicked off
        // by onCurrentNextAvailable().
    }

    /**
     * State 3 is the minimum progress state startEpgCollection requires, so collection begins as
     * soon as the device reports it.
     */
    @Override
    public void onEvent(DeviceBase device, int event, int state, int param0, int param1)
    {
        super.onEvent(device, event, state, param0, param1);
        
        if (state == 3)
            startEpgCollection();
    }
    
    @Override
    public void onCurrentNextAvailable(ChannelEntry channel)
    {
        // Process the event via the handler to not disturb
        // event delivery for device
        postEpgUpdate(channel);
    }
    
	/**
	 * Rows without a ChannelEntry tag are ignored. The session for channelIndex is made active
	 * before any screen opens, so the target works on the list shown here.
	 */
	@Override
    public void onItemSelected(ListItem item, View v)
    {
        ChannelEntry channel = (ChannelEntry)item.getTag();
        
        if (channel != null)
        {
            AppGlobals.setActiveSession(AppGlobals.getSession(channelIndex));
            
            switch(uiMode)
            {
                case 0:        // Favorites channels -> PlayViewActivity
                {
                    Bundle bundle = new Bundle();
                    bundle.putInt("channel_index", channel.getIndex());
                    ActivityUtils.startActivity(getActivity(), PlayViewActivity.class, bundle, 0);                                   
                }
                break;
                    
                case 1:          // Favorites channels -> Guide list
                    AppGlobals.setSecondaryTuner(channel);
                    ActivityUtils.navigateTo(getHostActivity(), GuideListActivity.class, null, 0, 0); 
                    break;
                    
            }
        }
    }
    
    /**
     * With no device the screen is left. Otherwise the rows appear only when the list has channels
     * and getThumbnails returns an array; in every other case the no-data text replaces the list.
     */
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
            boolean channelsAvailable = false;
            
            if (channelList != null && channelList.getChannelCount() > 0)
            {
        	    ListItem[] arrChannels = channelList.getThumbnails();
        	    if (arrChannels != null)
                {
        	        channelsAvailable = true;
                
        	        listHelper.showItemArray(arrChannels, 1, 0);
                
        	        // need to react on scrolling in the list
                	ListView listView = listHelper.getListView();
                
    	            // setOnScrollListener replaces any earlier listener, so repeated refreshes
    	            // leave a single registration.
    	            if (listView != null)
    	                listView.setOnScrollListener(this);
                
                }                                
            }

            if (false == channelsAvailable)
            {
            	listHelper.showTextResource(ResourceIds.channels_no_data_status);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {        
        Reporter.logInfo(kLogTag, getClass().getName() + ": onCreate()");
        
        super.onCreate(savedInstanceState);
        
        // Both values default to 0, meaning playback mode on the first session.
        uiMode = BundleUtils.getInt(savedInstanceState, this, "UiMode", 0);
        channelIndex = BundleUtils.getInt(savedInstanceState, this, "channellist_index", 0);
    }

    @Override
    public void onResult(boolean aborted) 
    {
        super.onResult(aborted);
        
        if (true == aborted)
        {
            stopEpgCollection();
            ActivityUtils.openHomeOrFinish(getHostActivity(), uiMode);
        }
    }
    
    @Override
    public void onResume() 
    {
    	Reporter.logInfo(kLogTag, getClass().getName() + ": onResume()");
        
        super.onResume();
        
        if(null == device)
        {
            ActivityUtils.openHomeOrFinish(getHostActivity(), uiMode);
        }
        else
        {
            // Restarts the collection that onPause stopped, for whatever range is visible now.
            startEpgCollection();
        }
    }

    @Override
    public void onPause()
    {
        Reporter.logInfo(kLogTag, getClass().getName() + ": onPause()");
        
        stopEpgCollection();
        
        super.onPause();
    }
    
    /**
     * Left empty because EPG work reacts only to scroll state changes.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
    }

    // Scroll callback through channel list, which restarts EPG monitoring
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        if (FeatureFlags.epgCurrentNextFeature)
        {
            // Any non-idle state, whether touch scroll or fling, pauses the collector. Returning
            // to idle resumes it, redraws the visible rows from what was already collected, then
            // starts collection for that range.
            if (scrollState == ListView.OnScrollListener.SCROLL_STATE_IDLE)
            {
                if (epgCollector != null)
                    epgCollector.setPaused(false);
            
                // Ensure what we collected earlier is seen immediately
                updateEpgForRange(view.getFirstVisiblePosition(), view.getLastVisiblePosition());
                startEpgCollection();
            }
            else
            {
                if (epgCollector != null)
                    epgCollector.setPaused(true);
            }
        }
    }
    
    @Override
    public void onSetup()
    {
        super.onSetup();
                
        // channelList is set before refresh, and listHelper is created below before refresh is
        // called, because refresh uses both.
        channelList = AppGlobals.getSession(channelIndex);
        
        // With several sessions, the caption is the list name and the left button, labelled with
        // the device name, is always shown. With one session, the caption is the device name and
        // the left button shows only while AppConfig is not initialized.
        if (AppGlobals.getSessionCount() > 1)
        {
            if (channelList != null)
                setCaption(channelList.getListName());

            if (device != null)
                setLeftButtonText(device.getDeviceName());
            
            setLeftButtonVisible(true);            
        }
        else
        {
            if (device != null)
                setCaption(device.getDeviceName());
            
            setLeftButtonVisible(!AppConfig.isInitialized());
        }

        listHelper = new StandardListController(getActivity(), new ViewFinder(this), ViewIds.stdlist, this);
        
        refresh();
    }
}
