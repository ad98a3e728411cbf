/*
 * Screen that places WifiAutoConnectFragment into the fragment view of the
 * act_simple_frag_container layout.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;

public class WifiAutoConnectActivity extends FragmentContainerActivity {
    public WifiAutoConnectActivity() {
        super(LayoutIds.act_simple_frag_container, ViewIds.fragment, WifiAutoConnectFragment.class);
    }
}
