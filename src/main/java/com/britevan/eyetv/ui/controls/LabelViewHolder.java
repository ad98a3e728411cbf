/*
 * Tag object for TextIconListItem rows, holding the row's single TextView.
 */
package com.britevan.eyetv.ui.controls;

import android.widget.TextView;

class LabelViewHolder
{
	TextView textView;		
}
