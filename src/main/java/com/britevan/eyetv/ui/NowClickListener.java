/*
 * Selects the range-start day with scrolling enabled. If selectDay refuses because that day is
 * already shown, it only scrolls to rangeStart.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class NowClickListener implements View.OnClickListener
{
   final DateNavigator dateNavigator;

   NowClickListener(DateNavigator dateNavigator)
   {
      this.dateNavigator = dateNavigator;
   }

   @Override
   public void onClick(View v)
   {
      if (!dateNavigator.selectDay(dateNavigator.rangeStart, 0, true))
      {
         // current day is already selected, only scroll horizontally
         dateNavigator.fragment.scrollToTime(dateNavigator.rangeStart);
      }
   }
}
