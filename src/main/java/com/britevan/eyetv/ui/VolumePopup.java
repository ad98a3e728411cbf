/*
 * Arrow popup showing the volume layout, anchored to a view with its arrow at the bottom; it
 * passes the dismiss listener and key handler straight to ArrowPopupWindow.
 */
package com.britevan.eyetv.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.britevan.eyetv.LayoutIds;

public class VolumePopup extends ArrowPopupWindow {

  public VolumePopup(Context parent, View anchor, PopupWindow.OnDismissListener dismissListener, View.OnKeyListener keyHandler) {
    super(parent, anchor, LayoutIds.contents_popup_volume, dismissListener, keyHandler, Gravity.BOTTOM);
  }
}
