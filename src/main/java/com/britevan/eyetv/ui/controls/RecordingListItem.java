/*
 * Wraps one recording's title, subtitle and thumbnail as a list entry and builds its row view for
 * a list adapter. getView inflates the recording layout when no reusable view is given, caches the
 * three child views in a holder stored as the view's tag, then binds the values; a recycled view
 * is rebound through the holder already on its tag.
 */
package com.britevan.eyetv.ui.controls;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.util.StringUtils;

public class RecordingListItem extends ListItem {

	protected String title;
	protected String subtitle;
	protected Bitmap thumbnail;
	
	public RecordingListItem(long id, String title, String subtitle, Bitmap thumbnail) {
		super(LayoutIds.listitem_recording, id, null, 0);
		
		this.title = title;
		this.subtitle = subtitle;
		this.thumbnail = thumbnail;
	}
	
    private void bindViews(IconItemViewHolder holder)
    {
    	// Update controls with current values
    	holder.titleView.setText(StringUtils.toDisplayText(title));
    	holder.subtitleView.setText(StringUtils.toDisplayText(subtitle));
    	// A null thumbnail clears the image, so a recycled row does not keep the previous item's
    	// bitmap.
    	holder.iconView.setImageBitmap(thumbnail);
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) 
    {
        View v = convertView;
        
        // Inflate or reuse
        if (v == null) 
        {
            v = (LinearLayout)inflater.inflate(getLayoutId(), parent, false);

            IconItemViewHolder holder = new IconItemViewHolder();
        	holder.titleView = (TextView)v.findViewById(ViewIds.title);
        	holder.subtitleView = (TextView)v.findViewById(ViewIds.subtitle);
        	holder.iconView = (ImageView)v.findViewById(ViewIds.thumbnail);
        			
    		v.setTag(holder);
            
            bindViews(holder);
        } 
        else 
        {
            // Relies on the holder tag set when the view was first inflated above, so convertView
            // must come from this item type.
            bindViews((IconItemViewHolder)v.getTag());
        }
        
        return v;
    }
}
