/*
 * Hosts UnicableSettingsFragment in the shared container. createArguments stores the chosen input
 * number under selected_input in a new Bundle.
 */
package com.britevan.eyetv.ui;

import android.os.Bundle;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;

public class Netstream4SatUnicableSettingsActivity extends FragmentContainerActivity {

    public Netstream4SatUnicableSettingsActivity()
    {
        super( LayoutIds.act_simple_frag_container, ViewIds.fragment, UnicableSettingsFragment.class );
    }

    public static Bundle createArguments(int inputNumber) {
        Bundle b = new Bundle();
        b.putInt( "selected_input", inputNumber );
        return b;
    }
}
