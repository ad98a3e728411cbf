/*
 * Selects the day two days after the range start, the same day updateDayButtons writes on this
 * button.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class Day3ClickListener implements View.OnClickListener
{
   final DateNavigator dateNavigator;

   Day3ClickListener(DateNavigator dateNavigator)
   {
      this.dateNavigator = dateNavigator;
   }

   @Override
   public void onClick(View v)
   {
      dateNavigator.selectDay(dateNavigator.rangeStart, 2, false);
   }
}
