/*
 * Stores a fixed-length array of ints under one settings key. The array is filled with a default
 * value at construction, written to JSON as an array, and read back element by element. Each
 * setter that changes a slot then calls save(). Indexes at or past size() are ignored on write and
 * give -1 on read.
 */
package com.britevan.eyetv.settings;

import org.json.JSONArray;
import org.json.JSONObject;

public class IntArraySetting extends SettingsEntryBase {

    /**
     * The length is fixed by the constructor's capacity, and readFrom never resizes it.
     */
    private int values[];

    public IntArraySetting(SettingsFile container, String key, int defaultValue,
                    int capacity) {
			super(container, key);
			values = new int[capacity];
			for (int i = 0; i < values.length; i++) {
				values[i] = defaultValue;
			}
    }

    public int getValueAt(int index) {
        // Only the upper bound is checked, so an index at or past size() yields -1, which looks
        // the same as a stored -1.
        return index < this.size() ? this.values[index] : -1;
    }

    public int get(int index) { return getValueAt(index); }

    public int defaultProviderIndex(int index) { return getValueAt(index); }

    public void setValueAt(int index, int value){
        // An index at or past size() is dropped without a save.
        if (index < this.size()){
            this.values[index] = value;
            save();
        }
    }

    public void set(int index, int value) { setValueAt(index, value); }

    @Override
    public boolean writeTo(JSONObject entries) {
        final boolean success = null != entries;
        if (true == success) {
            try {
                final JSONArray currentValues = new JSONArray();
                for (int i = 0; i < values.length; i++) {
                    currentValues.put(values[i]);
                }
                entries.put(key, currentValues);
            } catch (Exception e) {
                return false;
            }
        }
        return success;
    }

    public int size() {
        return null == values ? 0 : values.length;
    }

    @Override
    public boolean readFrom(JSONObject entries) {
        final boolean success = null != entries;
        if (true == success) {
            // A missing key leaves every slot unchanged, but the method still returns true.
            final JSONArray currentValues = entries.optJSONArray(key);
            if (null != currentValues) {
                // Copies at most min(stored length, capacity) elements. For example, a stored
                // array of 5 read into capacity 3 keeps the first 3, while a stored array of 2
                // leaves slot 2 onward as they were. A non-integer element keeps its current value
                // through optInt's fallback.
                for (int i = 0; i < currentValues.length() && i < values.length; i++) {
                    values[i] = currentValues.optInt(i, values[i]);
                }
            }
        }
        return success;
    }
}
