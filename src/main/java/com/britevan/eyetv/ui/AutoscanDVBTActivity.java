/*
 * Hosts AutoscanDvbtFragment in the shared single-fragment container layout, using the same
 * constructor pattern as the other scan hosts.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;

public class AutoscanDVBTActivity extends FragmentContainerActivity {

    public AutoscanDVBTActivity()
    {
        super( LayoutIds.act_simple_frag_container, ViewIds.fragment, AutoscanDvbtFragment.class );
    }
}
