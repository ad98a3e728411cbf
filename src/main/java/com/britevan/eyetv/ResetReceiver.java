/*
 * Forwards every broadcast it receives to AppGlobals.notifyUpdate without inspecting the intent's
 * action or extras.
 */
package com.britevan.eyetv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ResetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
        AppGlobals.notifyUpdate();
    }
}
