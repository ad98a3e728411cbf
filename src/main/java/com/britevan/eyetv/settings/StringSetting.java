/*
 * Holds one string setting under a key, calls save() after each change, and reads or writes the
 * value as a JSON string entry.
 */
package com.britevan.eyetv.settings;

import org.json.JSONObject;

public class StringSetting extends SettingsEntry {

	private String value;

	public String getValue() {
		return value;
	}

	public String get() { return getValue(); }

	/**
	 * Returns the stored value unchanged, exactly as get() does.
	 */
	public String getCountryCode() { return getValue(); }

	public void set(String value) { setValue(value); }

	public void setValue(String value) {
		this.value = value;
		save();
	}

	public StringSetting(SettingsFile container, String key, String defaultValue) {
		super(container, key);
		this.value = defaultValue;
	}

	@Override
	public boolean writeTo(JSONObject entries) {
		final boolean success = null != entries;
		if (true == success) {
			try {
				// With a null value, org.json's put removes the key instead of storing an entry.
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
			// A missing key keeps the current value, which is passed as the fallback.
			value = entries.optString(key, value);
		}
		return success;
	}
}
