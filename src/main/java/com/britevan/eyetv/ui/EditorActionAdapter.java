/*
 * Treats any editor action as a press of the owning PinDialog's OK button, and returns false so
 * the action is not consumed.
 */
package com.britevan.eyetv.ui;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionAdapter 
	implements TextView.OnEditorActionListener
{
	final PinDialog owner;
	
	EditorActionAdapter(PinDialog owner) 
	{
		this.owner = owner;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		owner.okClickListener.onClick(v);
		return false;
	}
}
