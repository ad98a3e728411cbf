/*
 * Wraps an AlertDialog.Builder. Subclasses configure builder in their constructors, and show
 * creates a fresh dialog from it on each call. Button clicks arrive at onClick, which passes them
 * to the optional click listener.
 */
package com.britevan.eyetv.ui.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseDialog implements DialogInterface.OnClickListener
{
	/**
	 * Currently shown dialog, or null before the first show and after dismiss.
	 */
	private AlertDialog dialog = null;
	protected Activity activity;
	protected AlertDialog.Builder builder;
	protected LayoutInflater inflater;
	protected DialogInterface.OnClickListener clickListener;
	
	public BaseDialog(Activity activity)
	{
		this.activity = activity;
		this.builder = new AlertDialog.Builder(this.activity);		
		this.inflater = this.activity.getLayoutInflater();
	}
	
	public void show()
	{
		if (dialog != null)
		{
			// Before rebuilding, the old dialog's custom-view container is emptied, detaching the
			// builder's view so the new dialog can add it without it already having a parent.
			View custom = dialog.findViewById(android.R.id.custom);
			if (custom instanceof ViewGroup)
			{
				((ViewGroup) custom).removeAllViews();
			}
		}
		// dismiss also resets dialog to null, so a second show replaces the dialog rather than
		// stacking another one.
		dismiss();
		dialog = builder.create();
		dialog.show();
	}
	
	public void setClickListener(DialogInterface.OnClickListener listener)
	{
		this.clickListener = listener;
	}
	
	public void dismiss()
	{
		if (dialog != null)
		{
			dialog.dismiss();
			dialog = null;
		}		
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		if (this.clickListener != null)
		{
			this.clickListener.onClick(dialog, which);
		}		
	}
}
