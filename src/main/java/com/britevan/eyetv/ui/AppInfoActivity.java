/*
 * Hosts AppInfoFragment in the shared single-fragment container layout, with the inherited
 * deviceRequired flag set to false.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;

public class AppInfoActivity extends FragmentContainerActivity {

    public AppInfoActivity()
    {
        super( LayoutIds.act_simple_frag_container, ViewIds.fragment, AppInfoFragment.class );
        deviceRequired = false;
    }
}
