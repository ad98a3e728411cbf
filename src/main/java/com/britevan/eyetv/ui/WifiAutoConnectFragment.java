/*
 * Settings screen with a switch for wifi auto-connect. The description names
 * WifiSettings.wifiDeviceName, the switch mirrors GlobalSettings.wifiAutoConnect, and changes are
 * handled by AutoConnectCheckListener.
 */
package com.britevan.eyetv.ui;

import android.widget.Switch;
import android.widget.TextView;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.WifiSettings;
import com.britevan.eyetv.settings.GlobalSettings;

public class WifiAutoConnectFragment extends BaseFragment {
  protected TextView descriptionText = null;
  protected Switch autoConnectSwitch = null;

  public WifiAutoConnectFragment() {
    super(LayoutIds.frag_wifi_auto_connect);
  }

  @Override
  public void onSetup() {
    super.onSetup();

    setCaptionResource(ResourceIds.frag_settings_auto_connect);
    setLeftButtonTextResource(ResourceIds.settings_section_name);
    setLeftButtonVisible(true);

    descriptionText = (TextView) findViewById2(ViewIds.auto_connect_description);
    // Both views are optional in the layout and are skipped when absent.
    if (descriptionText != null) {
      descriptionText.setText(String.format(getResourceString(ResourceIds.frag_wifi_auto_connect_description), WifiSettings.wifiDeviceName));
    }

    autoConnectSwitch = (Switch) findViewById2(ViewIds.auto_connect_switch);
    if (autoConnectSwitch != null) {
      // The initial state is set before the listener is attached, so loading the stored value does
      // not trigger the network changes in AutoConnectCheckListener.
      autoConnectSwitch.setChecked(GlobalSettings.wifiAutoConnect.getValue());
      autoConnectSwitch.setOnCheckedChangeListener(new AutoConnectCheckListener(this));
    }
  }
}
