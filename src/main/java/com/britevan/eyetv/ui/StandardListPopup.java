/*
 * Arrow popup whose content is the standard list layout. Showing items creates a
 * StandardListController bound to the popup's content view, so clicks go to the caller's listener
 * and keys go to the popup's inherited key handler. The constructors differ only in the dismiss
 * listener, key handler and arrow gravity, which defaults to bottom.
 */
package com.britevan.eyetv.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.ui.controls.ListItem;

import java.util.List;

public class StandardListPopup extends ArrowPopupWindow {
  private StandardListController listController;

  public StandardListPopup(Context parent, View anchor) {
    this(parent, anchor, null);
  }

  public StandardListPopup(Context parent, View anchor, PopupWindow.OnDismissListener dismissListener) {
    super(parent, anchor, LayoutIds.contents_popup_stdlist, dismissListener, Gravity.BOTTOM);
  }

  public StandardListPopup(Context parent, View anchor, PopupWindow.OnDismissListener dismissListener, int arrowGravity) {
    super(parent, anchor, LayoutIds.contents_popup_stdlist, dismissListener, arrowGravity);
  }

  public StandardListPopup(Context parent, View anchor, PopupWindow.OnDismissListener dismissListener, View.OnKeyListener keyHandler) {
    super(parent, anchor, LayoutIds.contents_popup_stdlist, dismissListener, keyHandler, Gravity.BOTTOM);
  }

  public void showList(List items, ItemSelectionListener listener, int choiceMode) {
    // Each call creates a new controller that replaces any earlier one; items are shown with a
    // single view type.
    listController = new StandardListController(context, new ViewFinder(contentView), ViewIds.stdlist, listener, keyListener);
    listController.showItems(items, 1, choiceMode);
  }

  public void showItemArray(ListItem[] items, ItemSelectionListener listener, int choiceMode) {
    listController = new StandardListController(context, new ViewFinder(contentView), ViewIds.stdlist, listener, keyListener);
    listController.showItemArray(items, 1, choiceMode);
  }

  public void updateSelection() { dismiss(); }

  /**
   * Does nothing until a list has been shown; after that it checks and centers the given row.
   */
  public void updateArrowOffset(int index) {
    if (listController != null) {
      listController.selectItem(index);
    }
  }
}
