/*
 * Hands values to one DispatchCallback on the Handler's looper thread, whichever thread posts
 * them. Each post method wraps its value in a Runnable that checks callback under lock only when
 * it runs.
 */
package com.britevan.eyetv.ui;

import android.os.Handler;

public class CallbackDispatcher {

    /**
     * new Handler() binds to the constructing thread's Looper, so create this on the thread meant
     * to receive callbacks.
     */
    private Handler handler = new Handler();

    DispatchCallback callback = null;
    Object lock = new Object();

    public final void postInt(int value) {
        handler.post(new IntCallbackRunnable(this, value));
    }

    public void setCallback(DispatchCallback callback) {
        synchronized (lock) {
            this.callback = callback;
        }
    }

    public final void postString(String value) {
        handler.post(new StringCallbackRunnable(this, value));
    }

    public final void postBoolean(boolean value) {
        handler.post(new BooleanCallbackRunnable(this, value));
    }

    public final void postBooleanPair(boolean value1, boolean value2) {
        handler.post(new BooleanPairCallbackRunnable(this, value1, value2));
    }

    public final void postBoolean2(boolean value) {
        // Routes to onResult, not onBoolean.
        handler.post(new ResultCallbackRunnable(this, value));
    }

}
