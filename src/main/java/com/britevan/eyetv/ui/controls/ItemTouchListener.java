/*
 * Forwards touches on one view of a ButtonBarItem to a replaceable callback, passing the owning
 * item and the touched view.
 */
package com.britevan.eyetv.ui.controls;

import android.view.MotionEvent;
import android.view.View;

/**
 * Listener that forwards on touch to the real listener (with extendable pattern)
 */
class ItemTouchListener implements View.OnTouchListener {

	final ButtonBarItem owner;
	private boolean consumesDown = false;
	private ItemTouchCallback callback;
	
	public ItemTouchListener(final ButtonBarItem owner, final boolean consumesDown) {
		this.owner = owner;
		this.consumesDown = consumesDown;
	}
	
	public void setCallback(ItemTouchCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event != null) {
			// With consumesDown set, DOWN is claimed even without a callback so the gesture's
			// later UP comes here and fires it; otherwise DOWN itself fires.
			if ((true == this.consumesDown) && (event.getAction() == MotionEvent.ACTION_DOWN)) {
				return true;
			}
			else if ((event.getAction() == MotionEvent.ACTION_DOWN || 
					(this.consumesDown && MotionEvent.ACTION_UP == event.getAction())) && this.callback != null) {
				callback.onItemTouch(this.owner, v);
				return true;
			}
		}
		
		// Any other action, a null event, or a missing callback ends here unhandled.
		return false;
	}
	
}
