/*
 * Message dialog with an optional title, OK and Cancel buttons and a "don't show again" checkbox.
 * Every button reports through this class's own onClick to the result listener together with the
 * checkbox state, in place of BaseDialog's click-listener forwarding. The button setters change
 * the builder, so they only affect dialogs created by a later show.
 */
package com.britevan.eyetv.ui.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;

public class MessageDialog extends BaseDialog
{
	/**
	 * Package-private; when null, clicks are ignored.
	 */
	DialogResultListener resultListener;
	protected CheckBox checkBox;
	protected TextView messageView;
	
	public MessageDialog(Activity activity, String title, String message, boolean negativeButton, boolean positiveButton, boolean showCheckbox)
	{
		super(activity);
		
		if (title!=null){
			builder.setTitle(title);
		}
		
		View dlgLayout = inflater.inflate(LayoutIds.popup_message, null);
		builder.setView(dlgLayout);
		
		if(true == positiveButton){
			// A later setPositiveButton call replaces this label.
			builder.setPositiveButton(activity.getString(ResourceIds.button_ok), this);
		}
		
		if(true == negativeButton){
			builder.setNegativeButton(activity.getString(ResourceIds.button_cancel), this);
		}
		
		messageView = (TextView)dlgLayout.findViewById(ViewIds.message);
		// A null message leaves the layout's own text in place.
		if(message!=null){
			messageView.setText(message);
		}	
		
		checkBox = (CheckBox)dlgLayout.findViewById(ViewIds.checkbox);
		checkBox.setText(this.activity.getString(ResourceIds._common_msg_dont_show_again));
		// GONE also removes the checkbox's space, but it still exists and is read on every click.
		checkBox.setVisibility(showCheckbox?View.VISIBLE:View.GONE);
	}
	
	public void setIconResource(int iconResourceId){
		this.builder.setIcon(iconResourceId);
	}
	
	public void setResultListener(DialogResultListener listener){
		resultListener = listener;
	}
	
	public void setPositiveButton(int resourceId){
		this.builder.setPositiveButton(resourceId, this);
	}
	
	public void setNegativeButton(int resourceId){
		this.builder.setNegativeButton(resourceId, this);
	}
	
	public void setNeutralButton(int resourceId){
		this.builder.setNeutralButton(resourceId, this);
	}
	
	@Override
	public void onClick(DialogInterface dialog, int whichButton) 
	{
		if (this.resultListener!=null){
			// whichButton is the DialogInterface button constant, for example BUTTON_POSITIVE for
			// OK.
			this.resultListener.onResult(dialog, whichButton, this.checkBox.isChecked());
		}
	}
}
