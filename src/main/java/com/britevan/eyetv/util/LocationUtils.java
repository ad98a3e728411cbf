/*
 * Reports whether the network location provider is enabled, first checking that the app holds a
 * location permission. When it holds neither permission, it logs a warning instead of asking the
 * provider.
 */
package com.britevan.eyetv.util;

import android.content.Context;
import android.location.LocationManager;

import com.britevan.eyetv.Reporter;

public class LocationUtils {

    /**
     * Checks if current device has NETWORK provider and if it's enabled.
     * 
     * @param context Application Context
     * @return true if NETWORK provider is enabled
     */
    public static boolean isNetworkProviderEnabled(Context context) {
        LocationManager locManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean result = false;

        // A missing location service also yields false.
        if (null != locManager) {
            // Either fine or coarse location permission is enough for the network provider;
            // without one the method returns false.
            boolean hasNetworkUsagePermission = SystemUtils.hasPermission("android.permission.ACCESS_FINE_LOCATION") || 
                                           SystemUtils.hasPermission("android.permission.ACCESS_COARSE_LOCATION");
            if (hasNetworkUsagePermission) {
                result = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } else {
                Reporter.logWarning("LocationUtils", "ERROR: Provider " + LocationManager.NETWORK_PROVIDER + 
                        " requires ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission");
            }
        }
        
        return result;
    }
}
