/*
 * Screen that places ChannelListFragment into the fragment view of the act_simple_frag_container
 * layout.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;

public class SortChannelsFavoritesListActivity extends FragmentContainerActivity {
    public SortChannelsFavoritesListActivity() {
        super(LayoutIds.act_simple_frag_container, ViewIds.fragment, ChannelListFragment.class);
    }
}
