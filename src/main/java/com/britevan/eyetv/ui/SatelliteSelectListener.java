/*
 * Writes the satellite picked in the popup into the slot chosen in onItemSelected, pushes the
 * resulting DiSEqC configuration to the device and redraws the rows.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.SatelliteEntry;
import com.britevan.eyetv.SatelliteList;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.ListItem;

class SatelliteSelectListener implements ItemSelectionListener
{
	AutoscanDVBSConfigFragment owner;
	
	SatelliteSelectListener (AutoscanDVBSConfigFragment owner)
	{
		this.owner = owner;
	}
	
	@Override
    public void onItemSelected (ListItem item, View anchor)
    {
        int position = 0;

        // Id 0 clears the slot; id k picks satellites index k - 1, so id 3 reads
        // satellites.get(2).
        if (item.getItemId() > 0)
        {
            position = ((SatelliteEntry) owner.satelliteSettings.satellites.get ((int)item.getItemId() - 1)).getTenths();
        }

        // owner.selectedSlot was set by onItemSelected just before the popup opened.
        GlobalSettings.satellitePositions.set (owner.selectedSlot, position);
        // A slot is checked for scanning exactly when it holds a position.
        GlobalSettings.scanSatellites.set (owner.selectedSlot, position != 0);

        String diseqcConfig = SatelliteList.buildDiseqcJson();

        // Without a device, the change lives only in GlobalSettings.
        if (null != owner.device)
        {
            owner.device.setOptionString (ConfigKeys.SATELLITE_CONFIG, diseqcConfig);
        }

        owner.refreshSatelliteList();
        owner.satellitePopup.dismiss();
    }
}
