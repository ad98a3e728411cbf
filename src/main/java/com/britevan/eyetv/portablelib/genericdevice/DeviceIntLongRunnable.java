package com.britevan.eyetv.portablelib.genericdevice;

import com.britevan.eyetv.devices.base.DeviceBase;

/**
 * Delivers a device event made of just a code and a long argument on the forwarder's handler
 * thread. The listener is checked for null only when run executes.
 */
class DeviceIntLongRunnable implements Runnable {

    final GenericDeviceCallbackForwarder forwarder;
    final DeviceBase device; 
    final int code;
    final long arg;

    DeviceIntLongRunnable(GenericDeviceCallbackForwarder forwarder_, DeviceBase device_, int code_, long arg_) {
        forwarder = forwarder_;
        device = device_; 
        code = code_;
        arg = arg_;
    }

    @Override
    public void run() {
        if (forwarder.listener != null)
            forwarder.listener.onEvent(device, code, arg);
    }
}
