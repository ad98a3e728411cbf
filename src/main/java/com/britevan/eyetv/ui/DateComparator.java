/*
 * Comparator for recording list items that orders them by the Long their RecordingEntry tag
 * returns from getFileSize, reversed when the inherited descending flag is set.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.recording.RecordingEntry;
import com.britevan.eyetv.ui.controls.ListItem;

class DateComparator extends SortComparator {
    public DateComparator(boolean descending) {
        super.descending = descending;
    }

    public int compareItems(ListItem a, ListItem b) {
        Long aDate = ((RecordingEntry) a.getTag()).getFileSize();
        Long bDate = ((RecordingEntry) b.getTag()).getFileSize();
        // Descending swaps the operands, so values 10 and 20 give a positive result and 20 sorts
        // first.
        if (true == descending) {
            return bDate.compareTo(aDate);
        } else {
            return aDate.compareTo(bDate);
        }
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareItems((ListItem) o1, (ListItem) o2);
    }
}
