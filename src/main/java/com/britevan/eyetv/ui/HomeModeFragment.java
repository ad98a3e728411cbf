/*
 * Runs a home network screen with a mode toggle, a list of known networks and a list of nearby
 * networks. onLayoutReady builds the confirmation and add-network dialogs, fills both lists, and
 * shows or hides the network sections based on the device's connection state. After that, the
 * toggle's drawer events drive visibility: opening it shows confirmDialog, and onDialogAction
 * either applies the change or reverts the toggle. Row touches are dispatched on the item id: 0 is
 * a nearby network, 1 a known network and 2 the entry for another SSID. Accepting the add-network
 * dialog moves an entry into the known list or creates one there.
 */
package com.britevan.eyetv.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.RemoteDevice;
import com.britevan.eyetv.ui.controls.AddRemoveButtons;
import com.britevan.eyetv.ui.controls.IpadToggle;
import com.britevan.eyetv.ui.controls.ItemTouchCallback;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.ui.controls.SimpleLocationItem;
import com.britevan.eyetv.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeModeFragment extends BaseFragment implements DialogInterface.OnClickListener, View.OnClickListener, 
																SlidingDrawer.OnDrawerCloseListener, SlidingDrawer.OnDrawerOpenListener,
																ItemTouchCallback, DialogCallback {
	protected StandardListController knownAdapter;
	protected StandardListController nearbyAdapter;

	protected IpadToggle homeModeToggle;
	protected ImageButton infoButton;
	protected RemoteDevice homeModeDevice;
	protected AddNetworkDialog networkDialog;
	/**
	 * Row last touched in onItemTouch; onClick(DialogInterface, int) reads its id and tag to
	 * decide what to add to the known list.
	 */
	protected ListItem selectedItem;	
	private PinDialog confirmDialog;
	
	final ArrayList nearbyNetworks = new ArrayList();
	final ArrayList knownNetworks  = new ArrayList();
	
	/**
	 * Known row last tapped for deletion, which may be showing the confirmation style; it is
	 * cleared once a confirmed delete removes a row.
	 */
	private SimpleLocationItem pendingRemoval = null;

	public HomeModeFragment() {
		super(LayoutIds.frag_home_mode);
	}
	
	/**
	 * Passes the stdlist view inside each section container to ListUtils.fitListHeight; it runs
	 * again after every change to the known list so the height follows the new row count.
	 */
	private void disableListScrolling() {
		ListView known = (ListView) this.findViewById2(ViewIds.rel_knownetwork).findViewById(ViewIds.stdlist);
		ListView nearby = (ListView) this.findViewById2(ViewIds.rel_nearbynetwork).findViewById(ViewIds.stdlist);
		
		ListUtils.fitListHeight(known, true);
		ListUtils.fitListHeight(nearby, true);
		
	}
	
	/**
	 * Rebuilds the controller but keeps the entries of knownNetworks, so networks added earlier
	 * survive onResume. The controller gets no selection listener; touches reach this fragment
	 * through callbacks set on each row.
	 */
	private void loadKnownNetworks() {
		View v = this.findViewById2(ViewIds.rel_knownetwork);
		ViewFinder finder = new ViewFinder(v);
		
		knownAdapter = new StandardListController(getHostContext(), finder, ViewIds.stdlist, null);
		knownAdapter.showItems(knownNetworks, 1, 0);
	}
	
	/** Builds sample network entries. */
	private List sampleNetworks() {
		List result = new ArrayList();
		// Ten entries, "Network name 0" to "Network name 9", each with WPA2 security and an empty
		// password.
		for (int i=0;i<10;++i) {
			result.add(new NetworkEntry("Network name " + i, "WPA2", ""));
		}
		return result;
	}
	
	/**
	 * Clears and refills nearbyNetworks on each call, so a network moved to the known list shows
	 * up here again on every resume. Each network row has id 0 and carries its NetworkEntry as
	 * tag; the final row has id 2, carries no tag, and opens the dialog without a preset network.
	 */
	private void loadNearbyNetworks() {
		nearbyNetworks.clear();
		for (Object obj : sampleNetworks()) {
			NetworkEntry net = (NetworkEntry) obj;
			SimpleLocationItem item = new SimpleLocationItem(0, net.ssid);
			item.setTag(net);
			item.setSecondTouchCallback(this);
			item.setStyle(AddRemoveButtons.Add.getStyle());
			nearbyNetworks.add(item);
		}
		SimpleLocationItem other = new SimpleLocationItem(2, loadString(ResourceIds.home_network_access_other_ssid));
		other.setSecondTouchCallback(this);
		other.setStyle(AddRemoveButtons.Add.getStyle());
		nearbyNetworks.add(other);
		
		View v = this.findViewById2(ViewIds.rel_nearbynetwork);
		ViewFinder finder = new ViewFinder(v);
		
		nearbyAdapter = new StandardListController(getHostContext(), finder, ViewIds.stdlist, null);
		nearbyAdapter.showItems(nearbyNetworks, 1, 0);
	}
	
	/**
	 * Shows or hides both sections with their subcaptions, sets the status label and stores the
	 * flag in the device state. homeModeDevice must already be set, which onLayoutReady does
	 * before its first call.
	 */
	private void setSectionsVisible(boolean active) {
		View nearby  = this.findViewById2(ViewIds.rel_nearbynetwork);
		View known   = this.findViewById2(ViewIds.rel_knownetwork);
		View subcap1 = this.findViewById2(ViewIds.subcaption_nearby_networks);
		View subcap2 = this.findViewById2(ViewIds.subcaption_know_networks);
		View status  = this.findViewById2(ViewIds.labelHomeModeStatus);
		
		if(active) {
			nearby.setVisibility(View.VISIBLE);
			known.setVisibility(View.VISIBLE);
			subcap1.setVisibility(View.VISIBLE);
			subcap2.setVisibility(View.VISIBLE);

			((TextView) status).setText("Enabled");
			
			// update state of remote device
			homeModeDevice.state.setHomeModeEnabled(true);
		}
		else {		
			nearby.setVisibility(View.GONE);
			known.setVisibility(View.GONE);
			subcap1.setVisibility(View.GONE);
			subcap2.setVisibility(View.GONE);
			
			((TextView) status).setText("Disabled");
			
			// update remote device
			homeModeDevice.state.setHomeModeEnabled(false);
		}
	}
	
	@Override
	public void onDialogAction(Dialog dialog, String action, boolean ok) {
		if(ok) {
			setSectionsVisible(false);
		} else {
			homeModeToggle.setState(true);
		}		
	}

	@Override
	public void onItemTouch(ListItem item, View callbackView) {
		selectedItem = item;
		switch ((int) item.getItemId()) {
			case 0: {
				NetworkEntry net = (NetworkEntry) item.getTag();
				networkDialog.setNetwork(net.ssid, net.security);
				networkDialog.show();
			}
				break;
			case 1: {
				// handle deletion confirmation and two-step delete
				if (callbackView.getId() == ViewIds.confirm) {
					// A tap on the confirm view deletes the row, then refreshes the known list and
					// its height.
					knownNetworks.remove(item);
					knownAdapter.showItems(knownNetworks, 1, 0);
					pendingRemoval = null;
					disableListScrolling();
				} else {
					SimpleLocationItem i = (SimpleLocationItem) item;
					// A first tap, or a tap after the pending row has gone back to the remove
					// style, puts this row in the confirmation style; otherwise the pending row,
					// which may be this one, reverts to the remove style. Either way this row
					// becomes pendingRemoval. Example: tapping A shows confirm on A; tapping B
					// reverts A and records B; tapping B again shows confirm on B.
					if (pendingRemoval == null || pendingRemoval.getStyle() == AddRemoveButtons.Remove.getStyle()) {
						i.setStyle(AddRemoveButtons.Confirmation.getStyle());
					} else {
						pendingRemoval.setStyle(AddRemoveButtons.Remove.getStyle());
					}
					pendingRemoval = i;
					knownAdapter.getAdapter().notifyDataSetChanged();
				}
			}
				break;
			case 2:
				// The other-SSID row opens the dialog with no network filled in.
				networkDialog.setNetwork((String)null, (String)null);
				networkDialog.show();
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Both lists are rebuilt on every resume, even though onLayoutReady has already filled
		// them once.
		loadKnownNetworks();
		loadNearbyNetworks();
		disableListScrolling();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only which == 0 adds a network; any other value does nothing.
		if (which == 0) {
			NetworkEntry net;
			// The other-SSID row builds its entry from the dialog fields; a nearby row is moved
			// instead, leaving the nearby list and passing its NetworkEntry to the known list.
			if (selectedItem.getItemId() == 2) {
				net = new NetworkEntry(networkDialog.getSsid(), networkDialog.getSecurity(),
						networkDialog.getPassword());
			} else {
				net = (NetworkEntry) selectedItem.getTag();
				nearbyNetworks.remove(selectedItem);
				nearbyAdapter.showItems(nearbyNetworks, 1, 0);
			}
			
			// Known rows get id 1 and the remove style, with both the second-touch and button
			// callbacks registered to this fragment.
			SimpleLocationItem item = new SimpleLocationItem(1, net.ssid);
			item.setSecondTouchCallback(this);
			item.setButtonTouchCallback(this);
			item.setStyle(AddRemoveButtons.Remove.getStyle());
			knownNetworks.add(item);
			knownAdapter.showItems(knownNetworks, 1, 0);
			disableListScrolling();
		}
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(getHostContext(), HomeModeInfoActivity.class);
		getHostContext().startActivity(intent);
	}

	@Override
	public void onDrawerClosed() {
		setSectionsVisible(true);
	}

	@Override
	public void onDrawerOpened() {
		// Opening the drawer does not change visibility by itself; the outcome arrives later in
		// onDialogAction.
		confirmDialog.show();
	}

	@Override
	public void onLayoutReady(){
		// The cast requires the current device to be a RemoteDevice; it is assigned before
		// setSectionsVisible runs below.
		homeModeDevice = (RemoteDevice) AppGlobals.getCurrentDevice();
		
		// Both dialogs are built here, before any touch or drawer event can reach them.
		confirmDialog = new PinDialog(getHostContext(), this, false);
		confirmDialog.setCaption(loadString(ResourceIds.change_home_network_mode_confirmation_off_title));
		confirmDialog.setDescription(loadString(ResourceIds.change_home_network_mode_confirmation_message));
		confirmDialog.setOkText(loadString(ResourceIds.button_ok));
		confirmDialog.setCancelText(loadString(ResourceIds.button_cancel));
		confirmDialog.setInputType(18);
		confirmDialog.setWidth(380);
		
		networkDialog = new AddNetworkDialog(this.getHostContext());
		networkDialog.setOnSwitchListener(this);
		
		setCaption(loadString(ResourceIds.settings_home_network_access));
		setLeftButtonTextResource(ResourceIds.settings_section_name);
		setLeftButtonVisible(true);
		
		loadKnownNetworks();
		loadNearbyNetworks();
		
		homeModeToggle = (IpadToggle)findViewById2(ViewIds.ipadToggle);
		
		infoButton = (ImageButton) findViewById2(ViewIds.btn_info);
		infoButton.setOnClickListener(this);
		
		// The connection state picks the starting toggle position and section visibility; drawer
		// listeners are attached only after this initial state is set.
		if (homeModeDevice.state.isConnected()) {
			setSectionsVisible(true);
			homeModeToggle.setState(true);
			disableListScrolling();	
		}
		else {
			homeModeToggle.setState(false);
			setSectionsVisible(false);
		}		
		homeModeToggle.setOnDrawerOpenListener(this);
		homeModeToggle.setOnDrawerCloseListener(this);
	}

}
