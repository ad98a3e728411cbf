/*
 * Runs when the user confirms a channel delete. It removes the entry from the channel list and the
 * matching row from the sort list's adapter, then has the owning fragment renumber, rebind the
 * rows and redraw.
 */
package com.britevan.eyetv.ui;

import android.content.DialogInterface;

import com.britevan.eyetv.ui.controls.ListItem;

import java.util.ArrayList;

class DeleteConfirmListener2
  implements DialogInterface.OnClickListener
{
  final DeleteRecordingListener outer;
  final ArrayList list;
  final int index;
  final ListItem item;

  DeleteConfirmListener2(DeleteRecordingListener outer, ArrayList list, int index, ListItem item)
  {
    this.outer = outer;
    this.list = list;
    this.index = index;
    this.item = item;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // Removes by position, which relies on index still matching the row's place in the list from
    // when the dialog opened.
    this.list.remove(this.index);
    DraggableListAdapter adapter = (DraggableListAdapter)this.outer.owner.sortListView.getInputAdapter();
    adapter.remove(this.item);
    // Runs after both removals, so the remaining entries are reindexed 0 to n-1 with no gap.
    this.outer.owner.saveOrder();
    this.outer.owner.updateCheckboxes();
    adapter.notifyDataSetChanged();
  }
}
