/*
 * Row tag for BaseListItem, holding the row's TextView for bindViewHolder.
 */
package com.britevan.eyetv.ui.controls;

import android.widget.TextView;

class ItemViewHolder
{
	protected TextView textView;		
}
