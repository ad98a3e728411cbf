/*
 * Click handler for two owners, chosen by the constructor. As a DeviceActivity dialog button it
 * opens the system device info settings, and as a TitleBarControls view listener it shows the
 * title bar's settings popup. Each constructor nulls the other owner, so each onClick suits only
 * its constructor.
 */
package com.britevan.eyetv.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Inner Callback Class
 */
class SettingsClickListener implements DialogInterface.OnClickListener, View.OnClickListener
{
    final DeviceActivity owner;
    final TitleBarControls titleBar;
    
    SettingsClickListener( DeviceActivity owner )
    {
        this.owner = owner;
        this.titleBar = null;
    }

    SettingsClickListener( TitleBarControls owner )
    {
        this.owner = null;
        this.titleBar = owner;
    }
    
    @Override
    public void onClick( DialogInterface dialog, int which )
    {
        Intent intent = new Intent( Settings.ACTION_DEVICE_INFO_SETTINGS );
        owner.startActivity( intent );        
    }    

    @Override
    public void onClick( View target )
    {
        titleBar.showSettingsPopup();
    }
}
