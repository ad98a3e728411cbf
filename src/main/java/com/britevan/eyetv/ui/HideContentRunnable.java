/*
 * First UI-thread step of an update. It hides the content area, then removes every child after the
 * two sizing views so old event boxes go.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class HideContentRunnable implements Runnable
{
   final EpgUpdateThread updateThread;

   HideContentRunnable(EpgUpdateThread updateThread)
   {
      this.updateThread = updateThread;
   }

   @Override
   public void run()
   {
      updateThread.fragment.contentLayout.setVisibility(View.INVISIBLE);
      updateThread.fragment.trimContentViews();
   }
}
