/*
 * Recording page; on resume it shows the end channel with a screenshot, syncing time only when the
 * start and end channels are the same object, then calls resumeAfterDeviceChange.
 */
package com.britevan.eyetv.ui;

import android.view.View;

public class RecordingPlayFragment extends PlayViewFragment {

	public void setScreenshotHidden(boolean screenShotHidden) {
		screenshotView.setVisibility(screenShotHidden ? View.INVISIBLE
				: View.VISIBLE);
	}

	@Override
	public void onResume() {
		super.onResume();
		updateEvent(
				activity.getEndChannel(),
				true,
				(activity.getStartChannel() == activity.getEndChannel()) ? true
						: false);
		activity.resumeAfterDeviceChange();
	}

}
