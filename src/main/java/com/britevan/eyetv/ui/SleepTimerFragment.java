/*
 * Lets the user pick the device's shutdown timeout from 5, 10, 30 or 0 and marks the currently
 * configured value with a checkmark. refresh sets the caption and back-button text, then rebuilds
 * the rows through loadDevices. It runs on every device event, on resume and on a true onBoolean
 * or onResult. Selecting a row writes the timeout to the device and resets its countdown. onSetup
 * creates the controller and item list, so refresh must not run before it.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.ui.controls.BaseListItem;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.ui.controls.TiledListItem;
import com.britevan.eyetv.util.DeviceUtils;
import com.britevan.eyetv.util.ListUtils;

import java.util.ArrayList;

public class SleepTimerFragment extends BaseFragment implements ItemSelectionListener
{
  protected StandardListController adapter;
  protected ArrayList items;

  public SleepTimerFragment()
  {
    super(LayoutIds.frag_stdlist);
  }

  /**
   * Rebuilds from scratch. Placeholder rows use id -1, which onItemSelected ignores.
   */
  public void loadDevices()
  {
    this.items.clear();
    if (this.device == null)
    {
      this.items.add(new TiledListItem(-1L, getString(ResourceIds.settings_no_devices_found), true, 0, 0));
    }
    else
    {
      if (this.device.getProgressState() <= 1)
      {
        this.items.add(new TiledListItem(-1L, getString(ResourceIds.connecting_status_msg_servers), true, 0, 0));
      }
      else
      {
        // Each row id equals its timeout value, and the row is checked only on an exact match. A
        // device value such as 15 leaves all four rows unchecked.
        int timeout = this.device.getIntProperty(ConfigKeys.SHUTDOWN_TIMEOUT);
        this.items.add(new TiledListItem(5L,    DeviceUtils.timeoutLabel(5), false, 0, 5 == timeout ? DrawableRes.tablecheckmark_sel : 0));
        this.items.add(new TiledListItem(10L,   DeviceUtils.timeoutLabel(10), false, 0, 10 == timeout ? DrawableRes.tablecheckmark_sel : 0));
        this.items.add(new TiledListItem(30L,   DeviceUtils.timeoutLabel(30), false, 0, 30 == timeout ? DrawableRes.tablecheckmark_sel : 0));
        this.items.add(new TiledListItem(0L,    DeviceUtils.timeoutLabel(0), false, 0, timeout == 0 ? DrawableRes.tablecheckmark_sel : 0));
      }
    }
    this.adapter.showItems(this.items, ListUtils.countViewTypes(this.items), 0);
  }

  @Override
  public void onEvent(DeviceBase device, int type, long info)
  {
    // Any event, whatever its type, triggers a full rebuild.
    super.onEvent(device, type, info);
    refresh();
  }

  @Override
  public void onItemSelected(ListItem item, View view)
  {
    if (item.getItemId() >= 0L)
    {
      // Moves the checkmark by identity: the tapped row gets it and every other row loses it. The
      // cast treats every item as a BaseListItem.
      for (BaseListItem checkable : (ArrayList<BaseListItem>) this.items)
      {
        checkable.setRightIcon(checkable == item ? DrawableRes.tablecheckmark_sel : 0);
      }
      if (this.device != null)
      {
        // The row id is the timeout itself, e.g. the 30 row writes 30.
        this.device.setPropertyLong(ConfigKeys.SHUTDOWN_TIMEOUT, item.getItemId());
        // restart the device's shutdown countdown with the new timeout
        this.device.setPropertyLong(ConfigKeys.SHUTDOWN_COUNTDOWN, 0L);
      }
    }
  }

  @Override
  public void refresh()
  {
    super.refresh();
    setCaptionResource(ResourceIds.settings_shutdown_timeout);
      // A recording-capable device puts its name in the back label; otherwise the settings section
      // name is used.
      setLeftButtonText((this.device != null) && (this.device.supportsRecording()) ? 
          String.format(getString(ResourceIds.settings_devices_settings), new Object[] { this.device.getDeviceName() }) : getString(ResourceIds.settings_section_name));
    loadDevices();
  }

  @Override
  public void onBoolean(boolean doRefresh)
  {
    super.onBoolean(doRefresh);
    // Only a true result refreshes.
    if (true == doRefresh)
      refresh();
  }

  @Override
  public void onResult(boolean doRefresh)
  {
    super.onResult(doRefresh);
    if (true == doRefresh)
      refresh();
  }

  @Override
  public void onActivityResumed()
  {
    super.onActivityResumed();
    refresh();
  }

  @Override
  public void onSetup()
  {
    super.onSetup();
    setLeftButtonVisible(true);
    this.adapter = new StandardListController(getActivity(), new ViewFinder(this), ViewIds.stdlist, this);
    this.items = new ArrayList();
  }
}
