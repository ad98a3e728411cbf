/*
 * Keeps an ordered list of strings under one settings key. It calls save() after each addition and
 * maps the list to and from a JSON array.
 */
package com.britevan.eyetv.settings;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class StringListSetting extends SettingsEntryBase {

	private Vector<String> items;

	public StringListSetting(SettingsFile container, String key) {
		super(container, key);
		items = new Vector<String>();
	}

    public String getItem(int index) {
        // Vector.get throws for an index outside 0..size()-1, and no fallback value is returned.
        return items.get(index);
    }

	public void addItem(String item) {
        items.add(item);
        this.save();
	}

	@Override
	public boolean writeTo(JSONObject entries) {
		final boolean success = null != entries;
		if (true == success) {
			try {
				final JSONArray listValues = new JSONArray();
				for (int i = 0; i < items.size(); i++) {
					final String value = items.get(i);
					listValues.put(value);
				}
				entries.put(key, listValues);
			} catch (Exception e) {
				return false;
			}
		}
		return success;
	}

    public int size() {
        return items.size();
    }

	@Override
    public boolean readFrom(JSONObject entries) {
		final boolean success = null != entries;
		if (true == success) {
			final JSONArray newItems = entries.optJSONArray(key);
			if(null != newItems) {
				// Read items are appended rather than replacing the list. For example, stored
				// entries [a, b] read twice give [a, b, a, b].
				for (int i = 0; i < newItems.length(); i++) {
					final String value = newItems.optString(i);
					this.items.add(value);
				}
			}
		}
		return success;
	}
}
