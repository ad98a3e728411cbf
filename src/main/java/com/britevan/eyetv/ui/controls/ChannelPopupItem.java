package com.britevan.eyetv.ui.controls;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.portablelib.ChannelEntry;

/**
 * Channel item for a popup list, showing the channel icon, number and name.
 */
public class ChannelPopupItem extends ListItem {

	protected Drawable icon;
	protected String label;

	// --------------------------------------------- Construction ---------------------------------------------
	
	public ChannelPopupItem(ChannelEntry entry, final boolean overwriteChannelNumbering,
			final Resources resources) {
		super(LayoutIds.listitem_channel_popup, entry.getPackedKey(), null, 0);
				
		// One space here, so "5" and "News" give "5 News".
		label = String.format("%s %s", entry.formatNumber(overwriteChannelNumbering), 
				entry.getChannelName());

		int iconRes = entry.getLogoResId();
		
		// No channel icon? Add a dummy icon so that the text view is indented and all text entries are aligned
		if (iconRes == 0) {
			iconRes = DrawableRes.dummy;
		}
		if (iconRes != 0) {
			icon = resources.getDrawable(iconRes);
			// setCompoundDrawables draws using these bounds, so without them nothing would show.
			// The fixed 51x51 box keeps all labels aligned.
			icon.setBounds(0, 0, 51, 51);
		}
	}

	// --------------------------------------------- Methodes ---------------------------------------------

	/**
	 * Binds the name and image to a text view
	 * @param view View to bind
	 */
	private void bindTextView(TextView view) {
		view.setCompoundDrawables(icon, null, null, null);
		view.setText(label);
	}
	
	/**
	 * Returns the view to this item.
	 * @param view The recyclable view.
	 * @return The view.
	 */
	@Override
	public View getView(LayoutInflater layout, View view, ViewGroup parent) {
		
		// Reuse a given view, or inflate a new one from the xml
		if (view == null) {
			final View layoutView = layout.inflate(getLayoutId(), null);
			// The layout root is itself the TextView and is tagged with itself, so the reuse path
			// gets the same view back.
			layoutView.setTag(layoutView);
			view = layoutView;
			
			// Bind information now
			this.bindTextView((TextView)view);
		}
		else { 
			// Bind information now
			this.bindTextView((TextView) view.getTag());
		}
		
		return view;
	}

}
