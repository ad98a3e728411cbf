/*
 * Stand-in for com.mobeta.android.dslv.DragSortListView (the drag-sort list view library), which
 * is not served to this build. Written from this app's callers only (SortChannelsFragment,
 * DraggableListAdapter, DeleteRecordingListener, layout frag_stdlist_sortable); it is not the
 * library's code and offers only what those callers use.
 *
 * A ListView whose rows can be moved: a long press on a row picks it up, moving the finger carries
 * it along (the list scrolls near its top and bottom edges), and lifting the finger drops it. The
 * drop listener then gets the row's old and new adapter positions. A row dropped at its own place
 * is not reported. An adapter given to setAdapter that implements DropListener becomes the drop
 * listener.
 */
package com.mobeta.android.dslv;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.ListAdapter;
import android.widget.ListView;

public class DragSortListView extends ListView {

	/**
	 * Told where a dragged row was dropped.
	 */
	public interface DropListener {
		/**
		 * @param from the adapter position the row was picked up at.
		 * @param to the adapter position it was dropped at, counted in the list without the row.
		 */
		void drop(int from, int to);
	}

	/** Alpha of the row while it is carried. */
	private static final float LIFTED_ALPHA = 0.6f;

	private ListAdapter inputAdapter;
	private DropListener dropListener;

	private final int touchSlop;
	/** Height of the band at the top and bottom edge in which a carried row scrolls the list. */
	private final int scrollEdge;

	/** List position (headers included) under the finger when it went down, or INVALID_POSITION. */
	private int pressedPosition = INVALID_POSITION;
	private float downX;
	private float downY;
	private float lastY;
	private long downTime;

	/** List position (headers included) of the carried row, or INVALID_POSITION when none is. */
	private int dragPosition = INVALID_POSITION;
	/** Distance from the carried row's top to the finger at pick-up. */
	private float grabOffset;
	/** The row view currently drawn as lifted, or null. */
	private View liftedView;

	private final Runnable pickUp = new Runnable() {
		@Override
		public void run() {
			startDrag();
		}
	};

	public DragSortListView(Context context) {
		this(context, null);
	}

	public DragSortListView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.listViewStyle);
	}

	public DragSortListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		scrollEdge = Math.round(48 * context.getResources().getDisplayMetrics().density);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		inputAdapter = adapter;
		dropListener = adapter instanceof DropListener ? (DropListener) adapter : null;
		super.setAdapter(adapter);
	}

	/**
	 * @return the adapter last given to setAdapter, not the wrapper the list may put around it.
	 */
	public ListAdapter getInputAdapter() {
		return inputAdapter;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (dragPosition != INVALID_POSITION) {
			return true;
		}
		trackPress(ev);
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (dragPosition == INVALID_POSITION) {
			trackPress(ev);
			return super.onTouchEvent(ev);
		}

		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			lastY = ev.getY();
			scrollNearEdges(lastY);
			showLifted(lastY);
			break;
		case MotionEvent.ACTION_UP:
			lastY = ev.getY();
			finishDrag(true);
			break;
		case MotionEvent.ACTION_CANCEL:
			finishDrag(false);
			break;
		default:
			break;
		}
		return true;
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(pickUp);
		if (dragPosition != INVALID_POSITION) {
			finishDrag(false);
		}
		super.onDetachedFromWindow();
	}

	/**
	 * Arms the long-press pick-up on a press and disarms it when the finger moves away or lifts.
	 * Seeing the same event twice (intercept, then touch) does no harm.
	 */
	private void trackPress(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			lastY = downY;
			downTime = ev.getDownTime();
			pressedPosition = pointToPosition((int) downX, (int) downY);
			removeCallbacks(pickUp);
			if (pressedPosition != INVALID_POSITION) {
				postDelayed(pickUp, ViewConfiguration.getLongPressTimeout());
			}
			break;
		case MotionEvent.ACTION_MOVE:
			lastY = ev.getY();
			if (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop) {
				removeCallbacks(pickUp);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			removeCallbacks(pickUp);
			pressedPosition = INVALID_POSITION;
			break;
		default:
			break;
		}
	}

	private void startDrag() {
		int first = getHeaderViewsCount();
		int last = first + (inputAdapter != null ? inputAdapter.getCount() : 0) - 1;
		View row = getChildAt(pressedPosition - getFirstVisiblePosition());
		if (pressedPosition < first || pressedPosition > last || row == null) {
			return;
		}

		// The list's own handling of this touch (press highlight, click, scrolling) ends here.
		long now = SystemClock.uptimeMillis();
		MotionEvent cancel = MotionEvent.obtain(downTime, now, MotionEvent.ACTION_CANCEL, downX, lastY, 0);
		super.onTouchEvent(cancel);
		cancel.recycle();
		ViewParent parent = getParent();
		if (parent != null) {
			parent.requestDisallowInterceptTouchEvent(true);
		}

		dragPosition = pressedPosition;
		grabOffset = downY - row.getTop();
		showLifted(lastY);
	}

	/**
	 * Draws the carried row under the finger. Row views are recycled while the list scrolls, so the
	 * view is looked up again each time.
	 */
	private void showLifted(float y) {
		clearLifted();
		View row = getChildAt(dragPosition - getFirstVisiblePosition());
		if (row != null) {
			row.setAlpha(LIFTED_ALPHA);
			row.setTranslationY(y - grabOffset - row.getTop());
			liftedView = row;
		}
	}

	private void clearLifted() {
		if (liftedView != null) {
			liftedView.setAlpha(1.0f);
			liftedView.setTranslationY(0);
			liftedView = null;
		}
	}

	private void scrollNearEdges(float y) {
		int step = scrollEdge / 4;
		if (y < scrollEdge) {
			smoothScrollBy(-step, 0);
		} else if (y > getHeight() - scrollEdge) {
			smoothScrollBy(step, 0);
		}
	}

	/**
	 * @return the list position (headers included) of the row under y, clamped to the adapter's
	 *         rows. Row bounds are taken without the carried row's offset.
	 */
	private int positionAt(float y) {
		int position = getLastVisiblePosition();
		for (int i = 0; i < getChildCount(); i++) {
			if (y < getChildAt(i).getBottom()) {
				position = getFirstVisiblePosition() + i;
				break;
			}
		}
		int first = getHeaderViewsCount();
		int last = first + inputAdapter.getCount() - 1;
		return Math.max(first, Math.min(last, position));
	}

	private void finishDrag(boolean drop) {
		int from = dragPosition - getHeaderViewsCount();
		int to = positionAt(lastY) - getHeaderViewsCount();
		clearLifted();
		dragPosition = INVALID_POSITION;
		pressedPosition = INVALID_POSITION;
		ViewParent parent = getParent();
		if (parent != null) {
			parent.requestDisallowInterceptTouchEvent(false);
		}

		if (drop && from != to && dropListener != null) {
			dropListener.drop(from, to);
		}
	}
}
