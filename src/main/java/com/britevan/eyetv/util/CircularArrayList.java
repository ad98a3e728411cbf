/*
 * Fixed-capacity list stored in a ring of slots. head is the physical slot of index 0, and tail is
 * the slot just past the last element. One spare slot means head == tail only when the list is
 * empty. Every read and write goes through get and set, which add head and wrap the result. add
 * and remove use shiftUp to move a run of elements one slot up, then advance tail or head.
 */
package com.britevan.eyetv.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class CircularArrayList extends AbstractList implements RandomAccess {
    private final int capacity;
    private final List elements;
    private int head = 0;
    private int tail = 0;

    public CircularArrayList(int i) {
        // The spare slot means a list built with i holds at most i elements; add enforces this
        // with size == capacity - 1.
        this.capacity = i + 1;
        this.elements = new ArrayList(Collections.nCopies(this.capacity, null));
    }

    private int toPhysicalIndex(int i) {
        // Java's % keeps the sign of the dividend, so -1 with capacity 4 gives -1 here and 3 after
        // the correction.
        int i2 = i % this.capacity;
        return i2 < 0 ? i2 + this.capacity : i2;
    }

    private void shiftUp(int i, int i2) {
        assert i2 > i;
        // Copies from the top down so that each element is read before the slot above it is
        // overwritten.
        for (int i3 = i2 - 1; i3 >= i; i3--) {
            set(i3 + 1, get(i3));
        }
    }

    @Override
    public void add(int i, Object obj) {
        int size = size();
        if (size == this.capacity - 1) {
            throw new IllegalStateException("Cannot add element. CircularArrayList is filled to capacity.");
        } else if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException();
        } else {
            // tail must advance before the shift and the write, because set rejects indices >=
            // size(). The new last index only becomes valid once size has grown.
            this.tail = toPhysicalIndex(this.tail + 1);
            if (i < size) {
                shiftUp(i, size);
            }
            set(i, obj);
        }
    }

    @Override
    public Object get(int i) {
        if (i < 0 || i >= size()) {
            throw new IndexOutOfBoundsException();
        }
        return this.elements.get(toPhysicalIndex(this.head + i));
    }

    @Override
    public Object remove(int i) {
        int size = size();
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException();
        }
        Object object = get(i);
        // The elements before i move up one slot and cover the removed one. Advancing head then
        // drops the duplicated slot 0.
        if (i > 0) {
            shiftUp(0, i);
        }
        this.head = toPhysicalIndex(this.head + 1);
        return object;
    }

    @Override
    public Object set(int i, Object obj) {
        if (i < 0 || i >= size()) {
            throw new IndexOutOfBoundsException();
        }
        return this.elements.set(toPhysicalIndex(this.head + i), obj);
    }

    @Override
    public int size() {
        // With capacity 4, head 3 and tail 1, the size is 1 - 3 + 4 = 2.
        int i = this.tail - this.head;
        return i + (this.tail < this.head ? this.capacity : 0);
    }
}
