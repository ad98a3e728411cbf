package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.ui.controls.EditDeleteButtons;
import com.britevan.eyetv.ui.controls.IconLocationItem;
import com.britevan.eyetv.ui.controls.ItemTouchCallback;
import com.britevan.eyetv.ui.controls.ListItem;

/**
 * And this is the basic logic for the edit callback.
 */
class ItemEditListener implements ItemTouchCallback {
	/** The bound fragment. */
	final LocationFragment fragment;

	/**
	 * Initializes a new instance of the ItemEditListener.
	 * 
	 * @param fragment
	 *            the bound fragment.
	 */
	ItemEditListener(LocationFragment fragment) {
		this.fragment = fragment;
	}

	/* (non-Javadoc)
	 * @see com.britevan.eyetv.ui.controls.ItemTouchCallback#onItemTouch(com.britevan.eyetv.ui.controls.ListItem, android.view.View)
	 */
	@Override
	public void onItemTouch(ListItem item, View touchedView) {
		// The cast throws ClassCastException unless the touched item is an IconLocationItem.
		IconLocationItem entry = (IconLocationItem) item;
		// If another row is in a non-edit style, it is reset to Edit. Otherwise the touched row
		// switches to Confirmation style.
		if (fragment.selectedRow != null && fragment.selectedRow.getStyle() != EditDeleteButtons.Edit.getStyle()) {
			fragment.selectedRow.setStyle(EditDeleteButtons.Edit.getStyle());
		} else {
			entry.setStyle(EditDeleteButtons.Confirmation.getStyle());
		}

		// The touched row becomes the selection in both branches, and the list redraws to show the
		// style change.
		fragment.selectedRow = entry;
		fragment.listAdapter.getAdapter().notifyDataSetChanged();
	}
}
