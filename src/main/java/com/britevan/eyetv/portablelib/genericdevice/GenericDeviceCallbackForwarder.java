/*
 * Re-posts every DeviceEventListener callback onto one Handler, so the wrapped listener receives
 * them on that handler's looper thread in the order they were posted. Each overload packs its
 * arguments into a runnable of matching shape. Each runnable reads the listener field only when it
 * runs, so clearing the field drops events that are still queued.
 */
package com.britevan.eyetv.portablelib.genericdevice;

import android.os.Handler;

import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.devices.base.DeviceEventListener;
import com.britevan.eyetv.portablelib.genericdevice.property.GenericDeviceProperty;

public class GenericDeviceCallbackForwarder implements DeviceEventListener {

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, and the
     * Android constructor throws if that thread has none. Construct this on the thread that should
     * receive the callbacks.
     */
    private Handler handler = new Handler();
    /**
     * Package-private so the runnables can read it when they run.
     */
    DeviceEventListener listener = null;
    
    public GenericDeviceCallbackForwarder(DeviceEventListener listener_) { 
        listener = listener_;
    }
    
    @Override
    public void onEvent(DeviceBase device, final int code, final int arg1, final int arg2, final int arg3) {
        handler.post(new DeviceIntQuadRunnable(this, device, code, arg1, arg2, arg3));
    }

    @Override
    public void onEvent(DeviceBase device, final int code, final long arg) {
        handler.post(new DeviceIntLongRunnable(this, device, code, arg));
    }

    @Override
    public void onEvent(DeviceBase device, final int code, final long arg, final double value) {
        handler.post(new DeviceIntLongDoubleRunnable(this, device, code, arg, value));
    }

    @Override
    public void onEvent(DeviceBase device, final int code, final long arg, final int value) {
        handler.post(new DeviceIntLongIntRunnable(this, device, code, arg, value));
    }

    @Override
    public void onEvent(DeviceBase device, final int code, final long arg, final GenericDeviceProperty property) {
        handler.post(new DeviceIntLongObjectRunnable(this, device, code, arg, property));
    }

    @Override
    public void onEvent(DeviceBase device, final int code, final long arg, final String value) {
        handler.post(new DeviceIntLongStringRunnable(this, device, code, arg, value));
    }

    @Override
    public void onEvent(DeviceBase device, final int code, final long arg, final boolean value) {
        handler.post(new DeviceIntLongBoolRunnable(this, device, code, arg, value));
    }

    @Override
    public void onEvent(DeviceBase device, final int code, final GenericDeviceProperty value, final GenericDeviceProperty value2) {
        handler.post(new DeviceIntObjectPairRunnable(this, device, code, value, value2));
    }

    /**
     * Forwarded as onRemoved through its own runnable, not as an onEvent overload.
     */
    @Override
    public void onRemoved(DeviceBase device, final int code, final long arg) {
        handler.post(new DeviceIntLongEventRunnable(this, device, code, arg));
    }


}
