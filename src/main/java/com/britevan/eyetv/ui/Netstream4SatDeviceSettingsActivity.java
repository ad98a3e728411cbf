package com.britevan.eyetv.ui;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;

/**
 * Hosts DeviceSettingsFragment3 in the shared single-fragment container layout.
 */
public class Netstream4SatDeviceSettingsActivity extends FragmentContainerActivity {

    public Netstream4SatDeviceSettingsActivity()
    {
        super( LayoutIds.act_simple_frag_container, ViewIds.fragment, DeviceSettingsFragment3.class );
    }

}
