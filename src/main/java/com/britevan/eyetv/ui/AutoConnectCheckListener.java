/*
 * Reacts to the auto-connect switch. It stores the new value in GlobalSettings first, then adjusts
 * the network state, and when the switch is turned on it also resets wifi.
 */
package com.britevan.eyetv.ui;

import android.widget.CompoundButton;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.WifiSettings;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.util.NetworkUtils;

class AutoConnectCheckListener implements CompoundButton.OnCheckedChangeListener {
  final WifiAutoConnectFragment fragment;

  AutoConnectCheckListener(WifiAutoConnectFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton check, boolean checked) {
    GlobalSettings.wifiAutoConnect.setValue(checked);

    // Turning on resets wifi whether or not the network state changed; turning off only updates
    // the network state, with different flags.
    if (true == checked) {
      String ssid = NetworkUtils.getWifiSsid();
      // only change the network state when the current SSID does not match the app's prefix
      if (NetworkUtils.startsWithQuoted(WifiSettings.wifiSsidPrefix, ssid) == false) {
        AppGlobals.setNetworkState(true, true, true);
      }

      AppGlobals.resetWifi();
    } else {
      AppGlobals.setNetworkState(false, true, false);
    }
  }
}
