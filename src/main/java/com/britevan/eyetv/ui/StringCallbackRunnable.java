/*
 * Delivers one string, null included, through onString. postString posts it, and it runs on the
 * Handler's looper thread.
 */
package com.britevan.eyetv.ui;

class StringCallbackRunnable implements Runnable {
    final CallbackDispatcher dispatcher;
    final String value;

    StringCallbackRunnable(CallbackDispatcher dispatcher, String value) {
        this.dispatcher = dispatcher;
        this.value = value;
    }

    @Override
    public void run() {
        // Locking matches setCallback, so the callback cannot change during delivery; a null
        // callback drops the value.
        synchronized (dispatcher.lock) {
            if (dispatcher.callback != null) {
                dispatcher.callback.onString(value);
            }
        }
    }
}
