/*
 * Moves the connect, packet, message and disconnect callbacks of DeviceObserver onto the Handler
 * of the constructing thread. Each one becomes its own runnable, which calls the wrapped listener
 * there in posting order. The listener field is read only when each runnable executes.
 */
package com.britevan.eyetv.portablelib.genericdevice;

import android.os.Handler;

import com.britevan.eyetv.devices.base.DeviceObserver;
import com.britevan.eyetv.portablelib.swig.ParentalControl;

public class GenericDeviceListenerForwarder implements DeviceObserver {

    private Handler handler = new Handler();
    DeviceObserver listener = null;
    
    public GenericDeviceListenerForwarder(DeviceObserver listener_) { 
        listener = listener_;
    }
    
    @Override
    public void onConnected() {
        handler.post(new ListenerStartRunnable(this));
    }
    
    @Override
    public void onPacket(final ParentalControl pc) {
        handler.post(new ListenerPacketRunnable(this, pc));
    }

    @Override
    public void onMessage(final String message) {
        handler.post(new ListenerStringRunnable(this, message));
    }
    
    @Override
    public void onDisconnected() {
        handler.post(new ListenerStopRunnable(this));
    }


}
