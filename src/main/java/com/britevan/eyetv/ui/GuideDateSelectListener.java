package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.util.ListUtils;

class GuideDateSelectListener 
	implements ItemSelectionListener 
{
	final GuideListFragment owner;

	
	GuideDateSelectListener(GuideListFragment owner) 
	{
		this.owner = owner;
	}

	@Override
	public void onItemSelected(ListItem item, View v) 
	{
		// store selection for future filtering of EPG items
		owner.selectedDay = (int)item.getItemId();
		// reload list with newly selected date
		owner.reloadPrograms(true);
		owner.dateTabs.dismiss();
		// check newly selected date
		ListUtils.updateCheckmarks(owner.dateItems, item);
	}
}
