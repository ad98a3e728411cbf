/*
 * Sorts recording list items in place by an order index: 0 and 1 use DateComparator descending
 * then ascending, 2 and 3 TitleComparator ascending then descending, and 4 and 5
 * DurationComparator descending then ascending.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.ui.controls.ListItem;

import java.util.Arrays;

public class RecordingSorter {

    public static void sortRecordings(int sortOrder, ListItem[] itemArray) {
        // Null or empty arrays return untouched.
        if ((null == itemArray) || (0 == itemArray.length)) {
            return;
        }
        switch (sortOrder) {
            case 0:
                // Arrays.sort on objects is stable, so items with equal keys keep their prior
                // order.
                Arrays.sort(itemArray, new DateComparator(true));
                break;
            case 1:
                Arrays.sort(itemArray, new DateComparator(false));
                break;
            case 2:
                Arrays.sort(itemArray, new TitleComparator(false));
                break;
            case 3:
                Arrays.sort(itemArray, new TitleComparator(true));
                break;
            case 4:
                Arrays.sort(itemArray, new DurationComparator(true));
                break;
            case 5:
                Arrays.sort(itemArray, new DurationComparator(false));
                break;
            // Any other index leaves the order unchanged.
            default:
                break;
        }
    }


}
