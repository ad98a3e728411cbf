/*
 * Internet check callbacks for the DVB-S autoscan fragment: success sets internetConnected and
 * shows progress, while failure only hides progress, leaving the flag as it was and ignoring the
 * message.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.util.InternetCheckDelegate;

class DvbsScanListener implements InternetCheckDelegate {
   final AutoscanDVBSConfigFragment fragment;

    DvbsScanListener(AutoscanDVBSConfigFragment autoscandvbsconfigfragment) {
        super();
        this.fragment = autoscandvbsconfigfragment;
    }

    @Override
    public void onSuccess() {
        this.fragment.internetConnected = true;
        boolean visible = true;
        this.fragment.setProgressVisible(visible);
    }

    @Override
    public void onFailure(String s) {
        boolean visible = false;
        this.fragment.setProgressVisible(visible);
    }
}
