package com.britevan.eyetv.portablelib.genericdevice;

import com.britevan.eyetv.devices.base.DeviceBase;

/**
 * Delivers a removal notice on the forwarder's handler thread. Although its fields match
 * DeviceIntLongRunnable, it calls onRemoved instead of onEvent.
 */
class DeviceIntLongEventRunnable implements Runnable {

    final GenericDeviceCallbackForwarder forwarder;
    final DeviceBase device; 
    final int code;
    final long arg;

    DeviceIntLongEventRunnable(GenericDeviceCallbackForwarder forwarder_, DeviceBase device_, int code_, long arg_) {
        forwarder = forwarder_;
        device = device_; 
        code = code_;
        arg = arg_;
    }

    @Override
    public void run() {
        if (forwarder.listener != null)
            forwarder.listener.onRemoved(device, code, arg);
    }
}
