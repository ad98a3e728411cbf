/*
 * Builds a list row whose single TextView shows the item's label, enabled state and optional left
 * and right compound drawables, and reuses a recycled row when the adapter supplies one. getView
 * either inflates a new row or takes the row's ItemViewHolder tag. It then hands the holder to
 * bindViewHolder, which subclasses can extend. bindViewHolder also remembers the bound TextView in
 * textView.
 */
package com.britevan.eyetv.ui.controls;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class BaseListItem extends ListItem
{
	/**
	 * Last TextView this item was bound to; it changes whenever a recycled row is rebound to this
	 * item.
	 */
	protected TextView textView = null;
	protected int leftIcon;
	protected int rightIcon;
	
	public BaseListItem(int layoutId, long id, String label)
	{
		// Zero for both icons means no drawable on either side, since
		// setCompoundDrawablesWithIntrinsicBounds treats resource 0 as none.
		this(layoutId, id, label, 0, 0);
	}	

	public BaseListItem(int layoutId, long id, String label, int leftIcon, int rightIcon)
	{
		super(layoutId, id, label, 0);
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
	}
	
	@Override
	public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) 
	{
		if(convertView == null)
		{			
			TextView rowView = (TextView)inflater.inflate(this.getLayoutId() , parent, false);
			
			ItemViewHolder itemViewHolder = new ItemViewHolder();
			itemViewHolder.textView = rowView;			
			rowView.setTag(itemViewHolder);
			
			bindViewHolder(itemViewHolder);

			return rowView;
		}
		else
		{
			ItemViewHolder vh = (ItemViewHolder)convertView.getTag();
			bindViewHolder(vh);
			return convertView;		
		}
	}
	
	protected void bindViewHolder(ItemViewHolder vh)
	{
		this.textView = vh.textView;
		vh.textView.setEnabled(this.isEnabled());
		vh.textView.setText(this.getLabel());
		vh.textView.setCompoundDrawablesWithIntrinsicBounds(this.leftIcon, 0, this.rightIcon, 0);
	}
	
	public void setRightIcon(int rightIcon)
	{
		if(rightIcon != this.rightIcon)
		{
			this.rightIcon = rightIcon;
			// Only a changed icon marks the item selected, and setting the same resource again
			// leaves selection untouched; the view is not rebound here, so the new icon shows on
			// the next bind.
			this.setSelected(true);
		}
	}
}
