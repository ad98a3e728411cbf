/*
 * Click handler for the remove button that asks the owner fragment to show its delete confirmation
 * dialog.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class RemoveClickListener implements View.OnClickListener {
    final RecordingDetailsFragment owner;

    RemoveClickListener(RecordingDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.showDeleteConfirm(view);
    }
}
