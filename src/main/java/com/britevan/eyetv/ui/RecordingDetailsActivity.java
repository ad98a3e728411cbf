/*
 * Screen that places RecordingDetailsFragment into the fragment view of the
 * act_simple_frag_container layout.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;

public class RecordingDetailsActivity extends FragmentContainerActivity {
    public RecordingDetailsActivity() {
        super(LayoutIds.act_simple_frag_container, ViewIds.fragment, RecordingDetailsFragment.class);
    }
}
