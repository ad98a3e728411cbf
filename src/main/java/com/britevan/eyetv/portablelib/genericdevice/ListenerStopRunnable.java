/*
 * Calls onDisconnected on the forwarder's listener on the handler thread, skipping it if the
 * listener is null by then.
 */
package com.britevan.eyetv.portablelib.genericdevice;

class ListenerStopRunnable implements Runnable {

    final GenericDeviceListenerForwarder forwarder;

    ListenerStopRunnable(GenericDeviceListenerForwarder forwarder_) {
        forwarder = forwarder_;
    }

    @Override
    public void run() {
        if (forwarder.listener != null)
            forwarder.listener.onDisconnected();
    }
}
