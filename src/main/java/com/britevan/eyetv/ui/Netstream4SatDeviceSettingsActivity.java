/*
 * Hosts Netstream4SatDeviceSettingsFragment in the shared single-fragment container layout through
 * the base-class constructor.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;

public class Netstream4SatDeviceSettingsActivity extends FragmentContainerActivity {

    public Netstream4SatDeviceSettingsActivity()
    {
        super( LayoutIds.act_simple_frag_container, ViewIds.fragment, Netstream4SatDeviceSettingsFragment.class );
    }

}
