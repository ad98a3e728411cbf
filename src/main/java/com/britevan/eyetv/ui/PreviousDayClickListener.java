/*
 * Steps one day before the currently selected day. selectDay returns false and changes nothing
 * once that would fall before rangeStart.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class PreviousDayClickListener implements View.OnClickListener
{
   final DateNavigator dateNavigator;

   PreviousDayClickListener(DateNavigator dateNavigator)
   {
      this.dateNavigator = dateNavigator;
   }

   @Override
   public void onClick(View v)
   {
      dateNavigator.selectDay(dateNavigator.selectedTime, -1, false);
   }
}
