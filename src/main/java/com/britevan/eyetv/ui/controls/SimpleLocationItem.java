package com.britevan.eyetv.ui.controls;

/**
 * List item with a label and a large text.
 * This is optimized for locations.
 */
public class SimpleLocationItem extends LocationItem {

	public SimpleLocationItem(final long id, final String label) {
		// The value is null, so the value view shows empty text.
		this(id, label, null);
	}
	public SimpleLocationItem(final long id, final String label, final String value) {
		super(id, label, value);
	}
	
}
