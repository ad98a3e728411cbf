package com.britevan.eyetv.ui;

/**
 * This interface provides information where a list has been reordered.
 */
public interface OnListReorderListener {
	/**
	 * The list has been reordered.
	 * @param origPos
	 *            the original position of the item.
	 * @param newPos
	 *            the new position.
	 */
	void onItemMoved(int origPos, int newPos);
	
	/**
	 * The list has changed.
	 */
	void onListChanged();
}
