/*
 * Selects the range-start day itself at offset 0, which also makes showDate show the time marker.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class TodayClickListener implements View.OnClickListener
{
   final DateNavigator dateNavigator;

   TodayClickListener(DateNavigator dateNavigator)
   {
      this.dateNavigator = dateNavigator;
   }

   @Override
   public void onClick(View v)
   {
      dateNavigator.selectDay(dateNavigator.rangeStart, 0, false);
   }
}
