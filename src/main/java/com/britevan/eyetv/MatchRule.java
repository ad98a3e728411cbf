/*
 * One key/value filter: an empty pattern matches any input, and a non-empty one matches only an
 * exactly equal string.
 */
package com.britevan.eyetv;

class MatchRule
{
	final MatchRuleList owner;
	private String keyPattern;
	private String valuePattern;

	public MatchRule(MatchRuleList owner, String key, String value)
	{
		this.owner = owner;
		this.keyPattern = "";
		this.valuePattern = "";
		this.keyPattern = key;
		this.valuePattern = value;
	}

	public boolean matchesKey(String key)
	{
		if (this.keyPattern.length() > 0)
		{
			// The comparison is case-sensitive, and a null key never matches a non-empty pattern.
			return this.keyPattern.equals(key);
		}
		return true;
	}

	public boolean matchesValue(String value)
	{
		if (this.valuePattern.length() > 0)
		{
			// Likewise case-sensitive, and a null value fails a non-empty pattern.
			return this.valuePattern.equals(value);
		}
		return true;
	}
}
