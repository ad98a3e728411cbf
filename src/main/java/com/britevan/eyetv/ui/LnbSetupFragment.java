package com.britevan.eyetv.ui;

import android.widget.TextView;

import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.Ns4SatSettings;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.BritevanDevice;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.ui.controls.TiledInfoItem;

/**
 * This fragment allows the users to see the LNB setup and change it.
 */
public class LnbSetupFragment extends BaseFragment {
	/** The description of the selected LNB system. */
	protected TextView systemDescription;
	/** The bindings for list of configuration items. */
	protected ItemSection systemList = new ItemSection();
	/** The bindings for list of configuration items. */
	protected ItemSection inputsList = new ItemSection();

	/**
	 * Initializes a new instance of the {@link LnbSetupFragment} class.
	 */
	public LnbSetupFragment() {
		super(LayoutIds.frag_tuner_lnb_setup);
	}

	/**
	 * Updates the list related to the system.
	 */
	final void updateSystemList() {
		// Cleared first so repeated refreshes do not stack rows.
		systemList.clearItems();

		// Without a connected Britevan device that has settings, the section stays empty but is
		// still shown.
		if (device != null && device.getProgressState() > 1 && BritevanDevice.isBritevanDevice(device)) {
			Ns4SatSettings ns4sat = BritevanDevice.configOf(device);
			if (ns4sat != null) {
				// populate the system setting
				systemList.addItem(new TiledInfoItem(0, DrawableRes.chevron, ViewIds.label, ViewIds.value,
						ns4sat.getLnbTypeLabel(), ""));
			}
		}
		systemList.showItems(true);
		// Input rows depend on the LNB type, so they are rebuilt whenever the system list is.
		updateInputsList();
	}

	/**
	 * Updates the list related to binding.
	 */
	final void updateInputsList() {
		// Cleared first, so a switch to Quattro leaves no stale input rows.
		inputsList.clearItems();

		if (device != null && device.getProgressState() > 1 && BritevanDevice.isBritevanDevice(device)) {
			Ns4SatSettings ns4sat = BritevanDevice.configOf(device);
			if (ns4sat != null) {
				// populate the inputs
				switch (ns4sat.lnbType) {
				// Quad shows one row labelled with the current lnbCount.
				case Quad: {
					inputsList.addItem(new TiledInfoItem(0, DrawableRes.chevron, ViewIds.label, ViewIds.value,
							ns4sat.getInputsLabel(ns4sat.lnbCount), ""));
					systemDescription.setText(
							getString(ResourceIds.ns4sat_tuner_lnb_setup_system_description_quad));
					inputsList.setCaption(getString(ResourceIds.ns4sat_tuner_lnb_setup_system_quad_connected_inputs));
					inputsList.setVisible(true);
					break;
				}

				// Quattro has no configurable inputs, so the section is hidden.
				case Quattro: {
					inputsList.setVisible(false);
					systemDescription.setText(
							getString(ResourceIds.ns4sat_tuner_lnb_setup_system_description_quattro));
					break;
				}

				case Unicable: {
					// One row per LNB. The row id is the array index, and the label counts from 1,
					// so index 0 shows as input 1.
					for (int i = 0; i < ns4sat.lnbs.length; i++) {
						inputsList.addItem(new TiledInfoItem(i, DrawableRes.chevron, ViewIds.label, ViewIds.value,
								String.format(getString(ResourceIds.ns4sat_tuner_lnb_setup_system_unicable_input), i + 1),
								ns4sat.lnbs[i].getInputStatus()));
					}

					systemDescription.setText(
							getString(ResourceIds.ns4sat_tuner_lnb_setup_system_description_unicable));
					inputsList.setCaption(
							getString(ResourceIds.ns4sat_tuner_lnb_setup_system_unicable_inputs));
					inputsList.setVisible(true);
					break;
				}
				}
			}
		}

		inputsList.showItems(true);
	}

	/* (non-Javadoc)
	 * @see com.britevan.eyetv.ui.BaseFragment#onEvent(com.britevan.eyetv.devices.base.DeviceBase, int, int, int, int)
	 */
	@Override
	public void onEvent(DeviceBase source, int eventId, int arg1, int arg2, int arg3) {
		super.onEvent(source, eventId, arg1, arg2, arg3);
		if (eventId != arg1) {
			refresh();
		}
	}

	/* (non-Javadoc)
	 * @see com.britevan.eyetv.ui.BaseFragment#refresh()
	 */
	@Override
	public void refresh() {
		super.refresh();
		// updateSystemList also rebuilds the inputs section.
		updateSystemList();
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

		// bind different list items
		systemList.bind(getActivity(), new SystemSelectListener(this), ViewIds.system_list, ViewIds.system_title);
		// Each section gets its own click listener. Both read the device through this fragment.
		inputsList.bind(getActivity(), new InputSelectListener(this), ViewIds.inputs_list, ViewIds.inputs_title);

		// setup the system description
		systemDescription = (TextView) findViewById(ViewIds.system_description);
	}
}
