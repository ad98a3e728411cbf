/*
 * Helpers for list views. They count distinct item classes, rebuild a row background as a state
 * selector, turn off over-scroll, size a list to its content and move a checkmark to the chosen
 * item. Each works directly on the views or items passed in, and countViewTypes and
 * updateCheckmarks change the items themselves.
 */
package com.britevan.eyetv.util;

import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.ui.controls.BaseListItem;
import com.britevan.eyetv.ui.controls.ListItem;

import java.util.List;
import java.util.Vector;

public class ListUtils {
    public static int countViewTypes(List list) {
        // An empty or null list still reports one type.
        if (list == null || list.size() <= 0) {
            return 1;
        }
        // Holds item classes in first-seen order; a class's position in this vector is its type
        // number.
        Vector vector = new Vector();
        for (int i = 0; i < list.size(); i++) {
            int indexOf;
            ListItem listItem = (ListItem) list.get(i);
            Class cls = listItem.getClass();
            int indexOf2 = vector.indexOf(cls);
            if (indexOf2 >= 0) {
                indexOf = indexOf2;
            } else {
                indexOf = vector.size();
                vector.add(cls);
            }
            // The type number is stored through setIndent. For items A, B, A the indents are 0, 1,
            // 0 and the result is 2.
            listItem.setIndent(indexOf);
        }
        return vector.size();
    }

    public static View setupStandardList(View view) {
        if (view == null) {
            return view;
        }
        Drawable background = view.getBackground();
        // Only a view that already has a StateListDrawable background is restyled; any other view
        // is returned untouched.
        if (background == null || !(background instanceof StateListDrawable)) {
            return view;
        }
        Drawable drawable2 = view.getResources().getDrawable(DrawableRes.listitem_background_selected);
        Drawable drawable3 = view.getResources().getDrawable(DrawableRes.listitem_monotone_background_normal);
        Drawable drawable4 = view.getResources().getDrawable(DrawableRes.listitem_monotone_background_hover);
        if (drawable3 != null && (drawable3 instanceof BitmapDrawable)) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable3;
            // mutate gives this drawable its own state, so changing its tile mode leaves other
            // drawables loaded from the same resource unchanged.
            bitmapDrawable.mutate();
            bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        }
        StateListDrawable stateListDrawable = new StateListDrawable();
        // A StateListDrawable uses the first state set the view matches, so order matters, and the
        // empty set added last is the fallback.
        stateListDrawable.addState(new int[]{16842919, 16842910}, drawable2);
        stateListDrawable.addState(new int[]{16842913, 16842910}, drawable4);
        stateListDrawable.addState(new int[]{16843518, 16842910}, drawable4);
        stateListDrawable.addState(new int[0], drawable3);
        UiUtils.setBackgroundCompat(view, stateListDrawable);
        return view;
    }

    public static ListView disableOverScroll(ListView listView) {
        if (listView == null) {
            return listView;
        }
        if (listView.getOverScrollMode() == 0) {
            listView.setOverScrollMode(1);
        }
        return listView;
    }

    public static void fitListHeight(ListView listView, boolean z) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter != null) {
            int i = 0;
            int i2 = 0;
            // With z true, only the first row is measured and its height is multiplied by the
            // count, which matches the content only if all rows are equally tall. With z false,
            // every row's height is summed.
            while (i < adapter.getCount()) {
                View view = adapter.getView(i, null, listView);
                // A measure spec of 0 is unspecified, so each row takes its natural size.
                view.measure(0, 0);
                i2 = z ? adapter.getCount() * view.getMeasuredHeight() : i2 + view.getMeasuredHeight();
                if (z) {
                    break;
                }
                i++;
            }
            i = 0;
            // n rows have n - 1 dividers. For example, 3 rows of 40 px with divider 2 and padding
            // 8 top and bottom give 120 + 4 + 16 = 140. An empty adapter leaves only the padding.
            if (adapter.getCount() > 1) {
                i = listView.getDividerHeight() * (adapter.getCount() - 1);
            }
            ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
            layoutParams.height = listView.getPaddingTop() + ((i + i2) + listView.getPaddingBottom());
            listView.setLayoutParams(layoutParams);
        }
    }

    public static void updateCheckmarks(List list, ListItem listItem) {
        if (list != null) {
            // Items are compared by identity, and only BaseListItem entries change. The chosen
            // item gets the checkmark and every other one gets 0.
            for (ListItem listItem2 : (List<ListItem>) list) {
                if (listItem2 != null && (listItem2 instanceof BaseListItem)) {
                    int i;
                    BaseListItem baseListItem = (BaseListItem) listItem2;
                    if (listItem2 == listItem) {
                        i = DrawableRes.tablecheckmark_sel;
                    } else {
                        i = 0;
                    }
                    baseListItem.setRightIcon(i);
                }
            }
        }
    }

    public static View applyListSelector(View view) {
        // Throws ClassCastException if the stdlist view is not a ListView. A missing view passes
        // null, which disableOverScroll returns unchanged.
        disableOverScroll((ListView) view.findViewById(ViewIds.stdlist));
        return view;
    }
}
