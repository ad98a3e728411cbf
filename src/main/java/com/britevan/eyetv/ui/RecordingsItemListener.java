/*
 * Sort-popup listener that posts a RemoveItemRunnable onto the UI thread to apply the chosen order
 * to the shown rows.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.ui.controls.ListItem;

class RecordingsItemListener implements ItemSelectionListener {
    final RecordingsFragment fragment;

    RecordingsItemListener(RecordingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(ListItem item, View v) {
        fragment.getHostActivity().runOnUiThread(new RemoveItemRunnable(this, item));
    }
}
