/*
 * Arrow popup, opened below its anchor view, that holds icon buttons built by addButton from the
 * titlebar button layout. Each button carries its icon id as its tag and a
 * PopupButtonClickListener bound to a device and position. When a key listener was given, every
 * button shares it, so key handling matches across the menu.
 */
package com.britevan.eyetv.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.devices.base.DeviceBase;

/**
 * Popup menu widget that shows a set of icon buttons.
 */
public class PopupIconMenu extends ArrowPopupWindow {
    /**
     * Padding in pixels, applied equally to all four sides of every added button.
     */
    static int padding = 15;

    public PopupIconMenu(Context context, View anchor, PopupWindow.OnDismissListener dismissListener, View.OnKeyListener keyListener) {
        super(context, anchor, LayoutIds.contents_popup_scale, dismissListener, keyListener, Gravity.BOTTOM);
    }

    /**
     * Add an image button to the menu
     */
    public void addButton(final int iconResId, final int position, final DeviceBase device) {
        ImageButton rentB = (ImageButton) inflateContent(LayoutIds.titlebar_button);
        rentB.setImageResource(iconResId);
        rentB.setTag(iconResId);
        rentB.setPadding(padding, padding, padding, padding);
        rentB.setOnClickListener(new PopupButtonClickListener(this, iconResId, device, position));
        if( keyListener != null)
        	rentB.setOnKeyListener( keyListener);        	
        addToContent(rentB);
    }

    public void computeArrowOffset() {
        // Removes every added button so the menu can be rebuilt from scratch.
        clearContent();
    }

    public int getPosition() {
        // Returns the content child count, which grows by one with each addButton call.
        return getContentChildCount();
    }
}
