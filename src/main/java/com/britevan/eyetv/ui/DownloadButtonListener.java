/*
 * Opens AutoscanDVBSActivity with the owner's slot mask and isDownload set to true, with no extra
 * launch flags.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.util.ActivityUtils;

class DownloadButtonListener implements View.OnClickListener
{
	AutoscanDVBSConfigFragment owner;

	DownloadButtonListener (AutoscanDVBSConfigFragment owner)
	{
		this.owner = owner;
	}
	
	@Override public void onClick (View view)
    {
        ActivityUtils.startActivityWithFlags (owner.getHostActivity(), AutoscanDVBSActivity.class, owner.createArguments (true), 0);
    }
}
