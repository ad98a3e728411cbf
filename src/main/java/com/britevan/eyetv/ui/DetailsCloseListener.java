package com.britevan.eyetv.ui;

import android.view.View;

/**
 * Close-button handler for the details panel. It hides the panel's scroll view, then unchecks the
 * selected program button and forgets it, as hideDetails does.
 */
class DetailsCloseListener implements View.OnClickListener
{
   final EpgDetailsPanel panel;

   DetailsCloseListener(EpgDetailsPanel panel)
   {
      this.panel = panel;
   }

   @Override
   public void onClick(View v)
   {
      panel.scrollView.setVisibility(View.GONE);

      if (panel.selectedItem != null)
      {
         panel.selectedItem.setChecked(false);
         panel.selectedItem = null;
      }
   }
}
