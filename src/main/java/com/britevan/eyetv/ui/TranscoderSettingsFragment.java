/*
 * Lists the HD and SD transcoding profiles as on/off rows and lets the user pick a profile for
 * each. Both values live in GlobalSettings, where an empty string means off. populateList reads
 * them. showProfilePicker builds a dialog of an off entry plus the rate list, with the current
 * rate preselected. ProfileDialogListener then writes the chosen rate back and calls refresh.
 * Unlike the device settings fragment, the rows appear for any connected device, without a
 * Britevan check. listAdapter is created only in onSetup, so onSetup must run before refresh.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.Ns4SatSettings;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.ui.controls.TiledInfoItem;
import com.britevan.eyetv.ui.controls.TiledListItem;
import com.britevan.eyetv.ui.dialogs.SingleChoiceDialog;
import com.britevan.eyetv.util.ListUtils;

import java.util.ArrayList;
import java.util.Vector;

/**
 * The fragment that shows the settings of a transcoder device.
 */
public class TranscoderSettingsFragment extends BaseFragment implements ItemSelectionListener {
	/**
	 * Null until onSetup runs.
	 */
	protected StandardListController listAdapter;
	protected PinDialog profileList = null;

	/**
	 * Initializes a new instance of the {@link TranscoderSettingsFragment} class.
	 */
	public TranscoderSettingsFragment() {
		super(LayoutIds.frag_stdlist);
	}

	/**
	 * Populates the list with items.
	 */
	private void populateList() {
		ArrayList<ListItem> items = new ArrayList<ListItem>();
		if (device == null) {
			// Placeholder row shown when no device is bound.
			items.add(new TiledListItem(-1, getString(ResourceIds.settings_no_devices_found), true, 0, 0));
		} else if (device.getProgressState() <= 1) {
			items.add(new TiledListItem(-1, getString(ResourceIds.connecting_status_msg_servers), true, 0, 0));
		} else {
			// An empty profile string reads as off; any non-empty value reads as on, even one not
			// found in the rate list.
			String value = GlobalSettings.transcodingProfileHd.getValue().isEmpty()
					? getString(ResourceIds.off)
					: getString(ResourceIds.on);
			// Ids 37 and 38 are what onItemSelected switches on to choose HD or SD.
			items.add(new TiledInfoItem(37, DrawableRes.chevron, ViewIds.label, ViewIds.value,
					getString(ResourceIds.ns4sat_transcoder_settings_profile_hd), value, true));

			value = GlobalSettings.transcodingProfileSd.getValue().isEmpty()
					? getString(ResourceIds.off)
					: getString(ResourceIds.on);
			items.add(new TiledInfoItem(38, DrawableRes.chevron, ViewIds.label, ViewIds.value,
					getString(ResourceIds.ns4sat_transcoder_settings_profile_sd), value, true));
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
		// Any other id, such as a placeholder row, is ignored.
		switch ((int) item.getItemId()) {
		case 37: {
			showProfilePicker(true);
			break;
		}

		case 38: {
			showProfilePicker(false);
			break;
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

	/**
	 * Shows a dialog to select the transcoding profile.
	 *
	 * @param hdProfile <code>true</code> if we're picking the HD profile;
	 *                  otherwise <code>false</code>.
	 */
	protected void showProfilePicker(boolean hdProfile) {
		String selectedRate;
		String[] rateList;
		String title;

		if (true == hdProfile) {
			selectedRate = GlobalSettings.transcodingProfileHd.getValue();
			rateList = Ns4SatSettings.hdRates;
			title = getString(ResourceIds.ns4sat_transcoder_settings_profile_hd);
		} else {
			selectedRate = GlobalSettings.transcodingProfileSd.getValue();
			rateList = Ns4SatSettings.sdRates;
			title = getString(ResourceIds.ns4sat_transcoder_settings_profile_sd);
		}

		// Index 0 is the off entry, so rateList[i] sits at dialog index i + 1;
		// ProfileDialogListener subtracts 1 to map back and stores an empty string for index 0.
		Vector<Object> rates = new Vector<Object>();
		rates.add(getString(ResourceIds.off));
		// Stays 0, the off entry, when the stored value is empty or matches no rate; a stored
		// value equal to rateList[2] gives 3.
		int selectedIndex = 0;
		int index = 0;
		for (String rate : rateList) {
			rates.add(rate);
			// If the rate list held the same value twice, the later match would win.
			if (selectedRate.equals(rate)) {
				selectedIndex = index + 1;
			}

			index++;
		}

		SingleChoiceDialog dialog = new SingleChoiceDialog(getActivity(), title, rates, selectedIndex);
		// The listener gets the same rateList array, so its index mapping lines up with the
		// choices shown.
		dialog.setClickListener(new ProfileDialogListener(this, hdProfile, rateList));
		dialog.show();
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
