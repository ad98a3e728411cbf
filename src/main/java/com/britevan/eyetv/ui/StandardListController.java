/*
 * Binds an array of ListItem objects to a ListView found through a ViewFinder, forwarding clicks
 * to an ItemSelectionListener and key events to an optional key listener. Every show or add call
 * builds a fresh ItemListAdapter and passes it through attachAdapter. That method locates the list
 * view, fires onListReady the first time one is found, and wires up the adapter and listeners. The
 * selection helpers then check rows in that list or scroll to them.
 */
package com.britevan.eyetv.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.ui.controls.TextIconListItem;
import com.britevan.eyetv.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Template controller managing a standard list.
 *
 */
public class StandardListController implements View.OnKeyListener, AdapterView.OnItemClickListener {
  protected Context context;
  protected ViewFinder viewFinder;
  /**
   * Id passed to the ViewFinder; the view it names may be the ListView itself or a container
   * holding one with id stdlist.
   */
  protected int listResId;
  protected ItemSelectionListener clickListener;
  protected View.OnKeyListener keyListener;

  private ItemListAdapter adapter;
  private ListView listView;

  public StandardListController(Context ctx, ViewFinder finder, int listId, ItemSelectionListener listener) {
    context = ctx;
    viewFinder = finder;
    listResId = listId;
    clickListener = listener;
    keyListener = null;
  }

  public StandardListController(Context ctx, ViewFinder finder, int listId, ItemSelectionListener listener, View.OnKeyListener keyHandler) {
    context = ctx;
    viewFinder = finder;
    listResId = listId;
    clickListener = listener;
    keyListener = keyHandler;
  }

  /**
   * Subclasses can override this to supply a different adapter, since every show call goes through
   * it.
   */
  protected ItemListAdapter createAdapter(ListItem[] items, int viewTypes) {
    return new ItemListAdapter(context, items, viewTypes);
  }

  public void showList() {
    ArrayList list = new ArrayList();
    showItems(list, ListUtils.countViewTypes(list), 0);
  }

  public void showTextResource(int resourceId) {
    addTextItem(context.getString(resourceId));
  }

  public void addItem(ListItem item) {
    // Builds a new one-item adapter each time, so afterwards the list shows only this item rather
    // than appending it.
    showItemArray(new ListItem[] { item }, 1, 0);
  }

  public void setAdapter(ItemListAdapter newAdapter) {
    adapter = newAdapter;
  }

  public void attachAdapter(ItemListAdapter newAdapter, int listId, int choiceMode) {
    setAdapter(newAdapter);

    // Must be read before listView is reassigned below, so that onListReady runs only for the
    // first list view found.
    boolean firstTime = getListView() == null;
    View anchor = viewFinder.findView(listId);

    // If the view cannot be found, the adapter is stored but nothing is attached.
    if (anchor != null) {
      if (anchor instanceof ListView) {
        listView = (ListView) anchor;
      } else {
        listView = (ListView) anchor.findViewById(ViewIds.stdlist);
      }

      if (firstTime) {
        onListReady();
      }

      getListView().setAdapter(getAdapter());
      getListView().setOnItemClickListener(this);
      getListView().setOnKeyListener(this);
      getListView().setItemsCanFocus(false);
      getListView().setChoiceMode(choiceMode);
    }
  }

  public void setClickListener(ItemSelectionListener listener) {
    clickListener = listener;
  }

  public void addTextItem(String text) {
    addItem(new TextIconListItem(text));
  }

  public void showItems(List items, int viewTypes, int choiceMode) {
    showItemArray((ListItem[]) items.toArray(new ListItem[items.size()]), viewTypes, choiceMode);
  }

  public void showItemArray(ListItem[] items, int viewTypes, int choiceMode) {
    attachAdapter(createAdapter(items, viewTypes), listResId, choiceMode);
  }

  public ListView getListView() {
    return ListUtils.disableOverScroll(listView);
  }

  public void selectItem(int selIndex) {
    // On devices without d-pad navigation the row is also marked checked; scrolling happens in
    // every case.
    if (EyeTVApp.getAppResources().getConfiguration().navigation != Configuration.NAVIGATION_DPAD) {
      checkItem(selIndex);
    }
    showSelectionCentered(selIndex);
  }

  public ItemListAdapter getAdapter() {
    return adapter;
  }

  public void checkItem(int selIndex) {
    if (listView != null)
      listView.setItemChecked(selIndex, true);
  }

  public int getItemCount() {
    return adapter == null ? 0 : adapter.getCount();
  }

  public void showSelectionCentered(int selIndex) {
    // Out-of-range indices and a missing list view are ignored.
    if (listView == null || selIndex < 0 || selIndex >= listView.getCount())
      return;

    int firstVisible = listView.getFirstVisiblePosition();
    int lastVisible = listView.getLastVisiblePosition();
    int offset = 100;

    // Before layout the visible range can be empty, so the fixed 100px offset is used.
    if (lastVisible < firstVisible) {
      Reporter.logInfo("StdList", String.format("showSelectionCentered(): selectItem %d (list not initialized)", selIndex));
    } else {
      // Item height is estimated from the visible rows. For example, a 600px list showing rows 0
      // to 5 gives 100px per row and an offset of 250px, which places the row near the middle.
      int estItemHeight = listView.getHeight() / (lastVisible - firstVisible + 1);
      offset = (listView.getHeight() - estItemHeight) / 2;
    }

    listView.setSelectionFromTop(selIndex, offset);
  }

  /**
   * Linear scan comparing item ids; returns -1 when there is no adapter or no match.
   */
  public int findPositionOf(int tag) {
    if (adapter != null) {
      for (int i = 0; i < adapter.getCount(); ++i) {
        if (adapter.getItemAt(i).getItemId() == tag) {
          return i;
        }
      }
    }

    return -1;
  }

  public void onListReady() {
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    if (clickListener != null) {
      ListItem item = (ListItem) parent.getItemAtPosition(position);
      clickListener.onItemSelected(item, view);

      // After the listener has run, a selected item is reset and the adapter refreshed so the row
      // does not stay highlighted.
      if (item.isSelected()) {
        item.setSelected(false);
        adapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
    if (keyListener != null) {
      keyListener.onKey(view, keyCode, keyEvent);
    }

    // Returns false, so after forwarding the event the list still handles the key itself.
    return false;
  }
}
