package com.britevan.eyetv.ui.controls;

/**
 * Callback for an empty queue.
 */
public interface QueueEmptyCallback {
	
	/**
	 * Called when the queue of pending items is empty.
	 */
	public void onQueueEmpty();

}
