/*
 * Edits network settings: a DHCP switch plus IP address, gateway, subnet mask and two DNS fields,
 * all pre-filled from a NetworkSettings object. The switch's listener calls updateFieldsEnabled,
 * so the fields are editable only while DHCP is off. Save and Cancel go through BaseDialog's click
 * forwarding. The caller then calls save to copy the values back into a settings object.
 */
package com.britevan.eyetv.ui.dialogs;

import android.app.Activity;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.NetworkSettings;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.util.UiUtils;

public class NetworkSettingsDialog extends BaseDialog
{
	protected Switch dhcpSwitch;	
	protected EditText ipAddressField;
	protected EditText gatewayField;
	protected EditText subnetMaskField;
	protected EditText dnsServer1Field;
	protected EditText dnsServer2Field;
	
	public NetworkSettingsDialog(Activity activity, NetworkSettings settings)
	{
		super(activity);
		builder.setTitle(activity.getString(ResourceIds.ns4sat_network_settings_change));
		View dlgLayout = inflater.inflate(LayoutIds.popup_network_settings, null);
		builder.setView(dlgLayout);
		builder.setPositiveButton(activity.getString(ResourceIds.button_save), this);
		builder.setNegativeButton(activity.getString(ResourceIds.button_cancel), this);
		
		dhcpSwitch = (Switch)dlgLayout.findViewById(ViewIds.dhcp_switch);
		dhcpSwitch.setChecked(settings.dhcp);
		// Registered after setChecked, so setting the initial state does not trigger the listener;
		// the final updateFieldsEnabled in this constructor covers that state instead.
		dhcpSwitch.setOnCheckedChangeListener(new DhcpSwitchListener(this));
		
		// init all items
		InputFilter[] filters = UiUtils.createIpAddressFilters();
	
		// All five fields share one filter array from UiUtils.createIpAddressFilters, so they
		// accept input under the same restriction.
		ipAddressField = (EditText)dlgLayout.findViewById(ViewIds.ipaddress_text);
		ipAddressField.setText(settings.ipAddress);
		ipAddressField.setFilters(filters);
		
		gatewayField = (EditText)dlgLayout.findViewById(ViewIds.gateway_text);
		gatewayField.setText(settings.gateway);
		gatewayField.setFilters(filters);
		
		subnetMaskField = (EditText)dlgLayout.findViewById(ViewIds.subnetmask_text);
		subnetMaskField.setText(settings.netmask);
		subnetMaskField.setFilters(filters);
		
		dnsServer1Field = (EditText)dlgLayout.findViewById(ViewIds.dns_server_1_text);
		dnsServer1Field.setText(settings.dns1);
		dnsServer1Field.setFilters(filters);
		
		dnsServer2Field = (EditText)dlgLayout.findViewById(ViewIds.dns_server_2_text);
		dnsServer2Field.setText(settings.dns2);
		dnsServer2Field.setFilters(filters);
		
		// Needed because the listener did not fire for the initial checked state.
		updateFieldsEnabled();
	}

	/**
	 * Returns false and writes nothing for a null settings object, otherwise always true; the
	 * field contents are copied as typed.
	 */
	public boolean save(NetworkSettings settings)
	{
		boolean result = false;
		
		if (settings != null)
		{
			settings.dhcp = dhcpSwitch.isChecked();
			
			// With DHCP on, only the flag is written and the address fields already in settings
			// stay as they were.
			if (settings.dhcp==false)
			{
				settings.ipAddress = ipAddressField.getText().toString();
				settings.gateway = gatewayField.getText().toString();
				settings.netmask = subnetMaskField.getText().toString();
				settings.dns1 = dnsServer1Field.getText().toString();
				settings.dns2 = dnsServer2Field.getText().toString();		
			}
			
			result = true;
		}

		return result;
	}
	
	/**
	 * Package-visible so DhcpSwitchListener can call it; a checked switch disables all five
	 * fields.
	 */
	protected void updateFieldsEnabled()
	{
		ipAddressField.setEnabled(!dhcpSwitch.isChecked());
		gatewayField.setEnabled(!dhcpSwitch.isChecked());
		subnetMaskField.setEnabled(!dhcpSwitch.isChecked());
		dnsServer1Field.setEnabled(!dhcpSwitch.isChecked());
		dnsServer2Field.setEnabled(!dhcpSwitch.isChecked());		
	}
}
