/*
 * Hosts FavoritesChannelsFragment in the single-fragment container. createArguments packs a UiMode
 * and a starting channel list index into a Bundle for callers.
 */
package com.britevan.eyetv.ui;

import android.os.Bundle;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;

public class FavoritesChannelsActivity extends FragmentContainerActivity {

    /** Creates an instance of the class FavoritesChannelsActivity. */
    public FavoritesChannelsActivity()
    {
        super( LayoutIds.act_simple_frag_container, ViewIds.fragment, FavoritesChannelsFragment.class );
    }

    public static Bundle createArguments( int uimode, int idx )
    {
        Bundle b = new Bundle();
        b.putInt( "UiMode", uimode );
        b.putInt( "channellist_index", idx );
        return b;
    }
}
