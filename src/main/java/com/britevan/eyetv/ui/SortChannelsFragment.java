/*
 * Shows one channel list in a drag-sort list view so its channels can be reordered and, when the
 * delete feature is on, removed. onCreate picks the list by index, and onLayoutReady finds the
 * list view and builds the adapter, in that order. The adapter's rows follow
 * channelList.getChannels order. That order is what onItemMoved and the delete listeners index by.
 * Each change renumbers through saveOrder, and channel settings are saved on stop.
 */
package com.britevan.eyetv.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.FeatureFlags;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.settings.ChannelSettings;
import com.britevan.eyetv.ui.controls.ChannelMotiveItem;
import com.britevan.eyetv.ui.controls.EditModeButtons;
import com.britevan.eyetv.ui.controls.TiledListItem;
import com.britevan.eyetv.util.ActivityUtils;
import com.britevan.eyetv.util.BundleUtils;
import com.britevan.eyetv.util.ChannelUtils;

import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;

public class SortChannelsFragment extends BaseFragment implements OnListReorderListener
{
  protected DragSortListView sortListView;
  protected ChannelList channelList;

  public SortChannelsFragment()
  {
    super(LayoutIds.frag_stdlist_sortable);
    // Stays null until onCreate looks up the session.
    this.channelList = null;
  }

  private void setupAdapter()
  {
    ArrayList items = new ArrayList();
    // A null or empty list yields a single placeholder row with id -1 instead of channel rows.
    if ((this.channelList != null) && (this.channelList.getChannelCount() > 0))
    {
      // A locked list builds its rows disabled.
      boolean isEnabled = !(this.channelList.isLocked());
      // One delete listener is shared by every row, because it finds the row's position when it is
      // touched.
      DeleteRecordingListener deleteListener = new DeleteRecordingListener(this);
      for (ChannelEntry entry : (ArrayList<ChannelEntry>) this.channelList.getChannels())
      {
        ChannelMotiveItem item = new ChannelMotiveItem(entry, isEnabled);
        // The entry is kept as the row tag so updateCheckboxes can rebind the row later.
        item.setTag(entry);
        items.add(item);
        if (true == FeatureFlags.deleteChannelsFeature)
        {
          item.setSecondTouchCallback(deleteListener);
          item.setStyle(EditModeButtons.Edit.getStyle());
        }
      }

    }
    else
    {
      items.add(new TiledListItem(-1L, getString(ResourceIds.channels_no_data_status), true, 0, 0));
    }
    DraggableListAdapter adapter = new DraggableListAdapter(getActivity(), items, this);
    this.sortListView.setAdapter(adapter);
  }

  final void saveOrder()
  {
    int index = 0;
    for (ChannelEntry entry : (ArrayList<ChannelEntry>) this.channelList.getChannels())
      entry.setIndex(index++);
    ChannelUtils.assignChannelNumbers(this.channelList);
  }

  /**
   * The index is passed under "channel_list_index" and read back in onCreate, which defaults to
   * 0.
   */
  public static void open(FragmentContainerActivity host, int channelListIndex)
  {
    Bundle params = new Bundle();
    // Uses the same key that onCreate reads back.
    params.putInt("channel_list_index", channelListIndex);
    ActivityUtils.navigateTo(host, SortChannelsActivity.class, params, 0, 0);
  }

  protected void updateCheckboxes()
  {
    DraggableListAdapter adapter = (DraggableListAdapter)this.sortListView.getInputAdapter();
    boolean isEnabled = !(this.channelList.isLocked());
    // When the list is locked, rows are left unchanged but the adapter is still notified.
    if (isEnabled)
    {
      for (int index = 0; index < adapter.getCount(); ++index)
      {
        ChannelMotiveItem item = (ChannelMotiveItem)adapter.getItem(index);
        if (item != null)
        {
          ChannelEntry entry = (ChannelEntry)item.getTag();
          if (entry != null)
            item.setChannel(entry, isEnabled);
        }
      }
    }
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onListChanged()
  {
    updateCheckboxes();
    // lock to portrait until the app is initialized
    if(!AppConfig.isInitialized())
    {
      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }else
    {
      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
  }

  @Override
  public void onItemMoved(int from, int to)
  {
    ArrayList<ChannelEntry> channels = this.channelList.getChannels();
    // The entry is removed before it is inserted, so to counts positions after the removal. For
    // example, from 0 to 2 on A,B,C,D gives B,C,A,D.
    ChannelEntry entry = (ChannelEntry)channels.get(from);
    channels.remove(from);
    channels.add(to, entry);
    saveOrder();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The session may be null, in which case setupAdapter shows the placeholder row.
    this.channelList = AppGlobals.getSession(BundleUtils.getInt(savedInstanceState, this, "channel_list_index", 0));
  }

  @Override
  public void onPause()
  {
    // Called before super.onPause, while the list is still held.
    if (this.channelList != null)
      this.channelList.prepareThumbnails(true);
    super.onPause();
  }

  @Override
  public void onStop()
  {
    super.onStop();
    // Channel settings are written once per stop rather than after each move or delete.
    ChannelSettings.saveChannels();
  }

  @Override
  public void onLayoutReady()
  {
    setCaptionResource(ResourceIds.settings_edit_channel_list);
    // The back label names the list editor when there are several sessions, and the settings
    // section otherwise.
    setLeftButtonTextResource((AppGlobals.getSessionCount() > 1) ? ResourceIds.settings_edit_channel_list : ResourceIds.settings_section_name);
    setLeftButtonVisible(true);
    // The list view must be found before setupAdapter, which sets its adapter.
    this.sortListView = ((DragSortListView)findViewById2(ViewIds.stdlistSorted));
    setupAdapter();
  }
}
