/*
 * Dialog button listener that opens a message dialog with the owning MessageControl's activity and
 * more-info URL, then dismisses the clicked dialog.
 */
package com.britevan.eyetv.ui;

import android.content.DialogInterface;

import com.britevan.eyetv.AppGlobals;

class MoreInfoOkListener implements DialogInterface.OnClickListener {

    final MessageControl owner;

    MoreInfoOkListener(MessageControl owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppGlobals.showMessageDialog(owner.activity, owner.moreInfoUrl);
        dialog.dismiss();
    }

}
