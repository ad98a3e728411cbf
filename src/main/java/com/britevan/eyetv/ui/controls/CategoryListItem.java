/*
 * Category row: tablets get the tablet layout and no right icon, other devices get the normal
 * layout with a chevron on the right.
 */
package com.britevan.eyetv.ui.controls;

import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.LayoutIds;

public class CategoryListItem extends BaseListItem
{
	public CategoryListItem(int id, String label, int icon, boolean isTablet)
	{
		super(isTablet ? LayoutIds.listitem_category_tablet : LayoutIds.listitem_category, 
				id, label, icon, isTablet ? 0 : DrawableRes.chevron);
	}
}
