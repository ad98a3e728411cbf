/*
 * Lets the user pick the wifi encryption mode and enter a password for the current device.
 * onLayoutReady loads the device's WifiEncryption info, builds a three-row list through
 * StandardListController and fills the password field. Selecting a row moves the checkmark and
 * updates the mode in memory. The right button writes the field and the mode back to the device
 * and leaves the screen. refresh rebuilds the list and the field from the same in-memory settings.
 */
package com.britevan.eyetv.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.RemoteDevice;
import com.britevan.eyetv.devices.WifiEncryption;
import com.britevan.eyetv.ui.controls.BaseListItem;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.ui.controls.TiledListItem;

import java.util.ArrayList;

public class WifiSecurityFragment extends BaseFragment implements ItemSelectionListener {
  protected RemoteDevice deviceSettings;
  protected StandardListController listController;
  protected EditText pinEdit;
  protected View passwordContainer;
  /**
   * Rows currently shown; onItemSelected walks this list to move the checkmark.
   */
  ArrayList items;
  private WifiEncryption securitySettings;

  public WifiSecurityFragment() {
    super(LayoutIds.frag_wifi_security);
  }

  private void populateSecurityOptions() {
    // one list entry per wifi encryption mode
    WifiEncryption m1 = new WifiEncryption(0, "");
    WifiEncryption m2 = new WifiEncryption(1, "");
    WifiEncryption m3 = new WifiEncryption(2, "");
    // Each row id is its encryption type, and only the row matching the current type gets the
    // checkmark; for example, with type 1 the second row is marked.
    int checkmarkResId = DrawableRes.tablecheckmark_sel;

    items = new ArrayList();
    items.add(new TiledListItem(m1.encryptionType, m1.getEncryptionLabel(getHostActivity()), false, 0, m1.encryptionType == securitySettings.encryptionType ? checkmarkResId : 0));
    items.add(new TiledListItem(m2.encryptionType, m2.getEncryptionLabel(getHostActivity()), false, 0, m2.encryptionType == securitySettings.encryptionType ? checkmarkResId : 0));
    items.add(new TiledListItem(m3.encryptionType, m3.getEncryptionLabel(getHostActivity()), false, 0, m3.encryptionType == securitySettings.encryptionType ? checkmarkResId : 0));

    listController.showItems(items, 1, ListView.CHOICE_MODE_NONE);
  }

  private void loadPassword() {
    // The field is filled from securitySettings.ssid, the same field onRightButtonClicked writes
    // it back to, and it is shown only for secured modes.
    pinEdit.setText(securitySettings.ssid, TextView.BufferType.EDITABLE);
    setPasswordVisible(securitySettings.isSecured());
  }

  private void setPasswordVisible(boolean visible) {
    passwordContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    // Showing the field also forces the soft keyboard up; hiding it dismisses the keyboard using
    // the edit text's window token.
    if (visible == true) {
      ((InputMethodManager) getHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(pinEdit, InputMethodManager.SHOW_FORCED);
    } else {
      ((InputMethodManager) getHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(pinEdit.getWindowToken(), 0);
    }
  }

  @Override
  protected void onRightButtonClicked(View v) {
    // Changes reach the device only here, through setInfo, before the fragment pops itself off the
    // back stack.
    securitySettings.ssid = pinEdit.getText().toString();
    deviceSettings.state.setInfo(securitySettings);

    popBackStack();
  }

  @Override
  public void refresh() {
    super.refresh();

    populateSecurityOptions();
    loadPassword();
  }

  @Override
  public void onItemSelected(ListItem item, View view) {
    BaseListItem baseListItem;
    // listItemId corresponds to the WifiEncryption mode
    for (int i = 0; i < items.size(); i++) {
      baseListItem = (BaseListItem) items.get(i);

      // Identity comparison: only the clicked row gets the checkmark, and every other row loses
      // it.
      if (baseListItem != item) {
        baseListItem.setRightIcon(0);
      } else {
        baseListItem.setRightIcon(DrawableRes.tablecheckmark_sel);
      }
    }
    int listItemId = (int) item.getItemId();

    // The row id becomes the new mode, which decides whether the password field is shown.
    securitySettings.encryptionType = listItemId;
    setPasswordVisible(securitySettings.isSecured());
  }

  @Override
  public void onLayoutReady() {
    setupTopBar();
    // Device settings must be loaded before populateSecurityOptions and loadPassword run, since
    // both read securitySettings.
    deviceSettings = (RemoteDevice) AppGlobals.getCurrentDevice();
    securitySettings = deviceSettings.state.getInfo();

    setCaptionResource(ResourceIds.settings_change_wifi_passwd);
    listController = new StandardListController(getHostActivity(), new ViewFinder(this), ViewIds.stdlist, this);
    pinEdit = (EditText) findViewById2(ViewIds.pin_edit);

    passwordContainer = findViewById2(ViewIds.password_ui);

    populateSecurityOptions();
    loadPassword();
  }
}
