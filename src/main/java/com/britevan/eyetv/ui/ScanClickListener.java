/*
 * Makes the cable scan button switch between starting a scan and a stop requested by the user.
 */
package com.britevan.eyetv.ui;

import android.view.View;

class ScanClickListener implements View.OnClickListener
{
    final AutoscanDVBCFragment fragment;

    ScanClickListener(AutoscanDVBCFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        // requestStop(false) keeps the normal result path but discards the channels, unlike the
        // cancelling stop used on pause.
        if (true == fragment.scanRunning)
            fragment.requestStop(false);
        else
            fragment.startScan();
    }
}
