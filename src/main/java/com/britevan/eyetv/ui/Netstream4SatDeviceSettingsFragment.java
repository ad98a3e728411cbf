/*
 * Shows the name and PIN of a connected Britevan device as a two-row list and lets the user edit
 * both. refresh sets the caption and left-button text from the current device, then rebuilds the
 * rows in populateList; resume, becoming visible and device events all end in refresh. Taps reach
 * onItemSelected, which opens a text or PIN dialog whose positive-button listener writes into the
 * same Ns4SatSettings object the rows were read from. populateList needs listAdapter, which only
 * onSetup creates, so onSetup has to run before any refresh.
 */
package com.britevan.eyetv.ui;

import android.text.InputType;
import android.view.View;

import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.Ns4SatSettings;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.BritevanDevice;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.ui.controls.TiledInfoItem;
import com.britevan.eyetv.ui.controls.TiledListItem;
import com.britevan.eyetv.ui.dialogs.PinChangeDialog;
import com.britevan.eyetv.ui.dialogs.TextInputDialog;
import com.britevan.eyetv.util.ListUtils;

import java.util.ArrayList;

/**
 * The fragment that shows the settings of a device.
 */
public class Netstream4SatDeviceSettingsFragment extends BaseFragment implements ItemSelectionListener {
	/**
	 * Null until onSetup runs.
	 */
	protected StandardListController listAdapter;

	/**
	 * Initializes a new instance of the {@link Netstream4SatDeviceSettingsFragment} class.
	 */
	public Netstream4SatDeviceSettingsFragment() {
		super(LayoutIds.frag_stdlist);
	}

	/**
	 * Populates the list with items.
	 */
	private void populateList() {
		ArrayList<ListItem> items = new ArrayList<ListItem>();
		// Rows are added in three cases: no device, still connecting (progress state 1 or lower),
		// or an Britevan device with settings. Any other device, or missing settings, leaves the
		// list empty.
		if (device == null) {
			// Placeholder row shown when no device is bound.
			items.add(new TiledListItem(-1, getString(ResourceIds.settings_no_devices_found), true, 0, 0));
		} else if (device.getProgressState() <= 1) {
			items.add(new TiledListItem(-1, getString(ResourceIds.connecting_status_msg_servers), true, 0, 0));
		} else if (BritevanDevice.isBritevanDevice(device)) {
			Ns4SatSettings ns4sat = BritevanDevice.configOf(device);
			if (ns4sat != null) {
				// Item ids 0 and 1 are the keys onItemSelected switches on.
				items.add(new TiledInfoItem(0, DrawableRes.chevron, ViewIds.label, ViewIds.value,
						getString(ResourceIds.ns4sat_device_settings_device_name), ns4sat.name));
				// The PIN row shows a fixed mask, never the stored serialNumber.
				items.add(new TiledInfoItem(1, DrawableRes.chevron, ViewIds.label, ViewIds.value,
						getString(ResourceIds.ns4sat_device_settings_pin), "****"));
			}
		}

		// The adapter is given the number of distinct view types among these rows, as counted by
		// ListUtils.
		listAdapter.showItems(items, ListUtils.countViewTypes(items), 0);
	}

	/* (non-Javadoc)
	 * @see com.britevan.eyetv.ui.BaseFragment#onEvent(com.britevan.eyetv.devices.base.DeviceBase, int, int, int, int)
	 */
	@Override
	public void onEvent(DeviceBase source, int eventId, int value1, int value2, int value3) {
		super.onEvent(source, eventId, value1, value2, value3);
		// Refreshes only when the event id differs from the first value.
		if (eventId != value1) {
			refresh();
		}
	}

	/* (non-Javadoc)
	 * @see com.britevan.eyetv.ui.ItemSelectionListener#onItemSelected(com.britevan.eyetv.ui.controls.ListItem, android.view.View)
	 */
	@Override
	public void onItemSelected(ListItem item, View view) {
		// Repeats the populateList check, so taps are ignored unless the device is connected and
		// is a Britevan device with settings.
		if (device != null && device.getProgressState() > 1 && BritevanDevice.isBritevanDevice(device)) {
			Ns4SatSettings ns4sat = BritevanDevice.configOf(device);
			if (ns4sat != null) {
				switch ((int) item.getItemId()) {
				case 0: {
					// Prefilled with the current name; on the positive button
					// DeviceNameDialogListener stores the text in ns4sat.name and calls refresh,
					// so row 0 shows the new name.
					TextInputDialog input = new TextInputDialog(getActivity(),
							getString(ResourceIds.ns4sat_device_settings_device_name_change),
							ns4sat.name, getString(ResourceIds.ns4sat_device_settings_device_name),
							InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
					input.setClickListener(new DeviceNameDialogListener(this, ns4sat, input));
					input.show();
					break;
				}

				case 1: {
					// Prefilled with serialNumber; DeviceTypeDialogListener stores the PIN back
					// into serialNumber without a refresh, since the row shows a fixed mask either
					// way.
					PinChangeDialog pin = new PinChangeDialog(getActivity(), ns4sat.serialNumber,
							InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
					pin.setClickListener(new DeviceTypeDialogListener(this, ns4sat, pin));
					pin.show();
					break;
				}
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.britevan.eyetv.ui.BaseFragment#refresh()
	 */
	@Override
	public void refresh() {
		super.refresh();

		setCaption(
				device != null ? String.format(getString(ResourceIds.settings_current_device_info), device.getDeviceName())
						: getString(ResourceIds.settings_device_info));
		// The left button names the device only when it supports recording; otherwise it shows the
		// section name.
		setLeftButtonText(device != null && device.supportsRecording()
				? String.format(getString(ResourceIds.settings_devices_settings), device.getDeviceName())
				: getString(ResourceIds.settings_section_name));
		populateList();
	}

	/* (non-Javadoc)
	 * @see com.britevan.eyetv.ui.BaseFragment#onVisibilityChanged(boolean)
	 */
	@Override
	public void onVisibilityChanged(boolean visible) {
		super.onVisibilityChanged(visible);
		if (true == visible) {
			refresh();
		}
	}

	/* (non-Javadoc)
	 * @see com.britevan.eyetv.ui.BaseFragment#onHiddenChanged(boolean)
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		// The hidden flag is inverted and forwarded as a visibility change; refresh runs only when
		// the fragment becomes shown.
		super.onVisibilityChanged(!hidden);
		if (false == hidden) {
			refresh();
		}
	}

	/* (non-Javadoc)
	 * @see com.britevan.eyetv.ui.BaseFragment#onResume()
	 */
	@Override
	public void onResume() {
		super.onResume();
		refresh();
	}

	/* (non-Javadoc)
	 * @see com.britevan.eyetv.ui.BaseFragment#onSetup()
	 */
	@Override
	public void onSetup() {
		super.onSetup();

		setLeftButtonVisible(true);
		// The fragment itself is passed in, and it implements ItemSelectionListener for the row
		// taps.
		listAdapter = new StandardListController(getActivity(), new ViewFinder(this), ViewIds.stdlist, this);
	}
}
