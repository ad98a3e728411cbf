package com.britevan.eyetv.portablelib.genericdevice;

import com.britevan.eyetv.devices.base.DeviceBase;

/**
 * Delivers a device event with a code and three int arguments on the forwarder's handler thread.
 * The arguments keep their order, and the listener is checked for null only when run executes.
 */
class DeviceIntQuadRunnable implements Runnable {

    final GenericDeviceCallbackForwarder forwarder;
    final DeviceBase device; 
    final int code;
    final int arg1;
    final int arg2;
    final int arg3;

    DeviceIntQuadRunnable(GenericDeviceCallbackForwarder forwarder_, DeviceBase device_, int code_, int arg1_, int arg2_, int arg3_) {
        forwarder = forwarder_;
        device = device_; 
        code = code_;
        arg1 = arg1_;
        arg2 = arg2_;
        arg3 = arg3_;
    }

    @Override
    public void run() {
        if (forwarder.listener != null)
            forwarder.listener.onEvent(device, code, arg1, arg2, arg3);
    }
}
