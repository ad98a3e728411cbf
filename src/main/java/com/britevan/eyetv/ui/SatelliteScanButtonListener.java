/*
 * Click handler for the satellite scan button; each click launches the scan screen from the config
 * fragment's host activity, with arguments that fragment builds.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.util.ActivityUtils;

/**
 * Opens AutoscanDVBSActivity in scan mode, with isDownload set to false.
 */
class SatelliteScanButtonListener implements View.OnClickListener
{
	AutoscanDVBSConfigFragment owner;
	
	SatelliteScanButtonListener (AutoscanDVBSConfigFragment owner)
	{
		this.owner = owner;
	}
	
    @Override public void onClick (View view)
    {
        // Both the launching activity and the arguments come from the owning config fragment.
        ActivityUtils.startActivityWithFlags (owner.getHostActivity(), AutoscanDVBSActivity.class, owner.createArguments (false), 0);
    }
}
