/*
 * Asks for a PIN in two fields, both pre-filled with the current PIN and using the caller's input
 * type. Save and Cancel are routed through BaseDialog's click listener. getPin reads back only the
 * first field, so comparing it with the repeat field is left to the caller.
 */
package com.britevan.eyetv.ui.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;

public class PinChangeDialog extends BaseDialog
{
	protected EditText pinField;
	protected EditText pinRepeatField;
	
	public PinChangeDialog(Activity activity, String pin, int inputType)
	{
		super(activity);
		this.builder.setTitle(activity.getString(ResourceIds.ns4sat_device_settings_pin_change));
		View dlgLayout = inflater.inflate(LayoutIds.popup_change_pin, null);
		builder.setView(dlgLayout);
		builder.setPositiveButton(activity.getString(ResourceIds.button_save), this);
		builder.setNegativeButton(activity.getString(ResourceIds.button_cancel), this);
		
		pinField = (EditText)	dlgLayout.findViewById(ViewIds.pin);
		// Both fields get the same input type, so they are masked or plain alike.
		pinField.setInputType(inputType);
		pinField.setText(pin);
		
		pinRepeatField = (EditText)	dlgLayout.findViewById(ViewIds.pin_repeat);
		pinRepeatField.setInputType(inputType);
		pinRepeatField.setText(pin);
	}

	public String getPin(){
		// Returns "" when the layout has no pin view.
		return (this.pinField==null) ? "" : this.pinField.getText().toString();
	}
}
