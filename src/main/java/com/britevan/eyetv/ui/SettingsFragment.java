/*
 * Builds the settings screen from three sections: channels, current device and app options. Each
 * row is a SettingsItem whose numeric id onItemSelected switches on. refresh clears and rebuilds
 * all three. It runs on resume, on onBoolean and onResult, and on device events whose type differs
 * from their state. onSetup binds each section to its views and must come before any refresh.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.AppConfig3;
import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.DyleFeatures;
import com.britevan.eyetv.FeatureFlags;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.WifiSettings;
import com.britevan.eyetv.devices.BritevanDevice;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.portablelib.swig.DeviceConstants;
import com.britevan.eyetv.settings.BooleanSetting;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.ui.controls.TiledListItem;
import com.britevan.eyetv.util.ActivityUtils;
import com.britevan.eyetv.util.PlaybackUtils;

public class SettingsFragment extends BaseFragment implements ItemSelectionListener
{
  /**
   * Created in the constructor but only usable after onSetup binds them.
   */
  protected ItemSection channelsSection;
  protected ItemSection devicesSection;
  protected ItemSection appSettingsSection;

  public SettingsFragment()
  {
    super(LayoutIds.frag_settings);
    this.channelsSection = new ItemSection();
    this.devicesSection = new ItemSection();
    this.appSettingsSection = new ItemSection();
  }

  private void buildChannelItems()
  {
    this.channelsSection.clearItems();
    if (this.device != null)
    {
      int progressState = this.device.getProgressState();
      // The else below pairs with the inner progressState > 2 test, so the loading row appears
      // only at progress exactly 2. With no device, a device needing a channel list, or progress
      // of 1 or less, the section stays empty and showItems(true) hides it.
      if (!this.device.needsChannelList() && progressState > 1)
        if (progressState > 2)
        {
          // Sums channel counts over non-null sessions, e.g. sessions of 40 and 12 channels give a
          // label of 52.
          int totalChannels = 0;
          for (int index = 0; index < AppGlobals.getSessionCount(); ++index)
          {
            ChannelList session = AppGlobals.getSession(index);
            if (session != null)
              totalChannels += session.getChannelCount();
          }
          // Item ids here and in the other builders are the values onItemSelected switches on, so
          // they must change together.
          this.channelsSection.addItem(new SettingsItem(this, 11L, getString(ResourceIds.settings_scan_channels), "", true));
          if (!FeatureFlags.remoteControlFeature)
            this.channelsSection.addItem(new SettingsItem(this, 10L, getString(ResourceIds.settings_edit_channel_list), String.format("%d %s", new Object[] { Integer.valueOf(totalChannels), getString(ResourceIds.settings_section_channel) }), true));
        }
        else
        {
          this.channelsSection.addItem(new TiledListItem(-1L, getString(ResourceIds.channels_loading_status), true, 0, 0));
        }
    }
    this.channelsSection.showItems(true);
  }

  private void buildDeviceItems()
  {
    this.devicesSection.clearItems();
    // The device row needs progress above 1. Recording devices get id 21 for device settings,
    // others get id 20 for device info.
    if ((this.device != null) && (this.device.getProgressState() > 1))
    {
      if (this.device.supportsRecording())
        this.devicesSection.addItem(new SettingsItem(this, 21L, String.format(getString(ResourceIds.settings_devices_settings), new Object[] { this.device.getDeviceName() }), "", true));
      else
        this.devicesSection.addItem(new SettingsItem(this, 20L, String.format(getString(ResourceIds.settings_current_device_info), new Object[] { this.device.getDeviceName() }), "", true));
    }
    // The select-device row appears when there is another device to choose. That is none selected
    // with at least one known, or one selected with at least two. selectDeviceEnabled forces it,
    // e.g. for one selected device and a count of 1.
    if (((this.device == null) && (AppGlobals.getDeviceCount() > 0)) || ((this.device != null) && (AppGlobals.getDeviceCount() > 1)) || (AppConfig3.selectDeviceEnabled))
      this.devicesSection.addItem(new SettingsItem(this, 22L, getString(ResourceIds.settings_select_device), "", true));
    this.devicesSection.showItems(true);
  }

  private void buildAppSettingsItems()
  {
    this.appSettingsSection.clearItems();
    if (FeatureFlags.timeshiftFeature)
    {
      // The label stays the off text unless the CPU is fast. Then it shows the buffer size divided
      // by 1024 in integer division, e.g. 204800 shows 200.
      String label = getString(ResourceIds.timeshift_off);
      if (AppConfig.hasFastCpu())
        label = String.format(getString(ResourceIds.timeshift_format_megabytes_integer), new Object[] { Integer.valueOf(GlobalSettings.timeshiftBufferSize.getValue() / 1024) });
      // Under dyleDrm the label is still computed, but the timeshift row is left out.
      if (!DyleFeatures.dyleDrm)
        this.appSettingsSection.addItem(new SettingsItem(this, 31L, getString(ResourceIds.settings_timeshiftbuffer), label, true));
    }
    if (FeatureFlags.playInBackgroundFeature)
      this.appSettingsSection.addItem(new SettingsItem(this, 32L, getString(ResourceIds.settings_play_in_background), stateLabel(GlobalSettings.playAudioInBackground), true));
    if (WifiSettings.wifiAutoConnect)
      this.appSettingsSection.addItem(new SettingsItem(this, 33L, getString(ResourceIds.frag_settings_auto_connect), stateLabel(GlobalSettings.wifiAutoConnect), true));
    if (PlaybackUtils.isBrazilRegion())
      this.appSettingsSection.addItem(new SettingsItem(this, 34L, getString(ResourceIds.par_cntrl_restrictions), stateLabel(GlobalSettings.parentalControlEnabled), true));
    if (AppConfig.isSessionActive())
      this.appSettingsSection.addItem(new SettingsItem(this, 36L, getString(ResourceIds.settings_enable_hardware_decoding), stateLabel(GlobalSettings.hardwareDecoding), true, 0));
    // The about row is added unconditionally, so this section is never empty and is never hidden.
    this.appSettingsSection.addItem(new SettingsItem(this, 40L, getString(ResourceIds.settings_about_app), "", true));
    this.appSettingsSection.showItems(true);
  }

  String stateLabel(BooleanSetting setting)
  {
    return getString(setting.getValue() ? ResourceIds.on : ResourceIds.off);
  }

  @Override
  public void onEvent(DeviceBase device, int type, int state, int channelNumber, int driverHandle)
  {
    super.onEvent(device, type, state, channelNumber, driverHandle);
    // Events whose type equals their state are ignored.
    if (type != state)
      refresh();
  }

  @Override
  public void onItemSelected(ListItem item, View view)
  {
    // The id is cast to int. The loading row's -1 falls to the default case and does nothing.
    switch ((int)item.getItemId())
    {
    case 10:
      // With several sessions the user first picks a list; with one or none, list 0 opens
      // directly.
      if (AppGlobals.getSessionCount() > 1)
        ActivityUtils.navigateTo(getHostActivity(), SortChannelsFavoritesListActivity.class, null, 0, 0);
      else
        SortChannelsFragment.open(getHostActivity(), 0);
      break;
    case 11:
      if (this.device != null)
      {
        // DVB-C is tested before DVB-S, so a device reporting both gets the cable scan. A device
        // with neither feature gets the terrestrial scan.
        if (this.device.hasFeature(DeviceConstants.DVB_C.swigValue()))
          ActivityUtils.startActivity(getActivity(), AutoscanDVBCActivity.class);
        else if (this.device.hasFeature(DeviceConstants.DVB_S.swigValue()))
          ActivityUtils.navigateTo(getHostActivity(), AutoscanDVBSConfigActivity.class, null, 0, 0);
        else
          ActivityUtils.startActivity(getActivity(), AutoscanDVBTActivity.class);
      }
      break;
    case 12:
      ActivityUtils.navigateTo(getHostActivity(), LocationActivity.class, null, 0, 0);
      break;
    case 20:
      ActivityUtils.navigateTo(getHostActivity(), DeviceInfoActivity.class, null, 0, 0);
      break;
    case 21:
      if (this.device != null)
        if (BritevanDevice.isBritevanDevice(this.device))
          ActivityUtils.navigateTo(getHostActivity(), DeviceSettingsActivity.class, null, 0, 0);
        else
          ActivityUtils.navigateTo(getHostActivity(), DeviceSettingsActivity.class, null, 0, 0);
      break;
    case 22:
      ActivityUtils.navigateTo(getHostActivity(), SelectDeviceActivity.class, null, 0, 0);
      break;
    case 31:
      ActivityUtils.navigateTo(getHostActivity(), TimeShiftBufferActivity.class, null, 0, 0);
      break;
    case 32:
      ActivityUtils.navigateTo(getHostActivity(), PlayAudioInBackgroundActivity.class, null, 0, 0);
      break;
    case 33:
      ActivityUtils.navigateTo(getHostActivity(), WifiAutoConnectActivity.class, null, 0, 0);
      break;
    case 34:
      ActivityUtils.navigateTo(getHostActivity(), ParentalControlActivity.class, null, 0, 0);
      break;
    case 36:
      // Flips the stored flag in place and rebuilds so the row's on/off label follows.
      GlobalSettings.hardwareDecoding.setValue(!GlobalSettings.hardwareDecoding.getValue());
      refresh();
      break;
    case 40:
      ActivityUtils.startActivity(getActivity(), AppInfoActivity.class);
      break;
    default:
    }
  }

  @Override
  public void refresh()
  {
    super.refresh();
    buildChannelItems();
    buildDeviceItems();
    buildAppSettingsItems();
  }

  @Override
  public void onBoolean(boolean doRefresh)
  {
    super.onBoolean(doRefresh);
    refresh();
  }

  @Override
  public void onResult(boolean doRefresh)
  {
    super.onResult(doRefresh);
    refresh();
  }

  @Override
  public void onActivityResumed()
  {
    super.onActivityResumed();
    refresh();
    // Only in live mode is discovery stopped and started again, and live mode is then set back to
    // true.
    if (AppGlobals.isLiveMode() == true)
    {
      AppGlobals.stopDiscovery();
      AppGlobals.startDiscovery();
      AppGlobals.setLiveMode(true);
    }
  }

  @Override
  public void onSetup()
  {
    super.onSetup();
    setCaptionResource(ResourceIds.settings_section_name);
    // The back button shows only while the app is not yet initialized.
    setLeftButtonVisible(!AppConfig.isInitialized());
    // Each section takes the id of its list container and of its caption. All three must be bound
    // before refresh, since showItems uses the controller and views made by bind.
    this.channelsSection.bind(getActivity(), this, ViewIds.channels_info, ViewIds.channels_subtitle);
    this.devicesSection.bind(getActivity(), this, ViewIds.device_list, ViewIds.device_list_caption);
    this.appSettingsSection.bind(getActivity(), this, ViewIds.app_settings_list, ViewIds.app_settings_list_caption);
  }
}
