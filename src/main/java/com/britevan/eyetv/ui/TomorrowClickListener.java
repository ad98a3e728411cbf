/*
 * Selects the day after the range start, whatever day is selected now, unlike
 * NextDayClickListener, which steps from selectedTime.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class TomorrowClickListener implements View.OnClickListener
{
   final DateNavigator dateNavigator;

   TomorrowClickListener(DateNavigator dateNavigator)
   {
      this.dateNavigator = dateNavigator;
   }

   @Override
   public void onClick(View v)
   {
      dateNavigator.selectDay(dateNavigator.rangeStart, 1, false);
   }
}
