/*
 * Dialog that either collects a new Wi-Fi network's name, password and security type, or confirms
 * switching to a network already known by name. Callers call setNetwork and setOnSwitchListener,
 * then show it. onCreate inflates the layout, routes the cancel, switch and security clicks to
 * onClick, and hands the three encryption options to a popup. onStart picks the mode each time the
 * dialog is shown. After the switch callback, the caller reads getSsid, getPassword and
 * getSecurity.
 */
package com.britevan.eyetv.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.UiResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.ui.controls.TiledListItem;

import java.util.ArrayList;
import java.util.List;

public class AddNetworkDialog extends Dialog implements View.OnClickListener, ItemSelectionListener {
    /**
     * Null selects add mode in onStart; otherwise the dialog offers to switch to this network and
     * names it in the caption.
     */
    protected String networkName;
    protected String securityLabel;
    protected DialogInterface.OnClickListener switchListener;
    protected TextView caption;
    protected View row;
    protected EditText ssidField;
    protected EditText passwordField;
    protected Button cancelButton;
    protected Button switchButton;
    protected TextView securityView;
    protected StandardListPopup securityPicker;

    public AddNetworkDialog(Context context) {
        super(context, UiResourceIds.AlertTheme2);
    }

    /**
     * Each option uses its string resource id both as the item id and to load its label, which is
     * what lets onItemSelected turn the id straight back into text.
     */
    private List buildEncryptionOptions() {
        List list = new ArrayList();
        TiledListItem opt = new TiledListItem(ResourceIds.wifi_encryption_type_none,
                getResourceString(ResourceIds.wifi_encryption_type_none));
        list.add(opt);
        opt = new TiledListItem(ResourceIds.wifi_encryption_type_wep,
                getResourceString(ResourceIds.wifi_encryption_type_wep));
        list.add(opt);
        opt = new TiledListItem(ResourceIds.wifi_encryption_type_wpa2,
                getResourceString(ResourceIds.wifi_encryption_type_wpa2));
        list.add(opt);
        return list;
    }

    public String getSsid() {
        return ssidField.getText().toString();
    }

    protected String getResourceString(int id) {
        return getContext().getResources().getString(id);
    }

    /**
     * Must be set before the switch button is tapped, since onClick calls it without a check.
     */
    public void setOnSwitchListener(DialogInterface.OnClickListener onSwitch) {
        switchListener = onSwitch;
    }

    @Override
    public void onItemSelected(ListItem item, View view) {
        // The item id is the option's string resource id, so casting it to int shows that option's
        // label.
        securityView.setText((int) item.getItemId());
        securityPicker.dismiss();
    }

    /**
     * Read by onStart, so it must be called before show to take effect.
     */
    public void setNetwork(String name, String security) {
        networkName = name;
        securityLabel = security;
    }

    public String getSecurity() {
        // Returns the shown label text, not a resource id; in switch mode this is the string
        // passed to setNetwork.
        return securityView.getText().toString();
    }

    public String getPassword() {
        return passwordField.getText().toString();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.btn_cancel) {
            cancel();
        } else if (v.getId() == ViewIds.btn_switch) {
            // Passes 0 as the which argument; the listener can still read the fields because
            // dismiss runs only afterwards.
            switchListener.onClick(this, 0);
            dismiss();
        } else if (v.getId() == ViewIds.security) {
            securityPicker.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.dialog_add_network);

        caption = (TextView) findViewById(ViewIds.caption);
        row = findViewById(ViewIds.row_name);
        ssidField = (EditText)findViewById(ViewIds.ssid);
        securityView = (TextView)findViewById(ViewIds.security);
        passwordField = (EditText)findViewById(ViewIds.password);
        cancelButton = (Button)findViewById(ViewIds.btn_cancel);
        switchButton = (Button)findViewById(ViewIds.btn_switch);
        cancelButton.setOnClickListener(this);
        switchButton.setOnClickListener(this);
        securityView.setOnClickListener(this);
        securityPicker = new StandardListPopup(getContext(), securityView);
        securityPicker.showList(buildEncryptionOptions(), this, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (networkName == null) {
            // Adding a network, not switching to an existing one.
            row.setVisibility(View.VISIBLE);
            securityView.setText(ResourceIds.wifi_encryption_type_wpa2);
            securityView.setEnabled(true);
            caption.setText(ResourceIds.dialog_add_network);
        }else {
            // Switching to an existing network
            String label = String.format(getResourceString(ResourceIds.dialog_add_network_switch), networkName);

            caption.setText(label);

            // Hide row
            row.setVisibility(View.INVISIBLE);
            securityView.setText(securityLabel);
            securityView.setEnabled(false);
        }
    }
}
