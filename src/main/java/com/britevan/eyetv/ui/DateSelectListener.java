/*
 * Handles a pick from the date popup: it closes the popup, then selects the day whose offset from
 * rangeStart equals the item id, which populateDayList set to 0 through 6.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.ui.controls.ListItem;

class DateSelectListener implements ItemSelectionListener
{
   final DateNavigator dateNavigator;

   DateSelectListener(DateNavigator dateNavigator)
   {
      this.dateNavigator = dateNavigator;
   }

   @Override
   public void onItemSelected(ListItem item, View view)
   {
      dateNavigator.datePopup.dismiss();
      dateNavigator.selectDay(dateNavigator.rangeStart, (int)item.getItemId(), false);
   }
}
