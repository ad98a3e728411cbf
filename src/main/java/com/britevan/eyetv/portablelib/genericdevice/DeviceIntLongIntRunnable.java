package com.britevan.eyetv.portablelib.genericdevice;

import com.britevan.eyetv.devices.base.DeviceBase;

/**
 * Delivers a device event with a code, a long argument and an int value on the forwarder's handler
 * thread. The listener is checked for null when run executes.
 */
class DeviceIntLongIntRunnable implements Runnable {

    final GenericDeviceCallbackForwarder forwarder;
    final DeviceBase device; 
    final int code;
    final long arg;
    final int value;

    DeviceIntLongIntRunnable(GenericDeviceCallbackForwarder forwarder_, DeviceBase device_, int code_, long arg_, int value_) {
        forwarder = forwarder_;
        device = device_; 
        code = code_;
        arg = arg_;
        value = value_;
    }

    @Override
    public void run() {
        if (forwarder.listener != null)
            forwarder.listener.onEvent(device, code, arg, value);
    }
}
