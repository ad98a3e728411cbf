/*
 * Handles the delete touch on a channel row in the sort screen by showing a confirmation dialog.
 * The row's adapter position doubles as the index into the channel list, which holds only while
 * both keep the same order. Confirming hands off to DeleteConfirmListener2.
 */
package com.britevan.eyetv.ui;

import android.app.AlertDialog;
import android.view.View;

import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.ui.controls.ItemTouchCallback;
import com.britevan.eyetv.ui.controls.ListItem;

import java.util.ArrayList;

class DeleteRecordingListener implements ItemTouchCallback
{
  final SortChannelsFragment owner;

  DeleteRecordingListener(SortChannelsFragment owner)
  {
    this.owner = owner;
  }

  @Override
  public void onItemTouch(ListItem item, View view)
  {
    DraggableListAdapter adapter = (DraggableListAdapter)this.owner.sortListView.getInputAdapter();
    // Adapter position, e.g. 2 for the third row, is used directly to fetch the ChannelEntry whose
    // name fills the message.
    int index = adapter.getPosition(item);
    ArrayList channels = this.owner.channelList.getChannels();
    ChannelEntry channel = (ChannelEntry)channels.get(index);
    AlertDialog.Builder deleteDialog = new AlertDialog.Builder(this.owner.getActivity());
    deleteDialog.setMessage(String.format(this.owner.getString(ResourceIds.really_delete_recording_title_fmt), new Object[] { channel.getChannelName() }));
    DeleteConfirmListener2 ok = new DeleteConfirmListener2(this, channels, index, item);
    deleteDialog.setPositiveButton(this.owner.getString(ResourceIds.really_delete_recording_ok_button), ok);
    // A null listener means cancelling just closes the dialog and nothing is removed.
    deleteDialog.setNegativeButton(this.owner.getString(ResourceIds.really_delete_recording_cancel_button), null);
    deleteDialog.show();
  }
}
