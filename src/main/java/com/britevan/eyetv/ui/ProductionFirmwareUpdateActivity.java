/*
 * Hosts FirmwareUpdateFragment with actions turned off, and replaces back-key handling with a
 * toast plus a Wi-Fi scan request.
 */
package com.britevan.eyetv.ui;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.widget.Toast;

import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ViewIds;

public class ProductionFirmwareUpdateActivity extends FragmentContainerActivity {
    public ProductionFirmwareUpdateActivity() {
        super(LayoutIds.act_simple_frag_container, ViewIds.fragment, FirmwareUpdateFragment.class);
        actionsEnabled = false;
    }

    static void startWifiScan() {
        Context context = EyeTVApp.getAppContext();
        WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // getSystemService may return null, in which case no scan is requested.
        if (null != manager) {
            manager.startScan();
        }
    }

    @Override
    public void onBackPressed() {
        String aString = "start WiFi scan";
        Toast.makeText(this, aString, Toast.LENGTH_SHORT).show();
        startWifiScan();
    }
}
