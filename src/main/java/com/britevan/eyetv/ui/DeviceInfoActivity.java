/*
 * Hosts DeviceSettingsFragment in the shared single-fragment container layout through the
 * base-class constructor.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;

public class DeviceInfoActivity extends FragmentContainerActivity {

    public DeviceInfoActivity()
    {
        super( LayoutIds.act_simple_frag_container, ViewIds.fragment, DeviceSettingsFragment.class );
    }
}
