/*
 * Shows a list of strings on a NumberPicker whose values are item indexes 0 to size-1. Cancel has
 * no listener and just closes. Save goes through PickerDismissListener. A click listener set with
 * setClickListener can read the chosen index with getValue.
 */
package com.britevan.eyetv.ui.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;

import java.util.Vector;

public class NumberPickerDialog extends BaseDialog
{
	protected NumberPicker picker;

	public NumberPickerDialog(Activity activity, String title, Vector items, int currentSelection)
	{
		super(activity);
		// Copies the raw Vector into the String array that setDisplayedValues needs; a non-String
		// entry throws ClassCastException here.
		String[] pickerItems = new String[items.size()];
		for (int i=0;i<items.size();i++)
		{
			pickerItems[i] = (String)items.get(i);
		}
		builder.setTitle(title);
		View dlgLayout = inflater.inflate(LayoutIds.popup_number_picker, null);
		picker = (NumberPicker)dlgLayout.findViewById(ViewIds.number_picker);
		picker.setMinValue(0);
		picker.setMaxValue(items.size()-1);
		picker.setDisplayedValues(pickerItems);
		// No wrapping, so scrolling stops at the first and last item.
		picker.setWrapSelectorWheel(false);
		// Blocking focus on the picker's inner text field prevents typing values directly.
		picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		// currentSelection is an index into items; 2 selects the third string.
		picker.setValue(currentSelection);
		builder.setView(dlgLayout);
		builder.setNegativeButton(activity.getString(ResourceIds.button_cancel), null);
		// The Save listener forwards the click to the click listener, then dismisses the dialog.
		builder.setPositiveButton(activity.getString(ResourceIds.button_save), new PickerDismissListener(this));
	}

	/**
	 * Returns the picked value, which is the index of the picked item.
	 */
	public int getValue()
	{
		return picker.getValue();
	}
}
