/*
 * Hosts TranscoderSettingsFragment in the shared single-fragment container layout through the
 * base-class constructor.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;

public class Netstream4SatTranscoderSettingsActivity extends FragmentContainerActivity {

    public Netstream4SatTranscoderSettingsActivity()
    {
        super( LayoutIds.act_simple_frag_container, ViewIds.fragment, TranscoderSettingsFragment.class );
    }

}
