/*
 * Delivers one int to the dispatcher's callback through onInt. postInt posts it, and it runs on
 * the Handler's looper thread.
 */
package com.britevan.eyetv.ui;

class IntCallbackRunnable implements Runnable {
    final CallbackDispatcher dispatcher;
    final int value;

    IntCallbackRunnable(CallbackDispatcher dispatcher, int value) {
        this.dispatcher = dispatcher;
        this.value = value;
    }

    @Override
    public void run() {
        // Locking on the dispatcher makes this call and setCallback exclusive; a null callback
        // drops the value.
        synchronized (dispatcher.lock) {
            if (dispatcher.callback != null) {
                dispatcher.callback.onInt(value);
            }
        }
    }
}
