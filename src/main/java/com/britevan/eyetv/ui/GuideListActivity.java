package com.britevan.eyetv.ui;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;

/**
 * Hosts GuideListFragment in the shared single-fragment container layout.
 */
public class GuideListActivity extends FragmentContainerActivity {

    public GuideListActivity()
    {
        super( LayoutIds.act_simple_frag_container, ViewIds.fragment, GuideListFragment.class );
    }
}
