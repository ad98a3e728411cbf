/*
 * Keeps a position in tenths of a degree with a label, sorted by position and shown as degrees.
 */
package com.britevan.eyetv;

import android.annotation.SuppressLint;

public class SatelliteEntry implements Comparable
{
	final SatelliteList owner;
	
	protected int tenths;
	protected String label;

	public SatelliteEntry(SatelliteList owner)
	{
		this.owner = owner;
	}

	public int compareTenths(SatelliteEntry other)
	{
		return this.tenths - other.tenths;
	}
	
	@SuppressLint("DefaultLocale")
	public String displayText()
	{
		// Tenths 192 becomes 19.2, then the degree sign and the label.
		return String.format("%.1f%s %s", ((double)this.tenths)/10.0, (char)0xb0, this.label);
	}
	
	public int getTenths() { return this.tenths; }

	@Override
	public int compareTo(Object arg0) {
		return this.compareTenths((SatelliteEntry)arg0);
	}
}
