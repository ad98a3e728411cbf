/*
 * Passes one ParentalControl object from GenericDeviceListenerForwarder.onPacket to the listener
 * on the handler thread, if the listener is still set then.
 */
package com.britevan.eyetv.portablelib.genericdevice;

import com.britevan.eyetv.portablelib.swig.ParentalControl;

class ListenerPacketRunnable implements Runnable {

    final GenericDeviceListenerForwarder forwarder;
    final ParentalControl pc; 

    ListenerPacketRunnable(GenericDeviceListenerForwarder forwarder_, ParentalControl pc_) {
        forwarder = forwarder_;
        pc = pc_;
    }

    @Override
    public void run() {
        if (forwarder.listener != null)
            forwarder.listener.onPacket(pc);
    }
}
