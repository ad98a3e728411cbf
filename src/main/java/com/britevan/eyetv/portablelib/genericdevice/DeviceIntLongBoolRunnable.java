/*
 * Delivers a device event with a code, a long argument and a boolean value on the forwarder's
 * handler thread. The listener is checked for null at run time, not when the event is posted.
 */
package com.britevan.eyetv.portablelib.genericdevice;

import com.britevan.eyetv.devices.base.DeviceBase;

class DeviceIntLongBoolRunnable implements Runnable {

    final GenericDeviceCallbackForwarder forwarder;
    final DeviceBase device; 
    final int code;
    final long arg;
    final boolean value;

    DeviceIntLongBoolRunnable(GenericDeviceCallbackForwarder forwarder_, DeviceBase device_, int code_, long arg_, boolean value_) {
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
