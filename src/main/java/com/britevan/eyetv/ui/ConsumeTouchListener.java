/*
 * A touch listener that reports every touch as handled, so the view's own touch handling is
 * skipped.
 */
package com.britevan.eyetv.ui;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener
{
   final EpgFragment fragment;

   ConsumeTouchListener(EpgFragment fragment)
   {
      this.fragment = fragment;
   }

   @Override
   public boolean onTouch(View v, MotionEvent event)
   {
      return true; // swallow touch on the timeline
   }
}
