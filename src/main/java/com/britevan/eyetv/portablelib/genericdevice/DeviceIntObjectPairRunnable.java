package com.britevan.eyetv.portablelib.genericdevice;

import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.portablelib.genericdevice.property.GenericDeviceProperty;

/**
 * Delivers a device event that carries two GenericDeviceProperty objects and no long argument on
 * the forwarder's handler thread. Both objects are passed on as they are, and the listener is
 * checked for null only when run executes.
 */
class DeviceIntObjectPairRunnable implements Runnable {

    final GenericDeviceCallbackForwarder forwarder;
    final DeviceBase device; 
    final int code;
    final GenericDeviceProperty property;
    final GenericDeviceProperty property2;

    DeviceIntObjectPairRunnable(GenericDeviceCallbackForwarder forwarder_, DeviceBase device_, int code_, GenericDeviceProperty property_, GenericDeviceProperty property2_) {
        forwarder = forwarder_;
        device = device_; 
        code = code_;
        property = property_;
        property2 = property2_;
    }

    @Override
    public void run() {
        if (forwarder.listener != null)
            forwarder.listener.onEvent(device, code, property, property2);
    }
}
