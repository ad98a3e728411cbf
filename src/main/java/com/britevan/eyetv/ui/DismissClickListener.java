/*
 * Dialog button listener whose click simply dismisses the dialog it belongs to; it keeps a
 * reference to the MessageControl it was built for.
 */
package com.britevan.eyetv.ui;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    final MessageControl owner;

    DismissClickListener(MessageControl owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
