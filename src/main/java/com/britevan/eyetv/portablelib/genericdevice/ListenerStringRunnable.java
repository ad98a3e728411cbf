/*
 * Passes one message string from GenericDeviceListenerForwarder.onMessage to the listener on the
 * handler thread, if the listener is set then.
 */
package com.britevan.eyetv.portablelib.genericdevice;

class ListenerStringRunnable implements Runnable {

    final GenericDeviceListenerForwarder forwarder;
    final String message; 

    ListenerStringRunnable(GenericDeviceListenerForwarder forwarder_, String message_) {
        forwarder = forwarder_;
        message = message_;
    }

    @Override
    public void run() {
        if (forwarder.listener != null)
            forwarder.listener.onMessage(message);
    }
}
