package com.britevan.eyetv.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Inner Callback Class
 */
class SettingsClickListener implements DialogInterface.OnClickListener
{
    final DeviceActivity owner;
    
    SettingsClickListener( DeviceActivity owner )
    {
        this.owner = owner;
    }
    
    @Override
    public void onClick( DialogInterface dialog, int which )
    {
        // Opens the system device-info settings. The alert closes through its default button
        // handling.
        Intent intent = new Intent( Settings.ACTION_DEVICE_INFO_SETTINGS );
        owner.startActivity( intent );        
    }    
}
