/*
 * Screen that places SortChannelsFragment into the fragment view of the act_simple_frag_container
 * layout.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;

public class SortChannelsActivity extends FragmentContainerActivity {
    public SortChannelsActivity() {
        super(LayoutIds.act_simple_frag_container, ViewIds.fragment, SortChannelsFragment.class);
    }
}
