/*
 * Hosts RegistrationTermsFragment in the shared container. createArguments builds its Bundle,
 * storing the given mode under the key UiModeRegistration.
 */
package com.britevan.eyetv.ui;

import android.os.Bundle;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;

public class DyleRegistrationTermsActivity extends FragmentContainerActivity {

    public DyleRegistrationTermsActivity()
    {
        super( LayoutIds.act_simple_frag_container, ViewIds.fragment, RegistrationTermsFragment.class );
    }
    
    public static Bundle createArguments( int uimode )
    {
        Bundle b = new Bundle();
        b.putInt( "UiModeRegistration", uimode );
        return b;
    }
}
