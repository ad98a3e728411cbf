/*
 * Delivers one boolean to the dispatcher's callback through onBoolean. postBoolean posts it, and
 * it runs later on the Handler's looper thread.
 */
package com.britevan.eyetv.ui;

class BooleanCallbackRunnable implements Runnable {
    final CallbackDispatcher dispatcher;
    final boolean value;

    BooleanCallbackRunnable(CallbackDispatcher dispatcher, boolean value) {
        this.dispatcher = dispatcher;
        this.value = value;
    }

    @Override
    public void run() {
        // Holding the dispatcher's lock stops setCallback from swapping the callback mid-call. A
        // null callback drops the value.
        synchronized (dispatcher.lock) {
            if (dispatcher.callback != null) {
                dispatcher.callback.onBoolean(value);
            }
        }
    }
}
