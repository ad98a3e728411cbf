/*
 * Dialog callback that deletes the owner fragment's recording only when the user confirms; a
 * cancel leaves everything unchanged.
 */
package com.britevan.eyetv.ui;

import android.app.Dialog;

class DeleteConfirmListener implements DialogCallback {
    final RecordingDetailsFragment owner;

    DeleteConfirmListener(RecordingDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDialogAction(Dialog dialog, String action, boolean ok) {
        if (true == ok) {
            owner.deleteRecording();
        }
    }
}
