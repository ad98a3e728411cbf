/*
 * Hosts PlayInBackgroundFragment in the shared single-fragment container layout through the
 * base-class constructor.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;

public class PlayAudioInBackgroundActivity extends FragmentContainerActivity {

    public PlayAudioInBackgroundActivity()
    {
        super( LayoutIds.act_simple_frag_container, ViewIds.fragment, PlayInBackgroundFragment.class );
    }
}
