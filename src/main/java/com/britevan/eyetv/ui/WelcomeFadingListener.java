/*
 * Shows the terms fragment's next button once its fading welcome text has no phrases left.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.ui.controls.QueueEmptyCallback;

class WelcomeFadingListener implements QueueEmptyCallback {
	final RegistrationTermsFragment owner;

	WelcomeFadingListener(RegistrationTermsFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onQueueEmpty() {
		owner.nextButton.setVisibility(View.VISIBLE);
	}
}
