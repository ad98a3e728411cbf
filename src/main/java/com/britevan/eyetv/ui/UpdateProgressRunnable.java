/*
 * Sets the dialog to the percentage of channels started, for example index 3 of 12 gives 25. It is
 * skipped once the dialog is closed.
 */
package com.britevan.eyetv.ui;

class UpdateProgressRunnable implements Runnable
{
   final EpgUpdateThread updateThread;
   final int index, total;

   UpdateProgressRunnable(EpgUpdateThread updateThread, int index, int total)
   {
      this.updateThread = updateThread;
      this.index = index;
      this.total = total;
   }

   @Override
   public void run()
   {
      if (updateThread.fragment.progressDialog != null)
         updateThread.fragment.progressDialog.setProgress(index * 100 / total);
   }
}
