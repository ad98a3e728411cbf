/*
 * Stores the tapped age rating as the global parental rating and moves the checkmark in the owning
 * fragment's rating list to the tapped row.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.ListItem;

class ContentRatingListener implements ItemSelectionListener
{
    final ParentalControlFragment parent;

    ContentRatingListener( ParentalControlFragment parent )
    {
        this.parent = parent;
    }

    @Override
    public void onItemSelected( ListItem item, View view )
    {
        // the item id holds the rating age
        GlobalSettings.parentalRatingAge.setValue( (int)item.getItemId() );

        parent.ratingList.checkItem( item );
    }
}
