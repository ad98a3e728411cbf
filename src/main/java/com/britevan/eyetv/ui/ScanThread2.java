package com.britevan.eyetv.ui;

import com.britevan.eyetv.settings.GlobalSettings;

class ScanThread2 extends Thread
{
    final SatelliteScan scan;

    ScanThread2(SatelliteScan scan)
    {
        super();
        this.scan = scan;
    }

    @Override
    public void run()
    {
        // Runs setNamedProperty off the main thread, which is where SatelliteScan.start is called
        // from.
        scan.device.setNamedProperty(scan.slotCount, GlobalSettings.lastCountry.get());
    }
}
