/*
 * Describes one slot's satellite scan. In download mode, start runs a SatelliteScanThread;
 * otherwise it asks the device to capture with that satellite's parameters. The fragment polls
 * these objects from its queue and starts them one at a time.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.SatelliteList;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.portablelib.swig.IntVector;
import com.britevan.eyetv.portablelib.swig.AutoscanOptions;
import com.britevan.eyetv.settings.GlobalSettings;

public class SatelliteScan
{
    private int satelliteIndex;
    private SatelliteList satelliteTable;
    DeviceBase device;
    private boolean isDownload;
    int slotCount;

    public SatelliteScan(DeviceBase device, SatelliteList list, int index, boolean download)
    {
        this.device = device;
        this.satelliteIndex = index;
        this.satelliteTable = list;
        this.isDownload = download;
        // Holds the slot's stored position value, read once here. SatelliteScanThread passes it to
        // the device.
        slotCount = GlobalSettings.satellitePositions.get(satelliteIndex);
    }

    public int getSatelliteIndex()
    {
        return this.satelliteIndex;
    }

    public void start()
    {
        // In download mode the device call runs on a new thread, so start returns without waiting
        // for it.
        if (true==isDownload) {
            SatelliteScanThread worker = new SatelliteScanThread(this);
            worker.start();
        } else {
            IntVector frequencies = satelliteTable.getSatelliteParams(satelliteIndex);
            device.startCapture(GlobalSettings.lastCountry.get(), AutoscanOptions.SATELLITE, frequencies, new IntVector());
        }
    }
}
