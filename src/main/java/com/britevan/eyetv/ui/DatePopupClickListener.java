/*
 * Opens the date popup with its arrow pointed at the row whose tag equals the navigator's selected
 * time.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.ui.controls.ListItem;

class DatePopupClickListener implements View.OnClickListener
{
   final DateNavigator dateNavigator;

   DatePopupClickListener(DateNavigator dateNavigator)
   {
      this.dateNavigator = dateNavigator;
   }

   @Override
   public void onClick(View v)
   {
      // Stays -1 when no row matches, for example while dayItems is still empty, and is passed to
      // updateArrowOffset unchanged.
      int index = -1;
      for (int i = 0; i < dateNavigator.dayItems.size(); i++)
      {
         ListItem item = (ListItem) dateNavigator.dayItems.get(i);
         // The Long tag is unboxed, so the comparison is by value.
         if (item != null && dateNavigator.selectedTime == (Long) item.getTag())
         {
            index = i;
            break;
         }
      }

      dateNavigator.datePopup.updateArrowOffset(index);
      dateNavigator.datePopup.show();
   }
}
