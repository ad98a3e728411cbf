/*
 * Callback contract that receives the dialog, a click-type string and a positive-dialog flag.
 */
package com.britevan.eyetv.ui;

import android.app.Dialog;

public interface DialogCallback {

    public void onDialogAction(Dialog dialog, String clickType, boolean isPositiveDialog);

}
