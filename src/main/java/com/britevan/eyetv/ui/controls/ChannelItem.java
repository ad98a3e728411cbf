package com.britevan.eyetv.ui.controls;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.util.StringUtils;

/**
* Channel item that shows a number or icon for that channel the current and next epg event.
*/
public class ChannelItem extends ListItem {

	protected int iconRes;
	protected String number;
	protected String name;
	protected String epg1;
	protected String epg2;

	// --------------------------------------------- Construction ---------------------------------------------
	
	public ChannelItem(ChannelEntry entry, final boolean overwriteChannelNumbering, 
			final String program1, final String program2) {
		// The packed channel key doubles as the list item id.
		super(LayoutIds.listitem_channel, entry.getPackedKey(), null, 0);
		this.number = entry.formatNumber(overwriteChannelNumbering);
		this.name = entry.getChannelName();
		this.epg1 = program1;
		this.epg2 = program2;
		// A logo id of 0 means no logo, and bindHolder then shows the number in its own view.
		this.iconRes = entry.getLogoResId();
	}	
	
	// --------------------------------------------- Methodes ---------------------------------------------

	private void setTextOrHide(TextView view, String text) {
		// Only null hides the line. An empty string keeps it visible but blank.
		if (text == null) {
			view.setVisibility(View.GONE);
		}
		else {
			view.setText(StringUtils.toDisplayText(text));
			view.setVisibility(View.VISIBLE);
		}
	}
	

	/**
	 * Bind view to the holder.
	 */
	private void bindHolder(ChannelHolder holder) {
		setTextOrHide(holder.epg1View, epg1);
		setTextOrHide(holder.epg2View, epg2);
		
		// With a logo, the number joins the name ("12" and "News" give "12  News") and the logo
		// replaces the number view.
		if (this.iconRes != 0) {
			holder.nameView.setText(this.number + "  " + this.name);
			holder.leftImage.setImageResource(this.iconRes);
			holder.leftImage.setVisibility(View.VISIBLE);
			holder.numberView.setVisibility(View.GONE);
		}
		else {
			holder.nameView.setText(this.name);
			holder.numberView.setText(this.number);
			holder.numberView.setVisibility(View.VISIBLE);
			holder.leftImage.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Gets the view for the list item.
	 * @param view The recyclable view.
	 * @return The view.
	 */
	@Override
	public View getView(LayoutInflater layout, View view, ViewGroup parent) {
		// Reuse a given view, or inflate a new one from the xml
		if (view == null) {
			// Inflated without a parent, so the root's layout_ attributes from the XML are not
			// applied.
			final LinearLayout layoutView = (LinearLayout)layout.inflate(getLayoutId(), null);
			final ChannelHolder holder = new ChannelHolder();
			holder.numberView = (TextView)layoutView.findViewById(ViewIds.channel_number);
			holder.nameView = (TextView)layoutView.findViewById(ViewIds.title);
			holder.epg1View = (TextView)layoutView.findViewById(ViewIds.epg1);
			holder.epg2View = (TextView)layoutView.findViewById(ViewIds.epg2);
			holder.leftImage = (ImageView)layoutView.findViewById(ViewIds.left_image);
			holder.rightImage = (ImageView)layoutView.findViewById(ViewIds.right_image);
			
			layoutView.setTag(holder);
			view = (View)layoutView;
			
			// Bind information now
			this.bindHolder(holder);
		}
		else {
			// Bind information now
			this.bindHolder((ChannelHolder)view.getTag());
		}
		return view;
	}
	
	/**
	 * Updates the item from another list data object.
	 * @param other The other list data object.
	 */
	public void updateFrom(ChannelItem other) {
		// Only the name and EPG lines are copied, so the number and logo stay. The row updates on
		// the next getView.
		this.name = other.name;
		this.epg1 = other.epg1;
		this.epg2 = other.epg2;
	}
	
}
