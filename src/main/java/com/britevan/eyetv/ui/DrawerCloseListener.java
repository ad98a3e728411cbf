/*
 * Refreshes the background-playback explanation when the toggle's drawer closes, so the text
 * follows the toggle's new state.
 */
package com.britevan.eyetv.ui;

import android.widget.SlidingDrawer;

class DrawerCloseListener implements SlidingDrawer.OnDrawerCloseListener
{
    final PlayInBackgroundFragment fragment;

    DrawerCloseListener( PlayInBackgroundFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public void onDrawerClosed()
    {
        fragment.updateExplanation();
    }
}
