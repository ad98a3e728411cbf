/*
 * Single-field text entry dialog with an optional label; Save is reported through BaseDialog's
 * click listener, while Cancel has no listener. getText returns the field's current content.
 */
package com.britevan.eyetv.ui.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;

public class TextInputDialog extends BaseDialog
{
	protected EditText textField;
	protected TextView labelView;
	
	public TextInputDialog(Activity activity, String title, String text, String label, int inputType)
	{
		super(activity);
		builder.setTitle(title);
		View dlgLayout = inflater.inflate(LayoutIds.popup_text, null);
		builder.setView(dlgLayout);
		builder.setPositiveButton(activity.getString(ResourceIds.button_save), this);
		builder.setNegativeButton(activity.getString(ResourceIds.button_cancel), null);
		
		labelView = (TextView)dlgLayout.findViewById(ViewIds.label);		
		// only show the label if a label has been specified
		if (label == null || label.length() == 0)
		{
			labelView.setVisibility(View.GONE);
		}
		else
		{
			labelView.setText(label);
		}
		
		textField = (EditText)dlgLayout.findViewById(ViewIds.text);
		// inputType is applied as given; a password type, for instance, masks the text.
		textField.setInputType(inputType);
		textField.setText(text);
	}

	public String getText()
	{
		// Returns "" when the layout has no text view.
		return (this.textField == null) ? "" : this.textField.getText().toString();
	}
}
