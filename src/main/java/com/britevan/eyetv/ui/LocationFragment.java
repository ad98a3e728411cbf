/*
 * Shows a list of twenty location rows built from DeviceEntry objects, keeps a checkmark on one
 * row and toggles an edit mode for all rows. onLayoutReady sets the captions and buttons, creates
 * the list controller with this fragment as selection listener, then calls loadLocations to fill
 * rows. Selecting a row moves the checkmark icon to it, and the right button switches every row
 * between the edit and common button styles. Each row also carries remove, edit and button
 * listeners that receive its touches.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.DeviceEntry;
import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.ui.controls.ButtonStyle;
import com.britevan.eyetv.ui.controls.EditDeleteButtons;
import com.britevan.eyetv.ui.controls.IconLocationItem;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.ui.controls.ToggleButtonHelper;

import java.util.ArrayList;
import java.util.List;

public class LocationFragment 
	extends BaseFragment
	implements ItemSelectionListener
{ 
	/*--[ Members ]-------------------------------------------------------------------------------*/
	
	protected StandardListController listAdapter;
	
	/**
	 * Every element is an IconLocationItem; onItemSelected and onRightButtonClicked cast each one.
	 */
	private final ArrayList rows = new ArrayList();

	/*--[ Members ]-------------------------------------------------------------------------------*/
	
	IconLocationItem selectedRow = null;
	
	// toggle buttons
	protected ToggleButtonHelper editButtons = new ToggleButtonHelper(
		ResourceIds.button_done, ResourceIds.button_edit, 
		DrawableRes.button_blue, DrawableRes.button_black
	);

	/*--[ Constructors ]--------------------------------------------------------------------------*/

	public LocationFragment()
	{
		super(LayoutIds.frag_stdlist);
	}


	/*--[ Implementation ]------------------------------------------------------------------------*/
	
	private List sampleLocations() 
	{
		List result = new ArrayList();
		// Twenty entries whose name and city strings carry their index, sharing fixed date strings
		// and the active session.
		for (int i = 0; i < 20; ++i) {
			result.add(new DeviceEntry(
					"name " + i, 
					"city " + i, 
					"07.03.2012",
					"13.03.2012",
					AppGlobals.getActiveSession()));
		}
		return result;
	}
 
	
	private void loadLocations() 
	{
		List locations = sampleLocations();
		
		// A single instance of each listener is shared by all rows.
		ItemEditListener editListener     = new ItemEditListener(this);
		DeviceRemoveListener removeListener = new DeviceRemoveListener(this);
		ItemRemoveListener buttonListener = new ItemRemoveListener(this);
		
		rows.clear();
		
		int id = 0;
		for (Object obj : locations) 
		{ 
			DeviceEntry entry = (DeviceEntry) obj;
			IconLocationItem item;
			// Only the row with id 0 starts with the checkmark icon; every later row uses the
			// constructor without an icon.
			if (id == 0) {
				item = new IconLocationItem(
					id, 
					entry.name, 
					entry.host, 
					DrawableRes.tablecheckmark_sel
				);
			} else {
				item = new IconLocationItem(
					id, 
					entry.name,
					entry.host 
				);
			}
			item.setTag(entry);
			item.setFirstTouchCallback(removeListener);
			item.setSecondTouchCallback(editListener);
			item.setButtonTouchCallback(buttonListener);

			rows.add(item);
			id += 1;
		}
		listAdapter.showItems(rows, 1, 0);
	}	
	
	@Override
	public void onItemSelected(ListItem row, View callbackView) 
	{ 
		// Compares by reference: the touched row gets the checkmark and every other row the dummy
		// icon, so at most one row is checked.
		for (Object item : rows) 
		{
			IconLocationItem other = (IconLocationItem) item; 
			if (other != row) 
			{
				other.setIconRes(DrawableRes.dummy);
			} 
			else 
			{
				other.setIconRes(DrawableRes.tablecheckmark_sel);
			}
		}
	}
	
	@Override
	protected void onRightButtonClicked(View view) {
		// toggle button image and caption
		editButtons.toggle(view); 
		
		// get all rows of list
		ListItem[] listItems = listAdapter.getAdapter().getItems();
		// set edit buttons on all rows
		// set style of button according to visible state
		ButtonStyle style = 
			editButtons.isToggled() ? 
				EditDeleteButtons.Edit.getStyle() : 
				EditDeleteButtons.Common.getStyle();
				
		for(ListItem li : listItems)
		{
			// change state of button on list item
			((IconLocationItem)li).setStyle(style);
		}
		// let system know data of list has changed
		// so adapter can refresh view
		listAdapter.getAdapter().notifyDataSetChanged();
	}
	
	/*--[ Lifecycle management ]------------------------------------------------------------------*/

	@Override
	public void onLayoutReady() 
	{
		setCaptionResource(ResourceIds.location_detail_location);
		setLeftButtonTextResource(ResourceIds.settings_section_name);
		setRightButtonTextResource(ResourceIds.button_edit);
		setLeftButtonVisible(true);
		setRightButtonVisible(true);
		
		// The controller must exist before loadLocations, which shows its rows through it.
		listAdapter = new StandardListController(getHostContext(), new ViewFinder(this), ViewIds.stdlist, this);
		
		loadLocations();
	}
}
