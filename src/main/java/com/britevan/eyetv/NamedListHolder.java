package com.britevan.eyetv;

import java.util.Vector;

/**
 * A named list of values.
 */
public class NamedListHolder
{
	/**
	 * Name of the list.
	 */
	public String name;
	
	/**
	 * The list items.
	 */
	public Vector items = new Vector();
}
