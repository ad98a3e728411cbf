/*
 * Thread that, when run, removes its target from the discovered-device list through AppGlobals,
 * passing false, so the removal happens off the caller's thread.
 */
package com.britevan.eyetv.devices.base;

import com.britevan.eyetv.AppGlobals;

class DeviceRunner extends Thread
{
    final DeviceBase owner;
    final DeviceBase target;

    DeviceRunner(DeviceBase theOwner, DeviceBase theTarget)
    {
        super();
			
        this.owner = theOwner;
        this.target = theTarget;
    }


    @Override
    public void run()
    {
        AppGlobals.removeDiscoveredDevice(this.target, false);
    }
}
