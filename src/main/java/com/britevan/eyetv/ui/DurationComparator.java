/*
 * Comparator for recording list items that orders them by the Double their RecordingEntry tag
 * returns from getRating, reversed when the inherited descending flag is set.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.recording.RecordingEntry;
import com.britevan.eyetv.ui.controls.ListItem;

class DurationComparator extends SortComparator {
    public DurationComparator(boolean descending) {
        super.descending = descending;
    }

    public int compareItems(ListItem a, ListItem b) {
        Double aRating = ((RecordingEntry) a.getTag()).getRating();
        Double bRating = ((RecordingEntry) b.getTag()).getRating();
        // Descending compares b to a, so for 1.5 and 3.0 the 3.0 item sorts first.
        if (true == descending) {
            return bRating.compareTo(aRating);
        } else {
            return aRating.compareTo(bRating);
        }
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareItems((ListItem) o1, (ListItem) o2);
    }
}
