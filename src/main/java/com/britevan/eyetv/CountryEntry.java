/*
 * Holds one country's upper-cased code, its numeric code and its name localized to the device
 * language; entries sort by that name using the owner list's collator.
 */
package com.britevan.eyetv;

import java.util.Locale;

public class CountryEntry implements Comparable
{
	final CountryList owner;
	private String displayName;
	private int numericCode;
	String code;

	public CountryEntry(CountryList owner, String code, int numericCode)
	{
		this.owner = owner;
		this.numericCode = numericCode;
		this.code = code.toUpperCase();
		// The name uses the default locale's language, so it follows the device language at
		// construction time.
		Locale l = new Locale(Locale.getDefault().getLanguage(), code);
		displayName = l.getDisplayCountry();
	}

	public int compareDisplayName(CountryEntry other)
	{
		return this.owner.collator.compare(displayName, other.displayName);
	}

	public String getCode()
	{
		return code;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public int getNumericCode()
	{
		return numericCode;
	}

	/**
	 * The argument is cast without a check, so comparing with a non-CountryEntry throws
	 * ClassCastException.
	 */
	@Override
	public int compareTo(Object arg0)
	{
		return this.compareDisplayName((CountryEntry) arg0);
	}
}
