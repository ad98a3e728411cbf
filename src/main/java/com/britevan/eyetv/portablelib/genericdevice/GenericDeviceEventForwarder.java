/*
 * Moves each SampleData callback onto the Handler of the thread that built this object, where a
 * DeviceEventRunnable passes it to the wrapped listener if the listener is still set.
 */
package com.britevan.eyetv.portablelib.genericdevice;

import android.os.Handler;

import com.britevan.eyetv.devices.base.DeviceDataListener;
import com.britevan.eyetv.portablelib.swig.SampleData;

public class GenericDeviceEventForwarder implements DeviceDataListener {

    private Handler handler = new Handler();
    DeviceDataListener listener = null;
    
    public GenericDeviceEventForwarder(DeviceDataListener listener_) { 
        listener = listener_;
    }

    @Override
    public void onSample(SampleData sample) {
        handler.post(new DeviceEventRunnable(this, sample));
    }
}
