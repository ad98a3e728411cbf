/*
 * Base for the recording comparators, holding their shared descending flag, false by default.
 */
package com.britevan.eyetv.ui;

import java.util.Comparator;

abstract class SortComparator implements Comparator
{
    boolean descending = false;
}
