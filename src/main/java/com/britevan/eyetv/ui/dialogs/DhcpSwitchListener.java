/*
 * Checked-change handler that makes NetworkSettingsDialog enable or disable its address fields
 * whenever the DHCP switch flips.
 */
package com.britevan.eyetv.ui.dialogs;

import android.widget.CompoundButton;

class DhcpSwitchListener implements CompoundButton.OnCheckedChangeListener
{
	final NetworkSettingsDialog dialog;
	
	DhcpSwitchListener(NetworkSettingsDialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
	{
		dialog.updateFieldsEnabled();		
	}
}
