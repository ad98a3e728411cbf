/*
 * Carries one SampleData from GenericDeviceEventForwarder.onSample to the handler thread. The
 * listener is read when run executes, so a null listener at that moment drops the sample.
 */
package com.britevan.eyetv.portablelib.genericdevice;

import com.britevan.eyetv.portablelib.swig.SampleData;

class DeviceEventRunnable implements Runnable {

    final GenericDeviceEventForwarder forwarder;
    final SampleData sample; 

    DeviceEventRunnable(GenericDeviceEventForwarder forwarder_, SampleData sample_) {
        forwarder = forwarder_;
        sample = sample_;
    }

    @Override
    public void run() {
        if (forwarder.listener != null)
            forwarder.listener.onSample(sample);
    }
}
