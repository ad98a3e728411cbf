package com.britevan.eyetv.ui;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;

/**
 * Hosts AutoscanDVBCFragment in the shared single-fragment container layout.
 */
public class AutoscanDVBCActivity extends FragmentContainerActivity {

    public AutoscanDVBCActivity()
    {
        super( LayoutIds.act_simple_frag_container, ViewIds.fragment, AutoscanDVBCFragment.class );
    }
}
