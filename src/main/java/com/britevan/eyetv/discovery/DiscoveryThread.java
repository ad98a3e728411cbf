/*
 * Runs a background loop that starts network discovery, polls every 200 ms and tears discovery
 * down and up again each time a poll interval elapses. startDiscovery picks a local address,
 * starts the Bonjour manager and, when enabled, a SAT>IP search thread. stopDiscovery releases the
 * manager, the search thread and the Wi-Fi state. The intervals and failure limit come from the
 * owning scheduler, while the current device, device count, live mode and switching state are read
 * from AppGlobals on every pass. After the configured number of elapsed cycles without a current
 * device, the first discovered device is selected.
 */
package com.britevan.eyetv.discovery;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.DebugFeatures;
import com.britevan.eyetv.DetectionFeatures;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.devices.RemoteDevice;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.settings.DeviceSettings;
import com.britevan.eyetv.util.NetworkUtils;
import com.britevan.eyetv.util.ThreadUtils;

import java.net.InetAddress;
import java.util.Vector;

/**
 * Runs the device discovery and restarts it periodically.
 */
public class DiscoveryThread extends Thread {
    private static final String TAG = "DiscoveryManager";

    /**
     * Supplies the poll intervals and failure limit, and is handed on to the SAT>IP search thread.
     */
    final DiscoveryScheduler owner;
    /// Take the address from the Wi-Fi connection.
    protected boolean useDhcp;
    /// Take the address of the local network interface.
    protected boolean useLocalNetwork;
    protected boolean stopRequested = false;
    /// Wi-Fi connection state, only set when useDhcp is set.
    protected WifiConnectionState dhcp = null;
    protected BonjourManager bonjour = null;
    private SatIpDiscoveryThread satIp = null;

    public DiscoveryThread(DiscoveryScheduler owner, boolean useDhcp, boolean useLocalNetwork) {
        super();
        this.owner = owner;
        this.useDhcp = useDhcp;
        this.useLocalNetwork = useLocalNetwork;
    }

    protected void startDiscovery() {
        // Releasing the previous manager, search thread and Wi-Fi state first means that repeated
        // calls from run never leave two sets running.
        stopDiscovery();

        // Live mode is switched off on every start, so with controlledDeviceDiscoveryRestart the
        // next restart in run waits until something switches it on again.
        AppGlobals.setLiveMode(false);

        InetAddress address = null;
        // Wi-Fi takes precedence over Ethernet when both were connected at construction; dhcp
        // stays null on the Ethernet path, which also skips the fixed device added below.
        if (true == useDhcp) {
            dhcp = new WifiConnectionState();
            address = dhcp.getAddress();
        } else if (true == useLocalNetwork) {
            address = NetworkUtils.getLocalIpv4Address();
        }

        if (null == address) {
            Reporter.logVerbose(TAG, "IP address not available. Use localhost");
            try {
                // If even the localhost address cannot be obtained, nothing is started for this
                // cycle.
                address = InetAddress.getLocalHost();
            } catch (Exception e) { // may be UnknownHostException
                Reporter.logWarning(TAG, "IP address of localhost not available");
                Reporter.logError(TAG, e);
                return;
            }
        }

        if (null != address) {
            if (DetectionFeatures.isBonjourEnabled()) {
                bonjour = new BonjourManager(dhcp, address);
                // isReady is true only when BonjourManager found the Wi-Fi address in its fixed
                // subnet, so this branch adds one device at a fixed host instead of waiting for
                // DNS-SD answers.
                if ((true == bonjour.start()) && (true == bonjour.isReady()) && (true == RemoteDevice.refreshFavorites())) {
                    if (null != dhcp) {
                        // The host can be overridden through this system property; otherwise the
                        // literal default applies.
                        String serverAddress = System.getProperty("eyetv.tivizen.host", "192.168.16.30");

                        String desiredSsid = dhcp.getSsid();
                        String name = desiredSsid;
                        // An empty SSID gives a name built from the format string and the host
                        // instead.
                        if (desiredSsid.length() <= 0) {
                            name = String.format("Tivizen %s", serverAddress);
                        }

                        RemoteDevice device = new RemoteDevice(name, serverAddress, 9951);
                        AppGlobals.addDiscoveredDevice(device, true, true, false);
                    }
                }
            }
            if (DetectionFeatures.detectSatip) {
                satIp = new SatIpDiscoveryThread(owner, address);
                satIp.start();
            }
        }
    }

    protected void stopDiscovery() {
        if (null != bonjour) {
            bonjour.stop();
            bonjour = null;
        }
        // The search thread's interrupt closes its socket, and the thread then gets up to two
        // seconds to end.
        if (null != satIp) {
            satIp.interrupt();
            ThreadUtils.joinWithTimeout(satIp, 2000);
            satIp = null;
        }
        if (null != dhcp) {
            dhcp.release();
            dhcp = null;
        }
    }

    @Override
    public void interrupt() {
        // The run loop ends on this flag rather than on the thread's interrupt status.
        stopRequested = true;
        super.interrupt();
    }

    @Override
    public void run() {
        startDiscovery();
        long lastStart = System.currentTimeMillis();
        int failCount = 0;

        do {
            // Example: with a current device and at least one listed device the interval is 30000
            // ms; otherwise it is 7000 ms.
            long duration = owner.longPollMs;
            if ((null == AppGlobals.getCurrentDevice()) || (AppGlobals.getDeviceCount() <= 0)) {
                duration = owner.shortPollMs;
            }

            // With the long interval and SAT>IP detection off, nothing is restarted and the loop
            // only sleeps.
            if ((owner.shortPollMs == duration) || (true == DetectionFeatures.detectSatip)) {
                // With lastStart at 0 and a 7000 ms interval, this block first runs once the clock
                // passes 7000.
                if (duration + lastStart < System.currentTimeMillis()) { // cycle elapsed
                    // With controlledDeviceDiscoveryRestart, discovery is only torn down and restarted while live
                    // mode is on.
                    if (!(DebugFeatures.controlledDeviceDiscoveryRestart) || (true == AppGlobals.isLiveMode())) {
                        stopDiscovery();
                    }

                    // failCount is not reset while a device is present, so it counts elapsed
                    // cycles without a current device, not necessarily consecutive ones. Cycles
                    // during a device switch are not counted.
                    if ((null == AppGlobals.getCurrentDevice()) && (false == AppGlobals.isSwitchingDevice())) {
                        // count cycles without a current device
                        failCount++;
                        // With maxFailures at 2, the second such cycle clears the stored last
                        // device and selects the first discovered device, if there is one.
                        if (owner.maxFailures == failCount) {
                            failCount = 0;
                            DeviceSettings.lastDevice.setDevice(0, "");

                            Vector<DeviceBase> list = AppGlobals.getDiscoveredDevices();
                            if ((null != list) && (list.size() > 0)) {
                                AppGlobals.setCurrentDevice(list.get(0), true);
                            } else if (true == DebugFeatures.controlledDeviceDiscoveryRestart) {
                                // With no devices found, discovery is stopped and live mode
                                // switched on, so the start just below runs.
                                stopDiscovery();
                                AppGlobals.setLiveMode(true);
                            }
                        }
                    }

                    if (!(DebugFeatures.controlledDeviceDiscoveryRestart) || (true == AppGlobals.isLiveMode())) {
                        startDiscovery();
                    }
                    // Reset after every elapsed cycle, whether or not discovery was actually
                    // restarted.
                    lastStart = System.currentTimeMillis();
                }
            }

            if (!stopRequested) {
                ThreadUtils.sleep(200);
            }
        } while (true != stopRequested);
        // Releases the manager, search thread and Wi-Fi state when the loop ends.
        stopDiscovery();
    }
}
