/*
 * ButtonBarItem row with a label and a value text; ButtonBarItem.getView supplies the row and
 * calls bindView, which looks both views up on each bind and keeps them in fields. No style is set
 * here, so callers must call setStyle before getView reads it.
 */
package com.britevan.eyetv.ui.controls;

import android.view.View;
import android.widget.TextView;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.util.ListUtils;

/**
* List item with a label and a large text that may be clicked.
* This is optimized for locations.
*/
public class LocationItem extends ButtonBarItem {

	protected final String value;
	protected final String label3;
	
	protected TextView labelView;
	protected TextView valueView;
	
	public LocationItem(final long id, final String label, final String value) {
		// icon_right becomes the first image and icon_left the second, which the style and touch
		// listeners target.
		super(LayoutIds.listitem_tiled_location, id, ViewIds.icon_right, ViewIds.icon_left, ViewIds.confirm);
		this.label3 = label;
		this.value = value;
	}
	
	@Override
	public void bindView(View view) {
		labelView = (TextView) view.findViewById(ViewIds.label);
		valueView = (TextView) view.findViewById(ViewIds.value);
		
		// Reapplied on every bind because a recycled row may hold another item's enabled state.
		labelView.setEnabled(this.isEnabled());
		valueView.setEnabled(this.isEnabled());
		
		valueView.setText(this.value);
		labelView.setText(" " + this.label3);
		
		ListUtils.applyListSelector(view);
		ListUtils.applyListSelector(labelView);
		ListUtils.applyListSelector(valueView);
	}

}
