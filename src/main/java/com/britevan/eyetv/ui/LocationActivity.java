package com.britevan.eyetv.ui;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;

/**
 * Hosts LocationFragment in the shared single-fragment container layout.
 */
public class LocationActivity extends FragmentContainerActivity {
	
	public LocationActivity(){
		super(LayoutIds.act_simple_frag_container, ViewIds.fragment, LocationFragment.class);
	}
}
