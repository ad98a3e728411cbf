/*
 * Application subclass that loads the native libraries when the class loads. It exposes the app
 * context, resources and DRM manager statically, and tracks foreground state through activity
 * lifecycle callbacks. A paused activity starts a repeating inactivity timer; its tick calls
 * onMinimize, which unregisters receivers, stops discovery and sessions and removes devices. A
 * resumed activity stops the timer, and onForeground re-adds the current device, restarts
 * discovery and registers the receivers again. The inForeground flag lets each of the two run once
 * per transition.
 */
package com.britevan.eyetv;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;

import com.britevan.eyetv.devices.MeronDevice;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.devices.base.UsbBaseDevice;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.util.NetworkUtils;

public class EyeTVApp extends Application implements
    Application.ActivityLifecycleCallbacks,
    TimerCallback {
    static {
        System.loadLibrary("crypto_britevan");
        System.loadLibrary("ssl_britevan");
        System.loadLibrary("decryptor_britevan");
        System.loadLibrary("iconv_britevan");
        System.loadLibrary("aacarm_britevan");
        System.loadLibrary("aacarm_noneon_britevan");
        System.loadLibrary("portable_britevan");
    }

    public static com.britevan.eyetv.recording.RecordingManager settings = new com.britevan.eyetv.recording.RecordingManager();
    private static EyeTVApp instance = null;
    private static Context appContext = null;
    private static Resources appResources = null;
    private static DrmManager deviceManager = null;

    /**
     * Started on every activity pause and stopped on every resume; only its tick leads to
     * onMinimize.
     */
    private RepeatingTimer inactivityTimer = new RepeatingTimer(this, 5000);
    /**
     * True while the receivers are unregistered. It starts true so that the first resume runs
     * onForeground, which sets it false. onMinimize runs only while it is false and sets it back
     * to true.
     */
    private boolean inForeground = true;
    private ResetReceiver volumeReceiver = new ResetReceiver();
    private ConnectivityReceiver networkReceiver = new ConnectivityReceiver(this);
    private UsbDeviceReceiver usbReceiver = new UsbDeviceReceiver(this);

    public static Context getAppContext() {
        return appContext;
    }

    public static Resources getAppResources() {
        return appResources;
    }

    public static DrmManager getDeviceManager() {
        return deviceManager;
    }

    @Override
    public boolean onTick(RepeatingTimer timer) {
        if (inactivityTimer == timer)
            onMinimize();

        return inactivityTimer != timer ? true : false;
    }

    protected void onMinimize() {
        if (true == inForeground)
            return;

        Reporter.logInfo("EyeTVApp", "\\ applicationMinimize");

        Context context = getApplicationContext();

        // These calls pair with the registrations in onForeground. Unregistering a receiver that
        // is not registered throws IllegalArgumentException, and the inForeground guard prevents
        // that.
        context.unregisterReceiver(networkReceiver);
        context.unregisterReceiver(volumeReceiver);
        context.unregisterReceiver(usbReceiver);

        // With Dyle DRM on, the device manager stops. Otherwise the network state is set and the
        // Wi-Fi SSID is read, with its result discarded.
        if (true == DyleFeatures.dyleDrm)
            deviceManager.stop();
        else {
            AppGlobals.setNetworkState(true, false, true);
            NetworkUtils.getWifiSsid();
        }

        AppGlobals.stopDiscovery();
        AppGlobals.stopAllSessions();

        DeviceBase currentDevice = AppGlobals.getCurrentDevice();

        // keep the last device unless it is a USB or a Meron device
        boolean preserveLastDevice = false;
        // A null current device also sets the flag, because the || short-circuits before the
        // instanceof tests.
        if (currentDevice == null || !(currentDevice instanceof UsbBaseDevice) && !(currentDevice instanceof MeronDevice))
            preserveLastDevice = true;

        AppGlobals.removeAllDevices(preserveLastDevice);

        // With Dyle Expway on, every minimize resets lastCategory to 1 and marks recording active.
        if (true == DyleFeatures.dyleExpway) {
            GlobalSettings.lastCategory.set(1);
            AppGlobals.setRecordingActive(true);
        }

        inForeground = true;

        Reporter.logInfo("EyeTVApp", "/ applicationMinimize");
    }

    protected void onForeground() {

        if (false == inForeground)
            return;

        Reporter.logInfo("EyeTVApp", "\\ applicationResume");

        AppGlobals.addDiscoveredDevice(AppGlobals.getCurrentDevice(), false, false, true);
        AppGlobals.refreshDevices();
        AppGlobals.scanUsbDevices();
        AppGlobals.startDiscovery();

        Context context = getApplicationContext();

        // networkReceiver and usbReceiver are each registered with two filters; one
        // unregisterReceiver call in onMinimize removes all of a receiver's registrations.
        context.registerReceiver(volumeReceiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
        context.registerReceiver(networkReceiver, new IntentFilter("android.net.wifi.STATE_CHANGE"));
        context.registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        context.registerReceiver(usbReceiver, new IntentFilter("android.hardware.usb.action.USB_DEVICE_ATTACHED"));
        context.registerReceiver(usbReceiver, new IntentFilter("android.hardware.usb.action.USB_DEVICE_DETACHED"));

        if (true == DyleFeatures.dyleDrm) {
            AppGlobals.connectWifi(WifiSettings.wifiSsidPrefix);
            deviceManager.retryPolicy.amLogSent = false;
            deviceManager.restart();
        } else
            AppGlobals.resetWifi();

        inForeground = false;

        Reporter.logInfo("EyeTVApp", "/ applicationResume");
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    public void onActivityDestroyed(Activity activity) {

    }

    public void onActivityPaused(Activity activity) {

        Reporter.logInfo("EyeTVApp", "\\ onActivityPaused");

        // A resume in another activity before the timer ticks stops it again, so switching between
        // activities does not minimize the app.
        inactivityTimer.start();

        Reporter.logInfo("EyeTVApp", "/ onActivityPaused");

    }

    public void onActivityResumed(Activity activity) {

        Reporter.logInfo("EyeTVApp", "\\ onActivityResumed");

        inactivityTimer.stop();

        onForeground();

        Reporter.logInfo("EyeTVApp", "/ onActivityResumed");

    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    public void onActivityStarted(Activity activity) {

        Reporter.logInfo("EyeTVApp", "\\ onActivityStarted");

        Reporter.logInfo("EyeTVApp", "/ onActivityStarted");

    }

    public void onActivityStopped(Activity activity) {

        Reporter.logInfo("EyeTVApp", "\\ onActivityStopped");

        Reporter.logInfo("EyeTVApp", "/ onActivityStopped");

    }

    /**
     * Sets the static context and resources first, so getAppContext is non-null for code run
     * afterwards. deviceManager stays null when Dyle DRM is off; onMinimize and onForeground touch
     * it only when that flag is on.
     */
    @Override
    public void onCreate() {

        super.onCreate();

        // Keep the application object, its context and resources for static access.
        instance = this;
        appContext = getApplicationContext();
        appResources = getResources();

        AppGlobals.initialize();

        // the lifecycle callbacks drive minimizing and resuming the application
        registerActivityLifecycleCallbacks(this);

        //initialize the Dyle manager if Dyle features are enabled
        if (DyleFeatures.dyleDrm)
            deviceManager = new DrmManager();

        //send the Meron pings if they are due
        Reporter.startMeronSyncIfDue();
    }

}
