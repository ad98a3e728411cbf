/*
 * Last UI-thread step of an update. It shows the content again, scrolls to the fragment's
 * selectedTime when asked, closes the progress dialog, and clears the fragment's thread reference
 * so startUpdate can run again.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class FinishUpdateRunnable implements Runnable
{
   final EpgUpdateThread updateThread;

   FinishUpdateRunnable(EpgUpdateThread updateThread)
   {
      this.updateThread = updateThread;
   }

   @Override
   public void run()
   {
      // show everything
      updateThread.fragment.contentLayout.setVisibility(View.VISIBLE);

      if (updateThread.scrollAfter)
         updateThread.fragment.scrollToTime(updateThread.fragment.selectedTime);

      updateThread.fragment.hideProgress();
      updateThread.fragment.updateThread = null;
   }
}
