/*
 * Caches the views ChannelItem finds once per inflated row, stored as the row's tag and read back
 * on reuse.
 */
package com.britevan.eyetv.ui.controls;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Data holder pattern for the item
 */
class ChannelHolder {
	
	protected TextView numberView;
	protected TextView nameView;
	protected TextView epg1View;
	protected TextView epg2View;
	
	protected ImageView leftImage;
	protected ImageView rightImage;

	
}
