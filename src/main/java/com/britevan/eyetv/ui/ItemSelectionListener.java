package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.ui.controls.ListItem;

/**
 * Handler for notifying listeners that an item in a list has been clicked.
 *
 */
public interface ItemSelectionListener {
  /**
   * Called by StandardListController.onItemClick with the clicked item and its row view.
   */
  public void onItemSelected(ListItem item, View view);
}
