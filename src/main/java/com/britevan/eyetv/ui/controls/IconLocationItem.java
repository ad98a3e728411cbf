package com.britevan.eyetv.ui.controls;

import android.view.View;
import android.widget.TextView;

import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.util.ListUtils;

/**
 * List item with a label and a large text that may be clicked.
 * An image is used for the left text view.
 * This is optimized for locations.
 */
public class IconLocationItem extends ButtonBarItem {

	protected final String value;
	protected final String label5;
	protected int iconRes;
	
	protected TextView labelView;
	protected TextView valueView;
	
	public IconLocationItem(final long id, final String label, final String value) {
		// Defaults to the dummy drawable as the icon.
		this(id, label, value, DrawableRes.dummy);
	}
	
	public IconLocationItem(final long id, final String label, final String value, int drawableRes) {
		super(LayoutIds.listitem_tiled_location, id, ViewIds.icon_right, ViewIds.icon_left, ViewIds.confirm);
		this.label5 = label;
		this.value = value;
		this.iconRes = drawableRes;
		
		// Common shows only the first image, and the second image's drawable id is 0.
		this.setStyle(EditDeleteButtons.Common.getStyle());
	}
	
	@Override
	public void bindView(View view) {
		labelView = (TextView) view.findViewById(ViewIds.label);
		valueView = (TextView) view.findViewById(ViewIds.value);
		
		valueView.setText(this.value);
		labelView.setText(" " + this.label5);
		// The icon sits left of the label, and an id of 0 shows none.
		labelView.setCompoundDrawablesWithIntrinsicBounds(this.iconRes, 0, 0, 0);
		
		ListUtils.applyListSelector(view);
		ListUtils.applyListSelector(labelView);
		ListUtils.applyListSelector(valueView);
	}
	
	/**
	 * Set a new icon for the item.
	 * @param iconRes Drawable in resource
	 */
	public void setIconRes(int iconRes) {
		this.iconRes = iconRes;
		// Before the first bind only the field changes, and the next getView applies it.
		if (labelView != null) {
			labelView.setCompoundDrawablesWithIntrinsicBounds(this.iconRes, 0, 0, 0);
		}
	}

}
