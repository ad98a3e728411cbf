package com.britevan.eyetv.ui;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;

/**
 * Hosts DeviceSettingsFragment2 in the shared single-fragment container layout.
 */
public class DeviceSettingsActivity extends FragmentContainerActivity {

    public DeviceSettingsActivity()
    {
        super( LayoutIds.act_simple_frag_container, ViewIds.fragment, DeviceSettingsFragment2.class );
    }
}
