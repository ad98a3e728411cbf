package com.britevan.eyetv.ui;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;

/**
 * Hosts AutoscanDVBSConfigFragment in the shared single-fragment container layout.
 */
public class AutoscanDVBSConfigActivity extends FragmentContainerActivity {

    public AutoscanDVBSConfigActivity()
    {
        super( LayoutIds.act_simple_frag_container, ViewIds.fragment, AutoscanDVBSConfigFragment.class );
    }
}
