/*
 * Wraps one list in a screen with its container, its list view and an optional caption. bind must
 * run first to create the controller and find the views. Callers then clear, add items and call
 * showItems, since items pile up until cleared.
 */
package com.britevan.eyetv.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.util.ListUtils;

import java.util.ArrayList;

class ItemSection
{
  protected ArrayList items;
  protected StandardListController adapter;
  protected View container;
  protected TextView caption;
  protected ListView listView;

  public ItemSection()
  {
    this.items = new ArrayList();
  }

  public void clearItems()
  {
    this.items.clear();
  }

  public void bind(Activity host, ItemSelectionListener listener, int viewId, int capId)
  {
    this.adapter = new StandardListController(host, new ViewFinder(host), viewId, listener);
    this.container = host.findViewById(viewId);
    this.listView = ((ListView)this.container.findViewById(ViewIds.stdlist));
    // A negative capId leaves caption null, so setCaption and setVisible then skip it.
    if (capId >= 0)
      this.caption = ((TextView)host.findViewById(capId));
  }

  public void addItem(ListItem item)
  {
    this.items.add(item);
  }

  public void setCaption(String text)
  {
    if (this.caption != null)
      this.caption.setText(text);
  }

  public void showItems(boolean hidePlaceholder)
  {
    if (this.items.size() > 0)
    {
      this.adapter.showItems(this.items, ListUtils.countViewTypes(this.items), 0);
      setVisible(true);
      // Runs after the adapter holds the new items, so the height fits the current rows.
      ListUtils.fitListHeight(this.listView, true);
    }
    else
    {
      // With no items, true hides the section and its caption, while false keeps them shown with
      // the previous rows.
      setVisible(!hidePlaceholder);
    }
  }

  public void checkItem(ListItem item)
  {
    ListUtils.updateCheckmarks(this.items, item);
  }

  public void setVisible(boolean yesno)
  {
    this.container.setVisibility(yesno ? View.VISIBLE : View.GONE);
    if (this.caption != null)
      this.caption.setVisibility(yesno ? View.VISIBLE : View.GONE);
  }
}
