package com.britevan.eyetv.ui;

import android.view.View;

/**
 * Common implementation of the right button click event.
 * Passes on responsibility to the fragment's event handler.
 */
class RightButtonClickListener implements View.OnClickListener {
    /**
     * Forwards clicks to onRightButtonClicked, which does nothing unless a subclass overrides it.
     */
    final BaseFragment fragment;

    RightButtonClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onRightButtonClicked(view);
    }
}
