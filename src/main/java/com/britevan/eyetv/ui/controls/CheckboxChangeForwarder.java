package com.britevan.eyetv.ui.controls;

import android.widget.CompoundButton;

/**
 * Listener that stores the checked state and forwards to the real listener
 */
class CheckboxChangeForwarder implements CompoundButton.OnCheckedChangeListener {
	
	final TiledCheckboxItem owner;
	CheckboxChangeForwarder(TiledCheckboxItem owner) {
		this.owner = owner;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The state is stored before forwarding, and also when no listener is set, so getView
		// always rebinds the latest value.
		this.owner.checked = isChecked;

		if (this.owner.checkedChangeListener != null) {
			this.owner.checkedChangeListener.onCheckedChanged(buttonView, isChecked);
		}
	}

}
