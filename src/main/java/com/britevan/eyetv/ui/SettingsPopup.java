/*
 * A bottom-gravity arrow popup using the settings popup layout. Each call to showSection inflates
 * one section, fills its list through a StandardListController and appends it to the popup
 * content. Several calls stack sections in call order. The context and key listener used for the
 * controller are inherited fields. The second constructor is the one that also receives a key
 * listener.
 */
package com.britevan.eyetv.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.DrawableRes;

import java.util.List;

public class SettingsPopup extends ArrowPopupWindow
{

    public SettingsPopup(Context ctx, View anchor, PopupWindow.OnDismissListener listener)
    {
        super(ctx, anchor, LayoutIds.contents_popup_settings, listener, Gravity.BOTTOM);
    }

    public SettingsPopup(Context ctx, View anchor, PopupWindow.OnDismissListener listener, View.OnKeyListener eventListener)
    {
        super(ctx, anchor, LayoutIds.contents_popup_settings, listener, eventListener, Gravity.BOTTOM);
    }

    public void showSection(int caption, List items, ItemSelectionListener listener, boolean overrideCaption, boolean hideCaption)
    {
        View section = inflateContent(LayoutIds.playview_section_setting);
        // The caption resource id is kept as the section view's tag.
        section.setTag(caption);
        StandardListController controller = new StandardListController(context, new ViewFinder(section), ViewIds.stdlist, listener, keyListener);
        // A view type count of 1 is passed, so the rows are treated as a single layout type.
        controller.showItems(items, 1, 0);
        TextView textCaption = (TextView) section.findViewById(ViewIds.caption);
        if (textCaption != null)
        {
            // The caption text is replaced only when overrideCaption is true. Visibility is set
            // separately by hideCaption, so a caption can be hidden whether or not its text is
            // overridden.
            if (overrideCaption)
                textCaption.setText(caption);
            textCaption.setVisibility(hideCaption ? View.GONE : View.VISIBLE);
        }
        TextView textView = (TextView) section.findViewById(ViewIds.text);
        textView.setBackgroundResource(DrawableRes.listitem_corner2);
        addToContent(section);
    }

}
