/*
 * Click handler for the play button that opens the player through the owner fragment's openPlayer.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class PlayClickListener implements View.OnClickListener {
    final RecordingDetailsFragment owner;

    PlayClickListener(RecordingDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.openPlayer(view);
    }
}
