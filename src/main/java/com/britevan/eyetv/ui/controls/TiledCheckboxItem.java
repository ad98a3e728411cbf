package com.britevan.eyetv.ui.controls;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.util.ListUtils;

/**
* List item with checkbox and one label.
* Dont forget to set CheckedChangeListener!!
*/
public class TiledCheckboxItem extends ListItem {

	protected final String label;
	/** Optional checkbox change listener */
	protected CompoundButton.OnCheckedChangeListener checkedChangeListener = null;
	protected boolean checkboxVisible = false;
	protected boolean checked = false;

	public TiledCheckboxItem(long id, String label, boolean withCheckbox, boolean checked) {
		super(LayoutIds.listitem_tiled_checkbox, id, null, 0);
		this.label = label;
		this.checkboxVisible = withCheckbox;
		this.checked = checked;
	}	
	
	/**
	 * Returns the view to this item.
	 * While @param view is not null it reuses this.
	 */
	@Override
	public final View getView(LayoutInflater layout, View view, ViewGroup parent) {
		// Reuse a given view, or inflate a new one from the xml
		if (view == null) {
			// Inflating against the parent without attaching applies the root's layout parameters
			// and leaves attachment to the list.
			final LinearLayout layoutView = (LinearLayout)layout.inflate(getLayoutId(), parent, false);
			final CheckboxHolder holder = new CheckboxHolder();

			holder.labelView = (TextView) layoutView.findViewById(ViewIds.value);
			holder.checkBox = (CheckBox) layoutView.findViewById(ViewIds.check);
			// The forwarder writes each toggle back into checked, so a later rebind restores what
			// the user set.
			holder.checkBox.setOnCheckedChangeListener(new CheckboxChangeForwarder(this));
			holder.checkBox.setVisibility(this.checkboxVisible ? View.VISIBLE : View.GONE);
			// The item id becomes the checkbox id. The int cast keeps only the low 32 bits of the
			// long.
			holder.checkBox.setId((int)getItemId());
			// A focusable checkbox would take focus from the row and stop list item clicks.
			holder.checkBox.setFocusable(false);
			holder.labelView.setText(label);
			
			layoutView.setTag(holder);
			view = (View)layoutView;
		}

		// Bind data to view
		CheckboxHolder holder = (CheckboxHolder)view.getTag();
		// On reuse the forwarder, label, visibility, id and checked state are applied for this item.
		holder.checkBox.setOnCheckedChangeListener(new CheckboxChangeForwarder(this));
		holder.checkBox.setVisibility(this.checkboxVisible ? View.VISIBLE : View.GONE);
		holder.checkBox.setId((int)getItemId());
		holder.labelView.setText(label);
		holder.checkBox.setChecked(this.checked);

		return ListUtils.applyListSelector(view);
	}

	
	/**
	 * Set a listener that will listen on checked changes
	 * @param listener The listener.
	 */
	public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
		this.checkedChangeListener = listener;
	}	

}
