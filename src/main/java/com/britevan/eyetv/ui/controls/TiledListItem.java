/*
 * Tile-style row that reuses BaseListItem binding and picks a centred-title layout on request. It
 * wraps the bound row with ListUtils.applyListSelector before returning it.
 */
package com.britevan.eyetv.ui.controls;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.util.ListUtils;

public class TiledListItem extends BaseListItem 
{
	public TiledListItem(long id, String label)
	{
		// Short form: left-aligned title and no icons.
		this(id, label, false, 0, 0);
	}
	
	public TiledListItem(long id, String label, boolean hasCenteredTitle, int leftIcon, int rightIcon)
	{
		super(	hasCenteredTitle ? LayoutIds.listitem_tiled_centered : LayoutIds.listitem_tiled, 
				id, label, leftIcon, rightIcon);
	}
	
	@Override
	public View getView(LayoutInflater inflater, View convertView, ViewGroup parent)
	{
		// Binding happens first, so the selector is applied to a fully populated row.
		View base = super.getView(inflater, convertView, parent);
		// apply selector
		View view = ListUtils.applyListSelector(base);
		return view;
	}
}
