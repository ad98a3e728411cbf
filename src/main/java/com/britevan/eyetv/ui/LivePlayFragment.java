/*
 * Live page; on resume it shows the adjacent channel, passing true only for page 0.
 */
package com.britevan.eyetv.ui;

public class LivePlayFragment extends PlayViewFragment {

	@Override
	public void onResume() {
		super.onResume();
		updateEvent(activity.getAdjacentChannel(this.index == 0), true, false);
	}

}
