/*
 * Radio-list dialog built from the Vector's strings with currentIndex preselected. Each item tap
 * reaches the BaseDialog click listener with the item's index as which, and Cancel just closes.
 */
package com.britevan.eyetv.ui.dialogs;

import android.app.Activity;

import com.britevan.eyetv.ResourceIds;

import java.util.Vector;

public class SingleChoiceDialog extends BaseDialog
{
	protected String[] items;
	
	public SingleChoiceDialog(Activity activity, String title, Vector itemData, int currentIndex)
	{
		super(activity);
		this.items = new String[itemData.size()];
		for(int index=0; index < itemData.size(); index++)
		{
			this.items[index] = (String)itemData.get(index);
		}
		builder.setTitle(title);
		// Here which in onClick is the tapped item's index, and a currentIndex of -1 preselects
		// nothing.
		builder.setSingleChoiceItems(this.items, currentIndex, this);
		builder.setNegativeButton(activity.getString(ResourceIds.button_cancel), null);
	}
}
