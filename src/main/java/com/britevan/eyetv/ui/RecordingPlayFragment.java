package com.britevan.eyetv.ui;

import android.view.View;

public class RecordingPlayFragment extends PlayViewFragment {

	public void setScreenshotVisible(boolean screenShotVisible) {
		screenshotView.setVisibility(screenShotVisible ? View.INVISIBLE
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
