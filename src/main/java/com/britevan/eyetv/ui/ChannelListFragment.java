/*
 * Lists every channel-list session as a row with its name and channel count, or a single loading
 * row while there are no sessions, and opens the sort screen for whichever session row is picked.
 * The list is rebuilt by refresh, which runs on device events whose state is 3 and on resume.
 * Resuming with no device pops the fragment instead. The controller is created in onSetup, so
 * refresh must not run before it.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.ui.controls.TiledInfoItem;
import com.britevan.eyetv.ui.controls.TiledListItem;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.util.ListUtils;

import java.util.ArrayList;

public class ChannelListFragment extends BaseFragment implements ItemSelectionListener
{
  /**
   * Created in onSetup; every refresh replaces its whole contents.
   */
  protected StandardListController adapter;

  public ChannelListFragment()
  {
    super(LayoutIds.frag_stdlist);
  }

  @Override
  public void onEvent(DeviceBase device, int type, int state, int channelNumber, int driverHandle)
  {
    super.onEvent(device, type, state, channelNumber, driverHandle);
    // Only state 3 rebuilds the list; other event states leave it as it is.
    if (state == 3)
      refresh();
  }

  @Override
  public void onItemSelected(ListItem item, View view)
  {
    if (item.getItemId() >= 0L)
    {
      // The row id is the session index given in refresh, so it is passed on unchanged as the
      // channel list index to open.
      SortChannelsFragment.open(getHostActivity(), (int)item.getItemId());
    }

  }

  @Override
  public void refresh()
  {
    ArrayList items = new ArrayList();
    if (AppGlobals.getSessionCount() <= 0)
    {
      // The placeholder uses id -1, which onItemSelected ignores.
      items.add(new TiledListItem(-1L, getString(ResourceIds.channels_loading_status), true, 0, 0));
    }
    else
    {
      // The count is read again on every pass, so a session count that changes during the loop
      // changes how many rows are built.
      for (int index = 0; index < AppGlobals.getSessionCount(); ++index)
      {
        ChannelList cur = AppGlobals.getSession(index);
        // A null session gets no row, but index keeps counting, so each row id still equals its
        // position in AppGlobals.getSession.
        if (cur != null)
          items.add(new TiledInfoItem(index, DrawableRes.chevron, ViewIds.label, ViewIds.value, cur.getListName(), String.format("%d %s", new Object[] { Integer.valueOf(cur.getChannelCount()), getString(ResourceIds.settings_section_channel) }), true));
      }
    }
    this.adapter.showItems(items, ListUtils.countViewTypes(items), 0);
  }

  @Override
  public void onResult(boolean doRefresh)
  {
    super.onResult(doRefresh);
    // Only a true result closes this screen; false keeps it open without refreshing.
    if (true == doRefresh)
      popBackStack();
  }

  @Override
  public void onActivityResumed()
  {
    super.onActivityResumed();
    if (this.device == null)
      popBackStack();
    else
      refresh();
  }

  @Override
  public void onSetup()
  {
    super.onSetup();
    setCaptionResource(ResourceIds.settings_edit_channel_list);
    setLeftButtonTextResource(ResourceIds.settings_section_name);
    setLeftButtonVisible(true);
    this.adapter = new StandardListController(getActivity(), new ViewFinder(this), ViewIds.stdlist, this);
  }
}
