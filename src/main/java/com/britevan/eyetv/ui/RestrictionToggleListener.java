/*
 * Tapping the restriction row asks for a passcode. The prompt uses the enabled flag captured when
 * onSetup bound the list, not the current setting.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.ui.controls.ListItem;

class RestrictionToggleListener implements ItemSelectionListener
{
    final ParentalControlFragment parent;

    final boolean                 enabled;

    RestrictionToggleListener( ParentalControlFragment parent, boolean enabled )
    {
        this.parent = parent;
        this.enabled = enabled;
    }

    @Override
    public void onItemSelected( ListItem item, View view )
    {
        parent.promptPasscode( enabled );
    }
}
