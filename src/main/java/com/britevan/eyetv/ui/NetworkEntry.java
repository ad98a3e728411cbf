package com.britevan.eyetv.ui;

/**
 * A Wi-Fi network as the setup screens handle it: its SSID, security label and password, and a
 * network id. The home network screen keeps nearby and known networks as entries; the production
 * firmware screen uses ssid for the device to connect to and networkId for its list row.
 */
class NetworkEntry {
    String ssid;
    String security;
    String password;
    int networkId;

    NetworkEntry() {
    }

    NetworkEntry(String ssid, String security, String password) {
        this.ssid = ssid;
        this.security = security;
        this.password = password;
    }
}
