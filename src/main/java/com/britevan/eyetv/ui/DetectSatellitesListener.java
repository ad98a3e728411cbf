/*
 * Starts satellite autodetection when clicked, showing the progress dialog first with the label of
 * slot 0. Without internet, the dialog shows a not-connected message and no stream starts, but the
 * top bar still goes busy until stopScan clears it.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.util.DeviceUtils;

class DetectSatellitesListener implements View.OnClickListener
{
	AutoscanDVBSConfigFragment owner;
	
	DetectSatellitesListener (AutoscanDVBSConfigFragment owner)
	{
		this.owner = owner;
	}
	
    @Override public void onClick (View view)
    {
        // Without a device the click does nothing.
        if (null != owner.device)
        {
            // we can start the progress!

            String message = String.format (owner.loadString (ResourceIds.sat_autoscan_progress_autodetect), DeviceUtils.labels[0]);

            owner.progressDialog.setMessage (message);
            owner.progressDialog.setTitle (owner.loadString (ResourceIds.caption_autoscan_dvbs_config));
            owner.progressDialog.show ();

            if (owner.internetConnected)
            {
                // The listener is attached before startStream so the first samples reach onSample.
                owner.device.setDataListener (owner.scanListener);
                owner.device.startStream();
            }
            else
            {
                owner.progressDialog.setMessage (owner.loadString (ResourceIds.nsurlerrornotconnectedtointernet));
            }

            owner.updateTopBarState (true, false);
        }
    }
}
