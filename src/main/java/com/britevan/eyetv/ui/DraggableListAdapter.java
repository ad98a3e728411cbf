package com.britevan.eyetv.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.ui.controls.ListItem;
import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;

/**
 * A list adapter that allows items to be reordered.
 */
public class DraggableListAdapter extends ArrayAdapter implements DragSortListView.DropListener {
	/** The callback to be used after the list has been changed. */
	private final OnListReorderListener listener;
	/** The inflater needed for generating the items. */
	private LayoutInflater inflater;
	
	/**
	 * Initializes a new instance of the DraggableListAdapter class.
	 *
	 * @param context the context where this list will be used.
	 * @param objects the list of objects that must be rendered.
	 * @param listener the callback to be used after the list has been changed.
	 */
	public DraggableListAdapter(Context context, ArrayList objects, OnListReorderListener listener) {
		// The layout and title ids go to ArrayAdapter, but getView builds every row through
		// ListItem.
		super(context, LayoutIds.listitem_tiled_motive_channel, ViewIds.title, objects);
		this.listener = listener;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/* (non-Javadoc)
	 * @see com.mobeta.android.dslv.DragSortListView.DropListener#drop(int, int)
	 */
	@Override
	public void drop(int origPos, int newPos) {
		// Equal positions skip the move but still notify the listener.
		if (origPos != newPos) {
			ListItem from = (ListItem) getItem(origPos);

			// remove and re-insert to update the actual list.
			remove(from);
			// After remove, later items shift down by one, and newPos indexes the shortened list.
			// For example, moving 1 to 3 in [A,B,C,D,E] gives [A,C,D,B,E].
			insert(from, newPos);
		}

		// The listener is optional. When present, both callbacks run in this order.
		if (listener != null) {
			listener.onItemMoved(origPos, newPos);
			listener.onListChanged();
		}
	}
	
	/* (non-Javadoc)
	 * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int itemIndex, View view, ViewGroup parent) {
		ListItem item = (ListItem) getItem(itemIndex);
		// Each item inflates or reuses its own view, so every entry must be a ListItem.
		return item.getView(inflater, view, parent);
	}
}
