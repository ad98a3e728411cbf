/*
 * UI-thread step applying a sort choice: it closes the popup, sorts the shown rows by the chosen
 * row's id, redraws, saves the id as the sort order, then moves the checkmark.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.util.ListUtils;

class RemoveItemRunnable implements Runnable {
    final RecordingsItemListener outer;
    final ListItem item;

    RemoveItemRunnable(RecordingsItemListener outer, ListItem item) {
        this.outer = outer;
        this.item = item;
    }

    @Override
    public void run() {
        outer.fragment.sortPopup.dismiss();
        RecordingSorter.sortRecordings((int) item.getItemId(),
                outer.fragment.listAdapter.getAdapter().getItems());
        outer.fragment.listAdapter.getAdapter().notifyDataSetChanged();
        // The item id, 0 to 5, is the same index that buildSortOptions assigned to each option.
        GlobalSettings.recordingsSortOrder.set((int) item.getItemId());
        ListUtils.updateCheckmarks(outer.fragment.sortOptions, item);
    }
}
