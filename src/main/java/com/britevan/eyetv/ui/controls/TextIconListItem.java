/*
 * Single-label list row using the text-with-icons layout. It inflates or recycles a TextView and
 * binds label and enabled state through a LabelViewHolder tag. Any icons come from the layout,
 * since nothing here sets drawables.
 */
package com.britevan.eyetv.ui.controls;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.britevan.eyetv.LayoutIds;

public class TextIconListItem extends ListItem
{	
	public TextIconListItem(String label)
	{
		// Every instance passes the same id of -1 and trailing 0 to ListItem.
		super(LayoutIds.listitem_text_with_icons, -1, label, 0);	
	}	
	
	private void bindViewHolder(LabelViewHolder vh){
		vh.textView.setText(this.getLabel());
		vh.textView.setEnabled(this.isEnabled());
	}
	
	@Override
	public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) 
	{
		if(convertView == null)
		{			
			TextView rowView = (TextView)inflater.inflate(this.getLayoutId() , parent, false);
			
			LabelViewHolder vh = new LabelViewHolder();
			vh.textView = rowView;			
			rowView.setTag(vh);
			this.bindViewHolder(vh);

			return rowView;
		}
		else
		{
			// A recycled row must have been inflated by this same getView, or the cast of its tag
			// fails.
			LabelViewHolder vh = (LabelViewHolder)convertView.getTag();
			this.bindViewHolder(vh);
			return convertView;		
		}
	}
}
