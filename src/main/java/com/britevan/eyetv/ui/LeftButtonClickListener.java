package com.britevan.eyetv.ui;

import android.view.View;

/**
 * Common implementation of the left button click event.
 * Passes on responsibility to the fragment's event handler.
 */
class LeftButtonClickListener implements View.OnClickListener {
    /**
     * Forwards clicks to onLeftButtonClicked, which by default pops the back stack or finishes the
     * activity.
     */
    final BaseFragment fragment;

    LeftButtonClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onLeftButtonClicked(view);
    }
}
