/*
 * Receives one SampleData at a time from a device through onSample.
 */
package com.britevan.eyetv.devices.base;

import com.britevan.eyetv.portablelib.swig.SampleData;

public interface DeviceDataListener
{
    public void onSample(SampleData theSample);
}
