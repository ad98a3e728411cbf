/*
 * Told by TunerDialogController when a PIN is confirmed and before a new dialog is shown.
 */
package com.britevan.eyetv.ui;

public interface TunerDialogCallback
{
    public void onConfirmed();
    public void onDismissed();
}
