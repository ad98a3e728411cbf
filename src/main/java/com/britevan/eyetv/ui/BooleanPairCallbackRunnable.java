/*
 * Delivers two booleans together to the dispatcher's callback through onBooleanPair.
 * postBooleanPair posts it, and it runs on the Handler's looper thread.
 */
package com.britevan.eyetv.ui;

class BooleanPairCallbackRunnable implements Runnable {
    final CallbackDispatcher dispatcher;
    final boolean first;
    final boolean second;

    BooleanPairCallbackRunnable(CallbackDispatcher dispatcher, boolean first, boolean second) {
        this.dispatcher = dispatcher;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // The callback is read under the lock when this runs, not when it is posted. So a callback
        // cleared in between receives nothing.
        synchronized (dispatcher.lock) {
            if (dispatcher.callback != null) {
                dispatcher.callback.onBooleanPair(first, second);
            }
        }
    }
}
