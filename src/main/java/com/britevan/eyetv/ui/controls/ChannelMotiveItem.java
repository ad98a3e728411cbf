package com.britevan.eyetv.ui.controls;

import android.view.View;
import android.widget.TextView;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.util.ListUtils;

/**
* List item with a label for a channel.
* The label is a combination of channel number and name.
*/
public class ChannelMotiveItem extends ButtonBarItem {

	protected TextView titleView;
	protected String title;
	
	public ChannelMotiveItem(ChannelEntry channel, boolean showNumber) {
		super(LayoutIds.listitem_tiled_motive_channel, channel.getPackedKey(), 
				ViewIds.band, ViewIds.remove, ViewIds.confirm);
		
		// Two spaces separate number and name, so number "5" and name "News" give "5  News".
		this.title = String.format("%s  %s", 
				channel.formatNumber(showNumber), channel.getChannelName());
		
		// Common style shows the first image, keeps the second invisible but still taking space,
		// and hides the button.
		this.setStyle(EditModeButtons.Common.getStyle());
	}
	
	/**
	 * Binds the view for a text label
	 */
	@Override
	public void bindView(View view) {
		// The bound view is kept so setChannel can update the title in place.
		titleView = (TextView) view.findViewById(ViewIds.title);
		titleView.setText(this.title);
		ListUtils.applyListSelector(view);
	}
	
	/**
	 * Sets channel information to the motive
	 * @param channel
	 * @param overwriteChannelNumbering
	 */
	public void setChannel(ChannelEntry channel, boolean overwriteChannelNumbering) { 	
	
		this.title = String.format("%s  %s", 
				channel.formatNumber(overwriteChannelNumbering), channel.getChannelName());

		// Update the title if the view is already bound
		if (titleView != null) {
			titleView.setText(this.title);
		}
	}	

}
