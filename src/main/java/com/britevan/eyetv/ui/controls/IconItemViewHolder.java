/*
 * Holds a row's title, subtitle and icon views for rebinding.
 */
package com.britevan.eyetv.ui.controls;

import android.widget.ImageView;
import android.widget.TextView;

class IconItemViewHolder
{
	TextView titleView;
	TextView subtitleView;
	ImageView iconView;	
}
