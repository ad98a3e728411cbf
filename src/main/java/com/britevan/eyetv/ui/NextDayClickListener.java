/*
 * Steps one day after the currently selected day. selectDay ignores the step once it would pass a
 * week beyond the range start.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class NextDayClickListener implements View.OnClickListener
{
   final DateNavigator dateNavigator;

   NextDayClickListener(DateNavigator dateNavigator)
   {
      this.dateNavigator = dateNavigator;
   }

   @Override
   public void onClick(View v)
   {
      dateNavigator.selectDay(dateNavigator.selectedTime, 1, false);
   }
}
