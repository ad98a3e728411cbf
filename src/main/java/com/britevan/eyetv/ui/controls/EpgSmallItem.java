package com.britevan.eyetv.ui.controls;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;

/**
 * Small epg item class. Shows the time and title
 * of a single epg entry.
 */
public class EpgSmallItem extends ListItem {

	protected String time;
	protected String title;
	protected int categoryRes;

	// --------------------------------------------- Construction ---------------------------------------------

	/**
	 * Constructor
	 * @param time
	 * @param title
	 * @param categoryRes
	 */
	public EpgSmallItem(final String time, final String title, int categoryRes) {
		 // Every EPG item gets id 0, so ids do not tell entries apart.
		 super(LayoutIds.listitem_epg_phone_small, 0, null, 0);
		this.time = time;
		this.title = title;
		this.categoryRes = categoryRes;
	}
	
	// --------------------------------------------- Methodes ---------------------------------------------

	/**
	 * Bind view to the holder.
	 * @param holder
	 */
	private void bindHolder(EpgSmallHolder holder) {
		holder.timeView.setText(time);
		holder.titleView.setText(title);
		// Applied on every bind, so a reused row does not keep the previous category image.
		holder.categoryImage.setImageResource(categoryRes);
	}
	
	/**
	 * Gets the view for the list item.
	 * @param layout Inflater
	 * @param view The recyclable view.
	 * @param parent
	 * @return The view.
	 */
	@Override
	public View getView(LayoutInflater layout, View view, ViewGroup parent) {
		// Reuse a given view, or inflate a new one from the xml
		if (view == null) {
			// Inflated without a parent, so the root's layout_ attributes from the XML are not
			// applied.
			view = layout.inflate(getLayoutId(), null);
			EpgSmallHolder holder = new EpgSmallHolder();
			
			holder.timeView = (TextView)view.findViewById(ViewIds.time);
			holder.titleView = (TextView)view.findViewById(ViewIds.title);
			holder.rightImage = (ImageView)view.findViewById(ViewIds.right_image);
			holder.categoryImage = (ImageView)view.findViewById(ViewIds.category);
			
			view.setTag(holder);
			
			// Bind information now
			this.bindHolder(holder);
		}
		else {
			// Bind information now
			bindHolder((EpgSmallHolder)view.getTag());
		}
		return view;
	}

}
