/*
 * Click handler for the preview play icon; like the play button, it opens the player through
 * openPlayer.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class PreviewClickListener implements View.OnClickListener {
    final RecordingDetailsFragment owner;

    PreviewClickListener(RecordingDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.openPlayer(view);
    }
}
