package com.britevan.eyetv.ui;

import android.view.View;

/**
 * Selects the day three days after the range start, the same day updateDayButtons writes on this
 * button.
 */
class Day4ClickListener implements View.OnClickListener
{
   final DateNavigator dateNavigator;

   Day4ClickListener(DateNavigator dateNavigator)
   {
      this.dateNavigator = dateNavigator;
   }

   @Override
   public void onClick(View v)
   {
      dateNavigator.selectDay(dateNavigator.rangeStart, 3, false);
   }
}
