package com.britevan.eyetv.portablelib.genericdevice;

import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.portablelib.genericdevice.property.GenericDeviceProperty;

/**
 * Delivers a device event with a code, a long argument and a GenericDeviceProperty on the
 * forwarder's handler thread. The property object is passed on as it is, and the listener is
 * checked for null only when run executes.
 */
class DeviceIntLongObjectRunnable implements Runnable {

    final GenericDeviceCallbackForwarder forwarder;
    final DeviceBase device; 
    final int code;
    final long arg;
    final GenericDeviceProperty property;

    DeviceIntLongObjectRunnable(GenericDeviceCallbackForwarder forwarder_, DeviceBase device_, int code_, long arg_, GenericDeviceProperty property_) {
        forwarder = forwarder_;
        device = device_; 
        code = code_;
        arg = arg_;
        property = property_;
    }

    @Override
    public void run() {
        if (forwarder.listener != null)
            forwarder.listener.onEvent(device, code, arg, property);
    }
}
