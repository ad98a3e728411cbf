/*
 * Callback for a view's primary and secondary actions, each receiving the clicked view.
 */
package com.britevan.eyetv.ui;

import android.view.View;

interface ViewActionListener
{
    void onSecondaryAction( View clickedView );
    void onPrimaryAction( View clickedView );
}
