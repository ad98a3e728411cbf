package com.britevan.eyetv.ui.controls;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
* Object representing of an list item.
* Each item has a section header and a layout id that is used for inflation of the tiled-view layout.
*/
public abstract class ListItem {
	
	/** ID of this item */
	protected long itemId = 0;
	/** Id of the resource for the inflater */
	private int layoutId = 0;
	/** Section label of this item */
	private String label = null;
	/** Enabled state. */
	private boolean enabled = true;
	/** Tag object */
	private Object tag = null;
	/** Store the current selection state */
	private boolean selected = false;

	/** Indent of this item. */
	protected int indent = 0;
	
	/**
	 * Constructor
	 * @param inflaterId
	 * @param label
	 */
	public ListItem(int inflaterId, long itemId, String label, int indent) {
		// Subclasses inflate the layout that getLayoutId returns.
		this.layoutId = inflaterId;
		this.itemId = itemId;
		this.label = label;
		this.indent = indent;
	}

	/**
	 * Get the layout's ID
	 */
	public int getLayoutId() {
		return this.layoutId;
	}
	
	
	/**
	 * Returns the view to this item.
	 * While @param view is not null it reuses this.
	 */
	public abstract View getView(LayoutInflater layout, View view, ViewGroup parent);

	/**
	 * Sets the indent.
	 * @param indent The indent.
	 */
	public void setIndent(int indent) {
		// Only stored. No view changes until the item is bound again.
		this.indent = indent;
	}

	/**
	 * Sets an abstract object that can be used to identify or connect the object.
	 * @param tag The tag.
	 */
	public void setTag(Object tag) {
		// This belongs to the item and is separate from the row view's tag, which holds the view
		// holder.
		this.tag = tag;
	}

	/**
	 * Sets the enabled state of an item. This state will reflect at its text color.
	 * @param enabled if set to <c>true</c> [enabled].
	 */
	public void setEnabled(boolean enabled) {
		// Only stored. Subclasses read isEnabled when binding, so a change shows on the next
		// getView.
		this.enabled = enabled;
	}

	public long getItemId() {
		return itemId;
	}

	public void setSelected(boolean selected) {
		// Only stored, and no view is updated here.
		this.selected = selected;
	}

	public String getLabel() {
		return label;
	}

	public int getIndent() {
		return indent;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public Object getTag() {
		return tag;
	}

	public boolean isSelected() {
		return selected;
	}
	
}
