/*
 * Wraps a PopupWindow tied to an anchor view. Subclasses first install content with
 * setContentLayout or setContentView, then call show, showAtOffset or showAnchoredAt. Placement
 * depends on gravity: TOP puts the popup above the anchor, BOTTOM drops it below with a right-edge
 * check, and a device check falls back to a centred placement. Each size query re-measures the
 * content.
 */
package com.britevan.eyetv.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.britevan.eyetv.util.SystemUtils;

public class PopupBase {
    protected boolean enabled = true;
    /**
     * Compared only against Gravity.TOP and Gravity.BOTTOM when placing; the constructor
     * overwrites this default with anchorLocation.
     */
    protected int gravity = Gravity.BOTTOM;
    protected boolean showArrow = true;
    protected int layoutResId;
    /**
     * After the first TOP placement does its extra update pass, this stays true, so later shows
     * skip that pass.
     */
    protected boolean positionUpdated = false;
    protected final Context context;
    protected View anchorView;
    protected final PopupWindow popupWindow;
    protected final WindowManager windowManager;
    protected final LayoutInflater layoutInflater;

    public PopupBase(Context context, View anchor, PopupWindow.OnDismissListener onDismissListener,
            int anchorLocation) {
        this.context = context;
        this.anchorView = anchor;

        popupWindow = new PopupWindow(context);

        if (null != onDismissListener) {
            popupWindow.setOnDismissListener(onDismissListener);
        }

        this.gravity = anchorLocation;

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void showAtOffset(int xOffset, int yOffset) {
        Rect rect = new Rect();
        anchorView.getGlobalVisibleRect(rect);

        // On Kindle Fire devices popups anchored below are shown centred instead of as drop-down
        boolean flag1 = enabled
                && ((false == SystemUtils.isKindleFire()) || (Gravity.BOTTOM != gravity));
        if (true == flag1) {
            // Centres the popup on the anchor: x = xOffset + (anchorWidth - contentWidth) / 2. An
            // anchor 100 wide with content 300 gives -100, so the popup starts 100 px left of the
            // anchor.
            int x = xOffset + (rect.width() - measureContentWidth()) / 2;
            popupWindow.showAsDropDown(anchorView, x, yOffset);

            // The drop-down places the popup below the anchor unless the system already put it
            // above. To lift it above, y becomes -(anchorHeight + contentHeight); an anchor 50
            // high with content 200 gives -250.
            if (Gravity.TOP == gravity) {
                int contentHeight = measureContentHeight();
                int boolHeight = 0;

                if (true == popupWindow.isAboveAnchor()) {
                    boolHeight = 0;
                } else {
                    boolHeight = -(rect.height() + contentHeight);
                }

                // The first pass updates once and then rereads isAboveAnchor, because the update
                // itself can move the window above the anchor. The final update then uses the
                // corrected y.
                if (false == positionUpdated) {
                    popupWindow.update(
                            anchorView,
                            x,
                            boolHeight,
                            measureContentWidth(),
                            contentHeight + yOffset);
                    boolHeight = (false == popupWindow.isAboveAnchor()) ? -(rect.height() + contentHeight)
                            : 0;

                    positionUpdated = true;
                }

                popupWindow.update(anchorView, x, boolHeight, measureContentWidth(), contentHeight
                        + yOffset);
            }

            // If the drop-down would pass the right edge, the popup is moved flush with the edge,
            // just under the anchor. Example: display 1000, anchor left 900 and width 100, content
            // 300 give overhang 100 and right edge 800 + 300 = 1100, so x becomes 700.
            if (Gravity.BOTTOM == gravity) {
                Rect anchorRect = new Rect();
                anchorView.getGlobalVisibleRect(anchorRect);

                Rect displayFrame = new Rect();
                anchorView.getWindowVisibleDisplayFrame(displayFrame);

                int contentWidth = measureContentWidth();
                int rightEdge = 0;

                int overhang = (contentWidth - anchorRect.width()) / 2;
                rightEdge = ((anchorRect.left - overhang) + xOffset) + contentWidth;

                boolean flag2 = rightEdge > displayFrame.width();

                if (true == flag2) {
                    int newX = displayFrame.width() - contentWidth;
                    popupWindow.update(newX, anchorRect.top + anchorRect.height() + yOffset,
                            contentWidth, measureContentHeight(), true);
                }
            }
        } else {
            // Placed relative to the window centre, so x is the anchor centre minus the frame
            // centre. An anchor centre of 300 in a frame centred at 640 gives -340.
            Rect displayFrame = new Rect();
            anchorView.getWindowVisibleDisplayFrame(displayFrame);

            int x = rect.centerX() - displayFrame.centerX() + xOffset;
            popupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, x, rect.bottom
                    + yOffset);
        }
    }

    public void showAnchoredAt(View anchorView, int xOffset, int yOffset) {
        this.anchorView = anchorView;
        showAtOffset(xOffset, yOffset);
    }

    /**
     * Inflated with no parent, so the root's own layout params are not applied.
     */
    public void setContentLayout(int layoutResId) {
        this.layoutResId = layoutResId;
        setContentView(layoutInflater.inflate(layoutResId, null));
    }

    /**
     * Every call resets the window to wrap-content size, focusable and dismissible by touches
     * outside, before swapping in the new content.
     */
    public void setContentView(View contentView) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
        popupWindow.setWidth(LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(contentView);
    }

    public View getContentView() {
        return popupWindow.getContentView();
    }

    public void show() {
        showAtOffset(0, 0);
    }

    /**
     * Measures with unspecified specs on both axes, so it returns the content's natural width even
     * when that is wider than the screen.
     */
    protected int measureContentWidth() {
        View contentView = popupWindow.getContentView();
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentView.measure(widthMeasureSpec, heightMeasureSpec);
        return contentView.getMeasuredWidth();
    }

    /**
     * The height is capped at the display height with AT_MOST, while the width stays
     * unconstrained.
     */
    protected int measureContentHeight() {
        Display display = windowManager.getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);
        View contentView = popupWindow.getContentView();
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(size.y,
                View.MeasureSpec.AT_MOST);
        contentView.measure(widthMeasureSpec, heightMeasureSpec);
        return contentView.getMeasuredHeight();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
