/*
 * Screen that places UsbModeToggleFragment into the fragment view of the act_simple_frag_container
 * layout.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;

public class UsbModeActivity extends FragmentContainerActivity {
    public UsbModeActivity() {
        super(LayoutIds.act_simple_frag_container, ViewIds.fragment, UsbModeToggleFragment.class);
    }
}
