/*
 * Any action on the update progress dialog stops the running update thread and dismisses the
 * dialog through the fragment.
 */
package com.britevan.eyetv.ui;

import android.app.Dialog;

class EpgUpdateDialogListener implements DialogCallback
{
   final EpgFragment fragment;

   EpgUpdateDialogListener(EpgFragment fragment)
   {
      this.fragment = fragment;
   }

   @Override
   public void onDialogAction(Dialog dialog, String action, boolean positiveAction)
   {
      fragment.stopUpdate();
      fragment.hideProgress();
   }
}
