package com.britevan.eyetv.ui.controls;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.util.ListUtils;

/**
 * Simple label with an image
 */
public class TiledImageItem extends ListItem {

	protected final String label2;
	protected ImageBinder imageBinder = null;
	
	/**
	 * Creates a new list item
	 */
	public TiledImageItem(long id, String label, ImageBinder binder) {
		// The label is kept in label2, and the base section label stays null.
		super(LayoutIds.listitem_tiled_info_with_image, id, null, 0);
		this.label2 = label;
		this.imageBinder = binder;
	}	
	
	/**
	 * Returns the view to this item.
	 * While @param view is not null it reuses this.
	 */
	@Override
	public final View getView(LayoutInflater layout, View view, ViewGroup parent) {
		// Reuse a given view, or inflate a new one from the xml
		if (view == null) {
			final LinearLayout layoutView = (LinearLayout)layout.inflate(getLayoutId(), parent, false);
			
			ImageItemHolder holder = new ImageItemHolder();
			holder.label = (TextView)layoutView.findViewById(ViewIds.label);
			holder.image = (ImageView)layoutView.findViewById(ViewIds.image);
			
			layoutView.setTag(holder);
			view = (View)layoutView;
		}
		
		// The binder runs for every row shown, so a reused view takes this item's image and
		// label. A null binder leaves the image already in the view.
		final ImageItemHolder holder = (ImageItemHolder)view.getTag();
		if (this.imageBinder != null) {
			this.imageBinder.bindImage(holder.image);
		}
		
		holder.label.setText(label2);
		
		return ListUtils.applyListSelector(view);
	}

}
