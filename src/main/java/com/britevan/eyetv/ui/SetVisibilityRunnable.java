/*
 * Runnable that applies a stored visibility to the fragment's download button, logging "on" only
 * for View.VISIBLE and "off" for any other value. Any exception is caught and logged as a warning,
 * so run never throws to its caller.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.Reporter;

class SetVisibilityRunnable implements Runnable
{
   final AutoscanDVBSConfigFragment fragment;
   final int visibility;

   SetVisibilityRunnable(AutoscanDVBSConfigFragment autoscandvbsconfigfragment, int i)
   {
       super();
       this.fragment = autoscandvbsconfigfragment;
       this.visibility = i;
   }

   public void run()
   {
      try
      {
          String visible;

          visible = ((visibility == View.VISIBLE)?"on":"off");

          Reporter.logTrace("AutoscanDVBSConfigFragment",
              "mDownloadBtn.setVisibility "+visible);
        this.fragment.downloadButton.setVisibility(visibility);
      }
      catch (Exception exception)
      {
         Reporter.logWarning("AutoscanDVBSConfigFragment", "InetAddress.getByName FAILED -> "+exception.getMessage());
      }
   }
}
