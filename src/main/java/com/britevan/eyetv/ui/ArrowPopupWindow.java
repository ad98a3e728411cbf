/*
 * Shows a popup whose bubble background holds a content view inflated from a caller-given layout.
 * The bubble layout's root background is a LayerDrawable, and two of its layers are shown or
 * hidden by gravity. Before each show, computeArrowOffset measures how far a centred popup would
 * run past a screen edge, and updateArrowOffset shifts those two layers by that amount; only then
 * does PopupBase place the window. Key events on the content go to onKey, which passes them to an
 * optional listener.
 */
package com.britevan.eyetv.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.util.ListUtils;

public class ArrowPopupWindow extends PopupBase implements View.OnKeyListener {

    protected final LayerDrawable backgroundDrawable;
    protected final View contentView;
    protected View.OnKeyListener keyListener;

    public ArrowPopupWindow(Context context, View anchor, int contentLayoutResId,
            PopupWindow.OnDismissListener dismissListener, int anchorLocation) {
        this(context, anchor, contentLayoutResId, dismissListener, null, anchorLocation);
    }

    public ArrowPopupWindow(Context context, View anchor, int contentLayoutResId,
            PopupWindow.OnDismissListener dismissListener, View.OnKeyListener keyListener,
            int anchorLocation) {

        super(context, anchor, dismissListener, anchorLocation);
        setContentLayout(LayoutIds.popup_bubble);

        // The root of popup_bubble must have a LayerDrawable background with at least three
        // layers, because indices 1 and 2 are changed later; any other drawable makes this cast
        // throw.
        this.backgroundDrawable = (LayerDrawable) getContentView().getBackground();
        // This runs after setContentLayout, since inflateContent uses the bubble root as its
        // layout parent.
        this.contentView = inflateContent(contentLayoutResId);

        this.gravity = anchorLocation;
        ((ViewGroup) getContentView()).addView(contentView);
        // The content reports its keys to this popup, which forwards them in onKey.
        contentView.setOnKeyListener(this);

        this.keyListener = keyListener;
    }

    /**
     * Layer 1 is opaque only when gravity is not TOP and showArrow is set. Layer 2 is opaque only
     * when gravity is not BOTTOM and showArrow is set. Both layers get the same left inset, so a
     * negative offset moves them left and a positive one moves them right.
     */
    private void updateArrowOffset(int arrowOffset) {
        backgroundDrawable.getDrawable(1).setAlpha(
                ((Gravity.TOP != gravity) && (true == showArrow)) ? 255 : 0);
        backgroundDrawable.getDrawable(2).setAlpha(
                ((Gravity.BOTTOM == gravity) || (false == showArrow)) ? 0 : 255);
        backgroundDrawable.setLayerInset(1, arrowOffset, 0, 0, 0);
        backgroundDrawable.setLayerInset(2, arrowOffset, 0, 0, 0);
    }

    /**
     * Returns 0 when a popup centred on the anchor fits on screen. Otherwise it returns twice the
     * amount that would overhang. Left case: anchor centre 100 and content 400 give overhang -100,
     * so the offset is -((200-100)*2) = -200. Right case: display 1000, centre 900 and content 400
     * give rightSpace 100 and overhang2 -100, so the offset is (900-800)*2 = 200.
     */
    private int computeArrowOffset() {
        Rect anchorRect = new Rect();
        anchorView.getGlobalVisibleRect(anchorRect);

        Rect displayFrame = new Rect();
        contentView.getWindowVisibleDisplayFrame(displayFrame);

        int arrowOffset = 0;

        int contentWidth = measureContentWidth();
        int anchorCenter = anchorRect.left + anchorRect.width() / 2;
        int displayWidth = displayFrame.width();
        int rightSpace = displayWidth - (anchorRect.left + anchorRect.width() / 2);

        int overhang = anchorCenter - contentWidth / 2;
        int overhang2 = rightSpace - contentWidth / 2;

        if (overhang < 0) {
            arrowOffset = -((contentWidth / 2 - anchorCenter) * 2);
        } else if (overhang2 < 0) {
            arrowOffset = ((anchorCenter - (displayFrame.width() - contentWidth / 2)) * 2);
        }

        return arrowOffset;
    }

    /**
     * The content is inflated against the bubble root to get layout params but is not attached
     * (false); the constructor adds it. The view returned by setupStandardList is the one kept.
     */
    protected View inflateContent(int contentLayoutResId) {
        View content = layoutInflater.inflate(contentLayoutResId, (ViewGroup) getContentView(),
                false);

        content = ListUtils.setupStandardList(content);
        return content;
    }

    /**
     * The arrow layers are set before the window is placed, so the bubble is drawn with the new
     * offset from its first frame.
     */
    @Override
    public void showAtOffset(int xOffset, int yOffset) {
        int arrowOffset = computeArrowOffset();
        updateArrowOffset(arrowOffset);

        super.showAtOffset(xOffset, yOffset);
    }

    protected void addToContent(View view) {
        if (hasViewGroupContent()) {
            ((ViewGroup) contentView).addView(view);
        }
    }

    protected boolean hasViewGroupContent() {
        return contentView instanceof ViewGroup;
    }

    protected void clearContent() {
        if (hasViewGroupContent()) {
            ((ViewGroup) contentView).removeAllViews();
        }
    }

    /**
     * Content that is not a ViewGroup counts as a single child.
     */
    protected int getContentChildCount() {
        return hasViewGroupContent() ? ((ViewGroup) contentView).getChildCount() : 1;
    }

    @Override
    public boolean onKey(View target, int keyCode, KeyEvent event) {
        if (null != keyListener) {
            keyListener.onKey(target, keyCode, event);
        }
        return false;
    }

}
