/*
 * Comparator for recording list items that orders them by the title from their RecordingEntry tag,
 * ignoring case, reversed when descending is set.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.recording.RecordingEntry;
import com.britevan.eyetv.ui.controls.ListItem;

class TitleComparator extends SortComparator {
    public TitleComparator(boolean descending) {
        super.descending = descending;
    }

    public int compareItems(ListItem a, ListItem b) {
        String aTitle = ((RecordingEntry) a.getTag()).getTitle();
        String bTitle = ((RecordingEntry) b.getTag()).getTitle();
        if (true == descending) {
            // Case is ignored, so "news" and "News" compare equal and keep their input order under
            // the stable sort.
            return bTitle.compareToIgnoreCase(aTitle);
        } else {
            return aTitle.compareToIgnoreCase(bTitle);
        }
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareItems((ListItem) o1, (ListItem) o2);
    }
}
