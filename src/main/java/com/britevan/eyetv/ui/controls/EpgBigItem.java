package com.britevan.eyetv.ui.controls;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;

/**
 * Big epg item class. Shows the time, title and description
 * of a single epg entry.
 */
public class EpgBigItem extends ListItem {

	protected String time;
	protected String title;
	protected String description;
	protected int categoryRes;

	// --------------------------------------------- Construction ---------------------------------------------

	/**
	 * Constructor
	 * @param time
	 * @param title
	 * @param description
	 * @param categoryRes
	 */
	public EpgBigItem(final String time, final String title, final String description, int categoryRes) {
		 // Every EPG item gets id 0, so ids do not tell entries apart.
		 super(LayoutIds.listitem_epg_phone_big, 0, null, 0);
		this.time = time;
		this.title = title;
		this.description = description;
		this.categoryRes = categoryRes;
	}
	
	// --------------------------------------------- Methodes ---------------------------------------------

	/**
	 * Bind view to the holder.
	 */
	private void bindHolder(EpgBigHolder holder) {
		holder.timeView.setText(time);
		holder.titleView.setText(title);
		holder.descriptionView.setText(description);
		// Applied on every bind, so a reused row never keeps the previous entry's category image.
		holder.categoryImage.setImageResource(categoryRes);
	}
	
	/**
	 * Gets the view for the list item.
	 * @param view The recyclable view.
	 * @return The view.
	 */
	@Override
	public View getView(LayoutInflater layout, View view, ViewGroup parent) {
		// Reuse a given view, or inflate a new one from the xml
		if (view == null) {
			// Inflated without a parent, so the root's layout_ attributes from the XML are not
			// applied.
			view = layout.inflate(getLayoutId(), null);
			EpgBigHolder holder = new EpgBigHolder();
			
			holder.timeView = (TextView)view.findViewById(ViewIds.time);
			holder.titleView = (TextView)view.findViewById(ViewIds.title);
			holder.descriptionView = (TextView)view.findViewById(ViewIds.description);
			holder.rightImage = (ImageView)view.findViewById(ViewIds.right_image);
			holder.categoryImage = (ImageView)view.findViewById(ViewIds.category);
			
			view.setTag(holder);
			
			// Bind information now
			this.bindHolder(holder);
		}
		else {
			// Bind information now
			this.bindHolder((EpgBigHolder)view.getTag());
		}
		return view;
	}

}
