package com.britevan.eyetv.discovery;

import com.britevan.eyetv.DetectionFeatures;
import com.britevan.eyetv.util.NetworkUtils;

/**
 * Start, stop and periodically retry device discovery.
 */
public class DiscoveryScheduler {
    /// Short interval of DiscoveryThread operation while no device in list.
    protected final int shortPollMs = 7 * 1000;
    /// Long interval of DiscoveryThread operation while any device in list.
    protected final int longPollMs = 30 * 1000;
    /// Maximum tries to switch to another device.
    protected final int maxFailures = 2;
    /**
     * A non-null worker is what isRunning() reports as running.
     */
    protected DiscoveryThread worker = null;

    public DiscoveryScheduler() {
    }

    //! Run if Wi-Fi or Ethernet is connected
    public void start() {
        // Does nothing when already running, when neither SAT>IP nor Bonjour is enabled, or when
        // neither Wi-Fi nor Ethernet is connected.
        if (DetectionFeatures.detectSatip || DetectionFeatures.isBonjourEnabled()) {
            if (!isRunning()) {
                boolean dhcp = NetworkUtils.isWifiConnected();
                boolean ethernet = NetworkUtils.isEthernetConnected();
                if (dhcp || ethernet) {
                    worker = new DiscoveryThread(this, dhcp, ethernet);
                    worker.start();
                }
            }
        }
    }

    public void stop() {
        if (null != worker) {
            // Only signals the thread and does not wait. The thread tears down its own discovery
            // when its loop ends, so a new start() may create a worker while the old one is still
            // finishing.
            worker.interrupt();
            worker = null;
        }
    }

    /// Find out whether the DiscoveryManager is active or inactive.
    public boolean isRunning() {
        boolean running = null != worker;
        return running;
    }
}
