package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.ui.controls.ItemTouchCallback;
import com.britevan.eyetv.ui.controls.ListItem;

/**
 * The listener that removes the touched item from the list and clears the selection.
 */
class ItemRemoveListener implements ItemTouchCallback {
	/** The bound fragment. */
	final LocationFragment fragment;

	/**
	 * Initializes a new instance of the ItemRemoveListener.
	 * 
	 * @param parent
	 *            the bound fragment.
	 */
	ItemRemoveListener(LocationFragment parent) {
		this.fragment = parent;
	}

	/* (non-Javadoc)
	 * @see com.britevan.eyetv.ui.controls.ItemTouchCallback#onItemTouch(com.britevan.eyetv.ui.controls.ListItem, android.view.View)
	 */
	@Override
	public void onItemTouch(ListItem item, View touchedView) {
		ItemListAdapter items = fragment.listAdapter.getAdapter();

		// Remove from the adapter's own list first, then notify, so the view redraws without the
		// item.
		items.removeItem(item);
		items.notifyDataSetChanged();

		// Clear the selection, since the selected row may be the one just removed.
		fragment.selectedRow = null;
	}
}
