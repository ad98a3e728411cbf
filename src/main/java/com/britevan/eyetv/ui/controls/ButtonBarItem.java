package com.britevan.eyetv.ui.controls;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
* List item with two images and a button that report touches.
* Their visibility and the second image are given by the button style.
*/
public abstract class ButtonBarItem extends ListItem {

	/** Button style. */
	private ButtonStyle style;
	
	/** Listener for touch callback */
	protected final ItemTouchListener firstTouch = new ItemTouchListener(this, false);
	/**
	 * The first listener reports DOWN only. The second listener and the button consume DOWN
	 * and report only UP.
	 */
	protected final ItemTouchListener secondTouch = new ItemTouchListener(this, true);
	protected final ItemTouchListener buttonTouch = new ItemTouchListener(this, true);
	
	protected int firstViewId;
	protected int secondViewId;
	protected int buttonId;
	
	/**
	 * Constructor
	 * @param layoutId
	 * @param id
	 * @param firstViewId
	 * @param secondViewId
	 * @param buttonId
	 */
	public ButtonBarItem(final int layoutId, final long id, 
			final int firstViewId, final int secondViewId, final int buttonId) {
		super(layoutId, id, null, 0);
		this.firstViewId = firstViewId;
		this.secondViewId = secondViewId;
		this.buttonId = buttonId;
	}
	
	/**
	 * Binds the view to your information from item Id
	 * @param view View to bind
	 */
	public abstract void bindView(View view);
	
	/**
	 * Set visibility to the given value if it has changed only.
	 * This will reduce the number of layout traversals
	 * @param view View to change
	 * @param visibility New visibility
	 */
	private void setVisibilityIfChanged(View view, int visibility) {
		if (view.getVisibility() != visibility) {
			view.setVisibility(visibility);
		}
	}
	
	/**
	 * Returns the view to this item.
	 * While @param view is not null it reuses this.
	 */
	@Override
	public final View getView(LayoutInflater layout, View view, ViewGroup parent) {
		// Reuse a given view, or inflate a new one from the xml
		if (view == null) {
			// The layout root must be a LinearLayout that holds all three ids with the cast types.
			final LinearLayout layoutView = (LinearLayout)layout.inflate(getLayoutId(), parent, false);
			final ButtonBarHolder holder = new ButtonBarHolder();
			holder.firstImage = (ImageView) layoutView.findViewById(firstViewId);
			holder.secondImage = (ImageView) layoutView.findViewById(secondViewId);
			holder.button = (Button) layoutView.findViewById(buttonId);
			
			layoutView.setTag(holder);
			view = (View)layoutView;
		}
		
		ButtonBarHolder holder = (ButtonBarHolder)view.getTag();
		// A reused view without a ButtonBarHolder tag skips styling but is still bound.
		if (holder != null) {
			// The style must be set before the first getView. An image id of 0 clears the second
			// image.
			holder.secondImage.setImageResource(style.getImageRes());
			
			// Optional touch callback depending on the layout
			holder.firstImage.setOnTouchListener(firstTouch);
			holder.secondImage.setOnTouchListener(secondTouch);
			holder.button.setOnTouchListener(buttonTouch);
			
			// Visibility is reapplied on each bind because setStyle can change the style between
			// binds.
			setVisibilityIfChanged(holder.firstImage, style.getFirstVisibility()); 
			setVisibilityIfChanged(holder.secondImage, style.getSecondVisibility());
			
			setVisibilityIfChanged(holder.button, style.getThirdVisibility());
		}
	
		// Bind view to the current information
		bindView(view);
		
		return view;
	}

	// ---------------------------------------------
	// Getters/Setters
	public void setFirstTouchCallback(ItemTouchCallback second) {
		// The listener object never changes, so a new callback takes effect without rebinding.
		this.firstTouch.setCallback(second);
	}
	public void setStyle(ButtonStyle style) {
		// Applied to the views on the next getView.
		this.style = style;
	}
	public void setSecondTouchCallback(ItemTouchCallback second) {
		this.secondTouch.setCallback(second);
	}
	public void setButtonTouchCallback(ItemTouchCallback button) {
		this.buttonTouch.setCallback(button);
	}
	public ButtonStyle getStyle() {
		return this.style;
	}

}
