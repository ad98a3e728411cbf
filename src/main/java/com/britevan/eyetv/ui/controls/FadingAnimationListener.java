package com.britevan.eyetv.ui.controls;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class FadingAnimationListener implements Animation.AnimationListener {
	final FadingTextView owner;

	FadingAnimationListener(final FadingTextView owner) {
		this.owner = owner;
	}
	
	/**
	 * Event is fired when one of the items' animation ends.
	 * Begins transition to the next item
	 * @param animation the original animation
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		// Each finished run starts another with this listener until hidden is set. After that the
		// text is cleared and the cycle stops.
		if (!this.owner.hidden) {
			Animation anim = AnimationUtils.loadAnimation(
					owner.getContext(),
					owner.animationResource);
			anim.setAnimationListener(this);
			this.owner.startAnimation(anim);
			// Fires after every run that ends with no pending items, so it can repeat.
			if (owner.listener != null && owner.pendingItems.size() == 0) {
				owner.listener.onQueueEmpty();
			}
		} else {
			this.owner.setText("");
		}
	}

	@Override public void onAnimationRepeat(Animation animation) {}

	/**
	 * Transition to the next item just started
	 * @param animation the original animation
	 */
	@Override
	public void onAnimationStart(Animation animation) {
		owner.showNextItem();
	}

}
