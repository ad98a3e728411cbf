package com.britevan.eyetv.ui.controls;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.util.ListUtils;

/**
 * Simple multiline label and description
 */
public class TiledInfoItem extends ListItem {

	protected int drawableRes;
	protected int firstViewId;
	protected int secondViewId;
	protected String title;
	protected String subtitle;
	
	/**
	 * Initializes a new instance of the {@link TiledInfoItem} class.
	 * @param id The identifier.
	 * @param drawableRes The drawable resource.
	 * @param label1Id The ID for view label1.
	 * @param label2Id The ID for view label2.
	 * @param label1Text The text for view label1.
	 * @param label2Text The text for view label2.
	 */
	public TiledInfoItem(long id, int drawableRes, int label1Id, int label2Id, String label1Text, String label2Text) {
		// Convenience form, and the item starts enabled.
		this(id, drawableRes, label1Id, label2Id, label1Text, label2Text, true);
	}
	
	/**
	 * Initializes a new instance of the {@link TiledInfoItem} class.
	 * @param id The identifier.
	 * @param drawableRes The drawable resource.
	 * @param label1Id The ID for view label1.
	 * @param label2Id The ID for view label2.
	 * @param label1Text The text for view label1.
	 * @param label2Text The text for view label2.
	 * @param enabled If set to <c>true</c> view is enabled.
	 */
	public TiledInfoItem(long id, final int drawableRes, final int label1Id, final int label2Id, 
			final String label1Text, final String label2Text, final boolean enabled) {
		super(LayoutIds.listitem_tiled_info, id, null, 0);
		this.drawableRes = drawableRes;
		this.firstViewId = label1Id;
		this.secondViewId = label2Id;
		
		this.title = label1Text;
		this.subtitle = label2Text;
		
		// Only stored here. bindHolder applies it to both text views on every getView.
		this.setEnabled(enabled);
	}	
	
	/**
	 * Gets the view for the list item.
	 * @param layout The layout inflater.
	 * @param view The recyclable view.
	 * @param parent The view parent.
	 * @return The view.
	 */
	@Override
	public View getView(LayoutInflater layout, View view, ViewGroup parent) {
		// Reuse a given view, or inflate a new one from the xml
		if (view == null) {
			final LinearLayout layoutView = (LinearLayout)layout.inflate(getLayoutId(), parent, false);
			TiledInfoHolder holder = new TiledInfoHolder();
			
			// Both ids must name TextViews in the inflated layout. A missing one leaves a null
			// that bindHolder dereferences.
			holder.titleView =  (TextView)layoutView.findViewById(this.firstViewId);
			holder.subtitleView =  (TextView)layoutView.findViewById(this.secondViewId);
			
			layoutView.setTag(holder);
			view = (View)layoutView;
			
			// Bind information now
			this.bindHolder(holder);
		}
		else {
			// Bind information now
			this.bindHolder((TiledInfoHolder)view.getTag());
		}
		
		return ListUtils.applyListSelector(view);
	}

	/**
	 * Binds the holder to information.
	 * @param holder The holder.
	 */
	protected void bindHolder(TiledInfoHolder holder) {
		holder.titleView.setText(this.title);
		holder.subtitleView.setText(this.subtitle);
		
		holder.titleView.setEnabled(this.isEnabled());
		holder.subtitleView.setEnabled(this.isEnabled());
		
		// The drawable sits to the right of the subtitle, and a resource id of 0 shows none.
		holder.subtitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, this.drawableRes, 0);
	}
	
	/**
	 * Sets the subtitle of this list tiled info item
	 * @param subtitle The subtitle
	 */
	public void setSubtitle(final String subtitle) {
		// The view is not touched here. The new text appears only when the list calls getView
		// again.
		this.subtitle = subtitle;
	}

}
