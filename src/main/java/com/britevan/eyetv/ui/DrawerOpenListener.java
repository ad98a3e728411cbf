/*
 * Refreshes the background-playback explanation when the toggle's drawer opens, so the text
 * follows the toggle's new state.
 */
package com.britevan.eyetv.ui;

import android.widget.SlidingDrawer;

class DrawerOpenListener implements SlidingDrawer.OnDrawerOpenListener
{
    final PlayInBackgroundFragment fragment;

    DrawerOpenListener( PlayInBackgroundFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public void onDrawerOpened()
    {
        fragment.updateExplanation();
    }
}
