/*
 * UI-thread runnable that sets the subtitle of the owner's device-list row at a given position,
 * then refreshes the adapter.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.ui.controls.TiledInfoItem;

class ListItemUpdater implements Runnable {
    final FirmwareUpdateFragment owner;
    final int position;
    final String text;

    ListItemUpdater(FirmwareUpdateFragment owner, int pos, String text) {
        this.owner = owner;
        this.position = pos;
        this.text = text;
    }

    @Override
    public void run() {
        // Positions outside 0 to count-1 are ignored, so a status for a row that no longer exists
        // is dropped.
        if (owner.deviceList.getAdapter().getCount() > position && position >= 0) {
            TiledInfoItem item = (TiledInfoItem) owner.deviceList.getAdapter().getItemAt(position);
            if (null != item) {
                item.setSubtitle(text);
                owner.deviceList.getAdapter().notifyDataSetChanged();
            }
        }
    }
}
