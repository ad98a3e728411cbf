/*
 * Builds the settings rows for the fragment's current device and routes row taps to the matching
 * settings screen or dialog. refresh sets the caption and calls rebuildItems, which picks rows by
 * device type (2, 5 or 6) and hands them to settingsList. refresh runs on start, after a true
 * boolean or result callback, on device events whose event differs from their first parameter, and
 * on battery level or charging state changes. settingsList is created in onSetup, and rebuildItems
 * needs it.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.Ns4SatSettings;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.BritevanDevice;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.portablelib.genericdevice.property.GenericDeviceProperty;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.ui.controls.TiledImageItem;
import com.britevan.eyetv.ui.controls.TiledInfoItem;
import com.britevan.eyetv.ui.controls.TiledListItem;
import com.britevan.eyetv.ui.dialogs.NetworkSettingsDialog;
import com.britevan.eyetv.util.ActivityUtils;
import com.britevan.eyetv.util.DeviceUtils;
import com.britevan.eyetv.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings list for the fragment's current device. The item ids passed to the list rows are the
 * same keys that onItemSelected switches on, so an id changed in one place must change in the other.
 */
public class DeviceSettingsFragment2 extends BaseFragment  implements ItemSelectionListener {

    /**
     * Created in onSetup and used by every rebuildItems call; a refresh before onSetup would
     * dereference null.
     */
    protected StandardListController settingsList;

    public DeviceSettingsFragment2() {
        super(LayoutIds.frag_stdlist);
    }

    private void rebuildItems() {
        // Uses one local reference for the whole build, so every row describes the same device
        // even if the field is replaced meanwhile.
        final DeviceBase device = this.device;
        final List items = new ArrayList();

        // With no device there is one placeholder row with id -1. No case in onItemSelected matches
        // -1, so tapping it does nothing.
        if (device == null) {
            items.add(new TiledListItem(-1,getString(ResourceIds.settings_no_devices_found), true, 0, 0));
        }
        else if (device.getProgressState() <= 1 )  { // not ready
            items.add(new TiledListItem(-1, getString(ResourceIds.connecting_status_msg_servers), true, 0, 0));
        }
        else {
            // A device type other than 2, 5 or 6 matches no case, so an empty list is shown.
            switch(device.getDeviceType()) {
                case 2:
                    items.add(new TiledInfoItem( 2, DrawableRes.chevron, ViewIds.label, ViewIds.value, getString(ResourceIds.settings_shutdown_timeout), DeviceUtils.deviceTimeoutText(device)));

                    // Id 4 has no chevron and no case in onItemSelected, so the battery row only
                    // displays a value.
                    items.add(new TiledInfoItem( 4, 0, ViewIds.label, ViewIds.value, getString(ResourceIds.settings_battery), DeviceUtils.batteryStatus(device)));

                    items.add(new TiledInfoItem( 6, DrawableRes.chevron, ViewIds.label, ViewIds.value, String.format(getString(ResourceIds.settings_current_device_info), device.getDeviceName()), ""));
                    break;

                case 5:     /* NS4SAT */
                    // A type 5 device that is not a Britevan device, or has no config, gets one
                    // inert -1 row. Each break leaves the switch before the Ns4Sat rows are added.
                    if(!BritevanDevice.isBritevanDevice(device)) {
                        items.add(new TiledListItem(-1,"Not supported", true, 0, 0));
                        break;
                    }

                    Ns4SatSettings config = BritevanDevice.configOf(device);

                    if(config==null) {
                        items.add(new TiledListItem(-1,"Error", true, 0, 0));
                        break;
                    }

                    items.add(new TiledInfoItem( 11, DrawableRes.chevron, ViewIds.label, ViewIds.value, getString(ResourceIds.ns4sat_device_settings), ""));
                    // The value column shows labels taken from the config, so they are current
                    // only as of the last refresh.
                    items.add(new TiledInfoItem( 12, DrawableRes.chevron, ViewIds.label, ViewIds.value, getString(ResourceIds.ns4sat_network_settings), config.getNetworkModeLabel()));
                    items.add(new TiledInfoItem( 13, DrawableRes.chevron, ViewIds.label, ViewIds.value, getString(ResourceIds.ns4sat_tuner_lnb_setup), config.getLnbTypeLabel()));
                    items.add(new TiledInfoItem( 14, DrawableRes.chevron, ViewIds.label, ViewIds.value, getString(ResourceIds.ns4sat_transcoder_settings), ""));


                    // The device info row uses id 6 for every device type, so it always opens
                    // DeviceInfoActivity.
                    items.add(new TiledInfoItem( 6, DrawableRes.chevron, ViewIds.label, ViewIds.value, String.format(getString(ResourceIds.settings_current_device_info), device.getDeviceName()), ""));
                    break;

                case 6:
                    items.add(new TiledInfoItem( 2, DrawableRes.chevron, ViewIds.label, ViewIds.value, getString(ResourceIds.settings_shutdown_timeout), DeviceUtils.deviceTimeoutText(device)));

                    // The battery row appears only if the device exposes BATTERY_LEVEL. Its binder
                    // reads level and charging state when the row is bound.
                    if(device.hasProperty(ConfigKeys.BATTERY_LEVEL)) {
                        items.add( new TiledImageItem( 4, getString(ResourceIds.settings_battery), new BatteryIndicatorBinder( this )) );
                    }

                    items.add(new TiledInfoItem( 6, DrawableRes.chevron, ViewIds.label, ViewIds.value, String.format(getString(ResourceIds.settings_current_device_info), device.getDeviceName()), ""));
                    break;
            }
        }

        // Rows mix list, info and image items, so the number of distinct view types is counted
        // from the list itself.
        settingsList.showItems(  items, ListUtils.countViewTypes(items), 0 );
    }

    /**
     * Opens NetworkSettingsDialog on the device's Ns4Sat config. If configOf yields null, it
     * returns without showing anything.
     */
    protected void showRenameDialog() {
        Ns4SatSettings config = BritevanDevice.configOf(device);

        if(config==null) {
            return;
        }

        NetworkSettingsDialog networkSettings = new NetworkSettingsDialog( getActivity(), config.networkSettings );
        // The listener keeps the dialog and the config, so a positive click can save into that
        // config and refresh this fragment.
        networkSettings.setClickListener( new DeviceConfirmClickListener(this, networkSettings, config) );
        networkSettings.show();
    }

    @Override
    public void onEvent(DeviceBase inDevice, int inEvent, int inParam1, int inParam2, int inParam3) {
        super.onEvent(inDevice, inEvent, inParam1, inParam2, inParam3);
        // Refreshes only when the event code differs from the first parameter; for example, event
        // 3 with param 3 leaves the list as it is.
        if (inEvent != inParam1) {
            refresh();
        }
    }


    @Override
    public void onEvent(DeviceBase inDevice, int inPropertyId, GenericDeviceProperty inOldValue, GenericDeviceProperty inNewValue) {
        super.onEvent(inDevice, inPropertyId, inOldValue, inNewValue);
        // Only battery level and charging state changes rebuild the list, which rebinds the
        // battery row. Other property changes are ignored here.
        if (ConfigKeys.BATTERY_LEVEL == inPropertyId || ConfigKeys.CHARGING_STATE == inPropertyId) {
            refresh();
        }
    }

    @Override
    public void onItemSelected( ListItem item, View itemView ) {
        // The ids here are the ones rebuildItems assigns. Any id without a case, such as -1 or 4,
        // does nothing.
        int id = (int)item.getItemId();

        switch(id) {
            case 1:     /* WiFi Security Settings */
                ActivityUtils.navigateTo(getHostActivity(), WiFiSecurityActivity.class, null, 0, 0);
                break;

            case 2:     /* Shutdown Timer Settings */
                ActivityUtils.navigateTo(getHostActivity(), SleepTimerActivity.class, null, 0, 0);
                break;

            case 3:     /* USB Mode Settings */
                ActivityUtils.navigateTo(getHostActivity(), UsbModeActivity.class, null, 0, 0);
                break;

            case 5:     /* HomeZone Settings */
                ActivityUtils.navigateTo(getHostActivity(), HomeModeActivity.class, null, 0, 0);
                break;

            case 6:     /* Device Information */
                ActivityUtils.navigateTo(getHostActivity(), DeviceInfoActivity.class, null, 0, 0);
                break;

            case 11:     /* Netstream 4SAT Device Settings */
                ActivityUtils.navigateTo(getHostActivity(), Netstream4SatDeviceSettingsActivity.class, null, 0, 0);
                break;

            case 12:     /* Netstream 4SAT network settings */
                // Row 12 opens the network settings dialog in place rather than navigating to
                // another activity.
                showRenameDialog();
                break;

            case 13:     /* Netstream 4SAT tuner setting */
                ActivityUtils.navigateTo(getHostActivity(), Netstream4SatTunerLNBSetupActivity.class, null, 0, 0);
                break;

            case 14:     /* Netstream 4SAT transcoder settings */
                ActivityUtils.navigateTo(getHostActivity(), Netstream4SatTranscoderSettingsActivity.class, null, 0, 0);
                break;
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        final DeviceBase device = this.device;

        // The caption names the device only when there is a device and it is connected; otherwise
        // it shows the generic section name.
        setCaption( (device != null && device.isConnected()) ? String.format(getString(ResourceIds.settings_devices_settings), device.getDeviceName()) :
                getString(ResourceIds.settings_section_name));
        setLeftButtonTextResource(ResourceIds.settings_section_name);

        rebuildItems();
    }

    @Override
    public void onBoolean(boolean b) {
        super.onBoolean(b);
        // A false callback leaves the list unchanged; only true rebuilds it.
        if (true == b) {
            refresh();
        }
    }

    @Override
    public void onResult(boolean b) {
        super.onResult(b);
        if (true == b) {
            refresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebuilding on every start keeps the rows in step with the current device each time the
        // fragment comes back.
        refresh();
    }

    @Override
    public void onSetup() {
        super.onSetup();
        // The list controller is created here, so refresh and rebuildItems depend on onSetup
        // having run.
        settingsList = new StandardListController( getActivity(), new ViewFinder(this), ViewIds.stdlist, this );
        setLeftButtonVisible(true);
    }
}
