/*
 * Delivers one boolean through onResult rather than onBoolean. postBoolean2 posts it, and it runs
 * on the Handler's looper thread.
 */
package com.britevan.eyetv.ui;

class ResultCallbackRunnable implements Runnable {
    final CallbackDispatcher dispatcher;
    final boolean value;

    ResultCallbackRunnable(CallbackDispatcher dispatcher, boolean value) {
        this.dispatcher = dispatcher;
        this.value = value;
    }

    @Override
    public void run() {
        // The callback is checked under the lock at run time; a null callback drops the value.
        synchronized (dispatcher.lock) {
            if (dispatcher.callback != null) {
                dispatcher.callback.onResult(value);
            }
        }
    }
}
