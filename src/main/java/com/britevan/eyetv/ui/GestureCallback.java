/*
 * Receives the single and double taps that GestureHandler reports.
 */
package com.britevan.eyetv.ui;

public interface GestureCallback {

    public void onSingleTap();
    public void onDoubleTap();

}
