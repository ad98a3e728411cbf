/*
 * Holds one long setting under a key, calls save() after each change, and maps the value to and
 * from a JSON object entry.
 */
package com.britevan.eyetv.settings;

import org.json.JSONObject;

public class LongSetting extends SettingsEntry {

	private long value;

	public long getValue() {
		return value;
	}

	public long get() { return getValue(); }

	public void set(long value) { setValue(value); }

	public void setValue(long value) {
		this.value = value;
		save();
	}

	public LongSetting(SettingsFile container, String key, long defaultValue) {
		super(container, key);
		this.value = defaultValue;
	}

	@Override
	public boolean writeTo(JSONObject entries) {
		final boolean success = null != entries;
		if (true == success) {
			try {
				entries.put(key, value);
			} catch (Exception e) {
				return false;
			}
		}
		return success;
	}

	@Override
	public boolean readFrom(JSONObject entries) {
		final boolean success = null != entries;
		if (true == success) {
			// A missing or non-numeric entry keeps the current value, so reading from empty
			// entries leaves the constructor default in place.
			value = entries.optLong(key, value);
		}
		return success;
	}
}
