/*
 * Click handler for the update cancel button: it calls cancel on the fragment's current update
 * task. Before any task has started, a click does nothing.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class CancelUpdateClickListener implements View.OnClickListener {
    final FirmwareUpdateFragment owner;

    @Override
    public void onClick(View target) {
        boolean flag = null != owner.updateTask;
        if (true == flag) {
            owner.updateTask.cancel();
        }
    }


    CancelUpdateClickListener(FirmwareUpdateFragment owner) {
        this.owner = owner;
    }
}
