/*
 * Turns raw touch events into tap callbacks. The owner forwards events to onTouchEvent, an Android
 * GestureDetector classifies them, and the overrides below notify the GestureCallback.
 */
package com.britevan.eyetv.ui;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureHandler extends GestureDetector.SimpleOnGestureListener {

    protected GestureDetector gestureDetector;
    protected GestureCallback listener;

    public GestureHandler(Activity activity, GestureCallback listener) {
            this.listener = listener;
            this.gestureDetector = new GestureDetector(activity, this);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
            this.listener.onDoubleTap();
            return true;
    }

    /**
     * Uses the confirmed variant so that a tap which becomes a double tap never also fires
     * onSingleTap; returning true marks the event consumed.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
            this.listener.onSingleTap();
            return true;
    }

}
