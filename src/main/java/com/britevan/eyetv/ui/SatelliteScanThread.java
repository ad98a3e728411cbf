/*
 * Runs the download-mode device call for a SatelliteScan on its own thread.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.settings.GlobalSettings;

class SatelliteScanThread extends Thread
{
    final SatelliteScan scan;

    SatelliteScanThread(SatelliteScan scan)
    {
        super();
        this.scan = scan;
    }

    @Override
    public void run()
    {
        // Sends the slot's position value and the current country to the device.
        scan.device.setNamedProperty(scan.slotCount, GlobalSettings.lastCountry.get());
    }
}
