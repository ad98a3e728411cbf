/*
 * Copies the connected switch's checked state into the configured flag of the fragment's selected
 * input, but only when the fragment's device has satellite settings.
 */
package com.britevan.eyetv.ui;

import android.widget.CompoundButton;

import com.britevan.eyetv.Ns4SatSettings;
import com.britevan.eyetv.devices.BritevanDevice;

class ConnectedSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    final UnicableSettingsFragment fragment;

    ConnectedSwitchListener( UnicableSettingsFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged( CompoundButton buttonView, boolean isChecked )
    {        
        // The status above 1 and the settings check are the same guard the fragment uses when
        // building its rows; if it fails, only the switch moves and nothing is stored.
        if ( fragment.device != null && fragment.device.getStatus() > 1 && BritevanDevice.hasNs4SatSettings( fragment.device ) )
        {
            
            Ns4SatSettings ns4sat = BritevanDevice.getNs4SatSettings( fragment.device );
    
            if ( null != ns4sat )
                ns4sat.lnbs[ fragment.selectedInput ].configured = isChecked;
        }
    }
}
