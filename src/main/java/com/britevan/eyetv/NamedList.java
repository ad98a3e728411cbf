package com.britevan.eyetv;

import java.util.Vector;

/**
 * A named list of values.
 */
public class NamedList {
	
	/**
	 * The list name.
	 */
	public String name;
	
	/**
	 * The list items.
	 */
	public Vector items = new Vector();
}
