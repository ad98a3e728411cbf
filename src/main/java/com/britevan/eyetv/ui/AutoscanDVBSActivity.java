package com.britevan.eyetv.ui;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;

/**
 * Hosts AutoscanDVBSFragment in the shared single-fragment container layout.
 */
public class AutoscanDVBSActivity extends FragmentContainerActivity {

    public AutoscanDVBSActivity()
    {
        super( LayoutIds.act_simple_frag_container, ViewIds.fragment, AutoscanDVBSFragment.class );
    }
}
