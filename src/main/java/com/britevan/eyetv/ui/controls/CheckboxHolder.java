/*
 * Caches TiledCheckboxItem's label and checkbox, kept as the row tag.
 */
package com.britevan.eyetv.ui.controls;

import android.widget.CheckBox;
import android.widget.TextView;

class CheckboxHolder {
	
	protected TextView labelView;
	protected CheckBox checkBox;
	
}
