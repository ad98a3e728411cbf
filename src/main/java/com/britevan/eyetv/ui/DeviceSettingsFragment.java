/*
 * Shows a read-only list of facts about the current device and offers a factory reset. refresh
 * sets the caption and left button text from the device, then buildDeviceInfoList rebuilds the
 * rows and hands them to the list controller created in onSetup. refresh runs on resume, on
 * single-id device events and on true dispatch results, while battery or charging property events
 * rebuild only the list. Picking the reset row opens a confirmation PinDialog whose listener
 * starts the reset, and the matching finished event opens a second PinDialog with the outcome.
 * infoDialog holds whichever dialog is current, and dismissDialog closes and clears it.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import java.util.ArrayList;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.BritevanDevice;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.devices.base.SocketBaseDevice;
import com.britevan.eyetv.devices.base.UsbBaseDevice;
import com.britevan.eyetv.portablelib.genericdevice.property.GenericDeviceProperty;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.portablelib.swig.DeviceCommand;
import com.britevan.eyetv.portablelib.swig.GenericDeviceResult;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.ui.controls.TiledInfoItem;
import com.britevan.eyetv.ui.controls.TiledListItem;
import com.britevan.eyetv.util.DeviceUtils;
import com.britevan.eyetv.util.ListUtils;

public class DeviceSettingsFragment extends BaseFragment implements ItemSelectionListener {
    /**
     * The dialog currently open, either the confirmation or the outcome, or null when there is
     * none.
     */
    protected PinDialog infoDialog = null;
    /**
     * Created in onSetup, which runs inside onActivityCreated before the first refresh from
     * onResume; buildDeviceInfoList depends on it.
     */
    protected StandardListController deviceListAdapter;

    //-----------------------------------------------
    //---  CONSTRUCTION
    //-----------------------------------------------

    public DeviceSettingsFragment() {
        // Every instance uses the standard list layout, whose stdlist view holds the rows.
        super(LayoutIds.frag_stdlist);
    }

    //-----------------------------------------------
    //---  HELPERS
    //-----------------------------------------------

    private void buildDeviceInfoList() {
        // Rows are rebuilt from scratch on each call, so repeated refreshes never duplicate
        // entries.
        ArrayList<ListItem> items = new ArrayList<>();

        // With no device, or with a device whose progress state is 1 or below, a single status row
        // stands in for the info rows and no reset row is offered.
        if (null == device) {
            items.add(new TiledListItem(-1L, getString(ResourceIds.settings_no_devices_found), true, 0, 0));
        } else if (device.getProgressState() <= 1) {
            items.add(new TiledListItem(-1L, getString(ResourceIds.connecting_status_msg_servers), true, 0, 0));
        } else {
            // the info rows shown depend on the device type
            switch(device.getDeviceType()) {
                // Each type gets a fixed set of label/value rows, all with id -1, so picking them
                // hits the default branch of onItemSelected: type 2 shows 4 rows ending in
                // battery, type 3 shows 4 with the serial number, type 4 only the tuner row, type
                // 5 shows 6, types 6 and 7 show 3 each, and any other type gets all 9.
                case 2:
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_firmware_version),
                            device.getStringProperty(ConfigKeys.FIRMWARE_VERSION)));
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_tuner_type),
                            DeviceUtils.supportedDeliverySystems(device)));
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_ip_address),
                            SocketBaseDevice.hostOf(device)));
                    // Only type 2 shows a battery row; battery and charging property events
                    // rebuild the list so that this value stays current.
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.settings_battery),
                            DeviceUtils.batteryStatus(device)));
                    break;

                case 3:
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_firmware_version),
                            device.getStringProperty(ConfigKeys.FIRMWARE_VERSION)));
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_serial_no),
                            device.getStringProperty(ConfigKeys.SERIAL_NUMBER)));
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_tuner_type),
                            DeviceUtils.supportedDeliverySystems(device)));
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_ip_address),
                            SocketBaseDevice.hostOf(device)));
                    break;

                case 4:
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_tuner_type),
                            DeviceUtils.supportedDeliverySystems(device)));
                    break;

                case 5:
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_manufacturer),
                            BritevanDevice.setPlayerChannel(device)));
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_model),
                            BritevanDevice.productOf(device)));
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_firmware_version),
                            device.getStringProperty(ConfigKeys.FIRMWARE_VERSION)));
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_tuner_type),
                            DeviceUtils.supportedDeliverySystems(device)));
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_ip_address),
                            SocketBaseDevice.hostOf(device)));
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_mac_address),
                            device.getStringProperty(ConfigKeys.MAC_ADDRESS)));
                    break;

                case 6:
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_firmware_version),
                            device.getStringProperty(ConfigKeys.FIRMWARE_VERSION)));
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_tuner_type),
                            DeviceUtils.supportedDeliverySystems(device)));
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_ip_address),
                            SocketBaseDevice.hostOf(device)));
                    break;

                case 7:
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_firmware_version),
                            device.getStringProperty(ConfigKeys.FIRMWARE_VERSION)));
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_tuner_type),
                            DeviceUtils.supportedDeliverySystems(device)));
                    // Type 7 shows a USB path row where the network types show the IP address.
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_usb_path),
                            UsbBaseDevice.setPlayerChannel(device)));
                    break;

                // Any type value not listed above gets every row, including the Wi-Fi, MAC and IP
                // addresses and the USB path.
                default:
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_manufacturer),
                            BritevanDevice.setPlayerChannel(device)));
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_model),
                            BritevanDevice.productOf(device)));
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_firmware_version),
                            device.getStringProperty(ConfigKeys.FIRMWARE_VERSION)));
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_serial_no),
                            device.getStringProperty(ConfigKeys.SERIAL_NUMBER)));
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_tuner_type),
                            DeviceUtils.supportedDeliverySystems(device)));
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_wifi_address),
                            device.getStringProperty(ConfigKeys.WIFI_ADDRESS)));
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_mac_address),
                            device.getStringProperty(ConfigKeys.MAC_ADDRESS)));
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_ip_address),
                            SocketBaseDevice.hostOf(device)));
                    items.add(new TiledInfoItem(-1L, 0,
                            ViewIds.label, ViewIds.value,
                            getString(ResourceIds.device_info_usb_path),
                            UsbBaseDevice.setPlayerChannel(device)));
                    break;
            }

            // The reset row, id 10, is appended after the info rows whenever the device has the
            // FACTORY_RESET property; onItemSelected matches on that id. For example, a type 4
            // device with the property gets 2 rows: tuner type and reset.
            if (device.hasProperty(ConfigKeys.FACTORY_RESET)) {
                items.add(new TiledListItem(10L, getString(ResourceIds.device_reset_to_factory), true, 0, 0));
            }
        }

        // The view-type count is computed from the list itself, because the list can mix
        // TiledListItem and TiledInfoItem rows.
        deviceListAdapter.showItems(items, ListUtils.countViewTypes(items), 0);
    }

    public void dismissDialog() {
        // The field is cleared after dismissing, so a second call, or a call with no dialog open,
        // does nothing.
        if (null != infoDialog) {
            infoDialog.dismiss();
            infoDialog = null;
        }
    }

    //-----------------------------------------------
    //---  LIFECYCLE
    //-----------------------------------------------

    @Override
    public void onSetup() {
        super.onSetup();
        // The left button is shown here because BaseFragment hid it just before onSetup; refresh
        // sets its text.
        setLeftButtonVisible(true);
        // The fragment is passed both wrapped in a ViewFinder and as the ItemSelectionListener, so
        // row taps arrive in onItemSelected.
        deviceListAdapter = new StandardListController(getActivity(),
                new ViewFinder(this),
                ViewIds.stdlist, this);
    }

    //-----------------------------------------------
    //---  DEVICE CALLDBACKS
    //-----------------------------------------------

    @Override
    public void onEvent(DeviceBase device, int deviceId, long eventId) {
        super.onEvent(device, deviceId, eventId);
        // Any event of this form triggers a full refresh of the caption, the button text and the
        // rows.
        refresh();
    }

    @Override
    public void onEvent(DeviceBase device, int deviceId, long uniqueId, int status) {
        super.onEvent(device, deviceId, uniqueId, status);

        // Only a finished SET_PROPERTY command for FACTORY_RESET is handled, and its status picks
        // the outcome text. The outcome dialog is built with a null listener and replaces whatever
        // infoDialog held.
        if (DeviceCommand.SET_PROPERTY.getValue() == deviceId &&
            ConfigKeys.FACTORY_RESET == uniqueId) {
            infoDialog = new PinDialog(getActivity(), null, false);

            // On success the title and the message both carry the device name; on failure only the
            // message does, and the title is fixed.
            if (GenericDeviceResult.Ok.getValue() == status) {
                String caption = String.format(getString(ResourceIds.tivizen_settings_reset_done_title), device.getDeviceName());
                String message = String.format(getString(ResourceIds.generic_firmware_update_done_explanation), device.getDeviceName());
                String succesMessage = getString(ResourceIds.tivizen_settings_reset_done_button);
                infoDialog.setCaption(caption);
                infoDialog.setDescription(message);
                infoDialog.setOkText(succesMessage);
            } else {
                String caption = getString(ResourceIds.tivizen_settings_reset_failed_title);
                String message = String.format(getString(ResourceIds.tivizen_settings_reset_failed_message), device.getDeviceName());
                String failureMessage = getString(ResourceIds.tivizen_settings_reset_failed_button);
                infoDialog.setCaption(caption);
                infoDialog.setDescription(message);
                infoDialog.setOkText(failureMessage);
            }

            // The outcome dialog has no cancel button and ignores touches outside it.
            infoDialog.setCancelVisible(false);
            infoDialog.setSubmitOnEnter(true);
            infoDialog.setCanceledOnTouchOutside(false);
            infoDialog.show();
        }
    }

    @Override
    public void onEvent(DeviceBase device, int deviceID, GenericDeviceProperty property1, GenericDeviceProperty property2) {
        super.onEvent(device, deviceID, property1, property2);

        // The first id argument is compared with property keys; a battery-level or charging-state
        // change rebuilds only the rows and leaves the caption and button text as they are.
        if (ConfigKeys.BATTERY_LEVEL == deviceID ||
            ConfigKeys.CHARGING_STATE == deviceID) {
            buildDeviceInfoList();
        }
    }

    //-----------------------------------------------
    //---  STATE TRANSITIONS
    //-----------------------------------------------

    @Override
    public void refresh() {
        super.refresh();
        String settingsTitle;

        // The caption names the device when there is one; otherwise a generic device-info title is
        // used.
        setCaption(null != device ?
                String.format(getString(ResourceIds.settings_current_device_info), device.getDeviceName()) :
                getString(ResourceIds.settings_device_info));

        // The left button text names the device only when the device supports recording;
        // otherwise, including when there is no device, the generic settings section name is used.
        if (null != device && device.supportsRecording()) {
            settingsTitle = String.format(getString(ResourceIds.settings_devices_settings), device.getDeviceName());
        } else {
            settingsTitle = getString(ResourceIds.settings_section_name);
        }

        this.setLeftButtonText(settingsTitle);
        // Rows are rebuilt last, after the bar texts have been set.
        buildDeviceInfoList();
    }

    @Override
    public void onBoolean(boolean result) {
        super.onBoolean(result);

        // A true result closes any open dialog before refreshing; a false result changes nothing.
        if (true == result) {
            dismissDialog();
            refresh();
        }
    }

    @Override
    public void onResult(boolean result) {
        super.onResult(result);

        // Unlike onBoolean, a true result here refreshes without closing the dialog.
        if (true == result) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, after the base hook has run.
        refresh();
    }

    @Override
    public void onPause() {
        // The dialog is closed and the field cleared before the fragment pauses, so a later resume
        // never finds an old dialog in infoDialog.
        dismissDialog();
        super.onPause();
    }

    //-----------------------------------------------
    //---  EVENTS
    //-----------------------------------------------

    @Override
    public void onItemSelected(ListItem item, View view) {
        // Item ids are longs; only id 10, the reset row, is matched, and the info rows' -1 falls
        // to the default branch.
        switch ((int)item.getItemId()) {
            case 10:
                // Without a device nothing opens. When the user confirms,
                // ResetDeviceDialogListener dismisses this dialog and writes FACTORY_RESET on the
                // device, and the status overload of onEvent handles the finished command.
                if (null != device) {
                    infoDialog = new PinDialog(getActivity(),new ResetDeviceDialogListener(this), false);
                    infoDialog.setCaption(getString(ResourceIds.tivizen_settings_reset_title));
                    infoDialog.setDescription(getString(ResourceIds.tivizen_settings_reset_message_auto_connect));
                    infoDialog.setOkText(getString(ResourceIds.tivizen_settings_reset_reset_button));
                    infoDialog.setCancelText(getString(ResourceIds.tivizen_settings_reset_cancel_button));
                    infoDialog.setSubmitOnEnter(true);
                    infoDialog.setCanceledOnTouchOutside(false);
                    infoDialog.show();
                }
                break;

            default:
                break;
        }
    }
}
