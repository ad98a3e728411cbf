package com.britevan.eyetv.ui.controls;

import com.britevan.eyetv.DrawableRes;

/**
 * List item presenting a single label and a checkmark.
 */
public class CheckmarkItem extends TiledListItem {

	private boolean checked = false;
	
	public CheckmarkItem(long id, String label) {
		// Starts unchecked, with the same dummy icon that setChecked uses for the unchecked state.
		super(id, label, false, 0, DrawableRes.dummy);
	}
	
	/**
	 * Set if the checkbox should be ticked or not
	 * @param check
	 */
	public void setChecked(boolean check) {
		this.checked = check;
		// The check shows only through the icon. Unchecking swaps back to the dummy drawable.
		this.setRightIcon(this.checked ? DrawableRes.tablecheckmark_sel : DrawableRes.dummy);
	}
	
	/**
	 * Returns if this is checked.
	 * @return true if checked.
	 */
	public boolean isChecked() {
		return checked;
	}
	

}
