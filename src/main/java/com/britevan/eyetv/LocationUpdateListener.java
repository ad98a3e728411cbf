/*
 * Receives location fixes for audience measurement, converts each to the native Location2 form and
 * stores it on the manager. The first fix is only stored, because initAmSdk sends the stored
 * location when it runs; later fixes are also sent to the native session at once. Provider and
 * status callbacks only log.
 */
package com.britevan.eyetv;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.britevan.eyetv.portablelib.swig.Location2;

public class LocationUpdateListener implements LocationListener
{
	final DrmManager manager;
	final String tag;

	protected LocationUpdateListener(DrmManager manager)
	{
		this.manager = manager;
		this.tag = "Dyle ocation";
	}

	@Override
	public void onLocationChanged(Location location)
	{
		Reporter.logInfo(this.tag, "onLocationUpdate -> location=" + (null != location ? location.toString() : "null"));
		if (null != location)
		{
			Location2 location2 = new Location2();
			// Doubles are narrowed to float, which keeps only about seven significant digits.
			location2.setLatitude((float) location.getLatitude());
			location2.setLongitude((float) location.getLongitude());
			location2.setHorizontalAccuracy(location.getAccuracy());
			// Both accuracy fields take the same getAccuracy value.
			location2.setVerticalAccuracy(location.getAccuracy());
			location2.setAltitude((float) location.getAltitude());
			location2.setSpeed(location.getSpeed());
			this.manager.lastLocation = location2;
			// initAmSdk also sets hasLocationFix after sending the stored fix, so from then on
			// every fix is forwarded.
			if (false == this.manager.hasLocationFix)
			{
				this.manager.hasLocationFix = true;
			}
			else
			{
				Reporter.logDebug(this.tag, "onLocationChanged -> call EPL::amLocationUpdate");
				AppConfig.getNativeSession().amLocationUpdate(this.manager.lastLocation);
			}
		}
	}

	@Override
	public void onProviderDisabled(String provider)
	{
		Reporter.logInfo(this.tag, "onProviderDisabled -> provider=" + (null == provider ? "null" : provider));
	}

	@Override
	public void onProviderEnabled(String provider)
	{
		Reporter.logInfo(this.tag, "onProviderEnabled -> provider=" + (null == provider ? "null" : provider));
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras)
	{
		Reporter.logInfo(this.tag,
				"onStatusChanged -> status=" + Integer.toString(status) + ", extras=" + ((null != extras) ? extras.toString() : "null"));
	}
}
