package com.britevan.eyetv.discovery;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.DebugFeatures;
import com.britevan.eyetv.FeatureFlags;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.devices.BritevanDevice;
import com.britevan.eyetv.util.StringUtils;
import com.britevan.eyetv.util.ThreadUtils;

import b.a.a.DeviceDescription;
import b.a.a.ssdp.HeaderParser;
import b.a.a.ssdp.SsdpSearchRequest;
import b.a.a.ssdp.SsdpSocket;

import java.net.DatagramPacket;
import java.net.InetAddress;

/**
 * Finds SAT>IP servers with SSDP search requests.
 */
public class SatIpDiscoveryThread extends Thread {
    private static final String TAG = "DiscoveryManager";

    final DiscoveryScheduler owner;
    /// Number of times the search request is sent.
    protected final int retryCount = 3;
    protected InetAddress localAddress = null;
    private SsdpSocket socket = null;

    public SatIpDiscoveryThread(DiscoveryScheduler owner, InetAddress localAddress) {
        super();
        this.owner = owner;
        this.localAddress = localAddress;
    }

    protected synchronized void closeSocket() {
        if (null != socket) {
            socket.close();
            socket = null;
        }
    }

    @Override
    public void interrupt() {
        // The socket is closed before the interrupt flag is set.
        closeSocket();
        super.interrupt();
    }

    @Override
    public void run() {
        // Waits 1 s before the first search. If the sleep reports a stop, no socket is opened.
        boolean stop = ThreadUtils.sleep(1000);

        SsdpSearchRequest sr = new SsdpSearchRequest("ST:urn:ses-com:device:SatIPServer:1");

        if (!stop) {
            try {
                socket = new SsdpSocket(localAddress);
                // The same search request is sent retryCount (3) times back to back.
                for (int i = 0; i < retryCount; i++) {
                    socket.send(sr.toString());
                }
                // Test mode is cleared only when the socket was created and every send succeeded.
                // On failure it is set, and with controlledDeviceDiscoveryRestart live mode is switched on too.
                AppGlobals.setTestMode(false);
            } catch (Exception e) {
                Reporter.logError(TAG, e);
                AppGlobals.setTestMode(true);
                if (true == DebugFeatures.controlledDeviceDiscoveryRestart) {
                    AppGlobals.setLiveMode(true);
                }
                closeSocket();
            }

            // A local copy is kept because closeSocket() from another thread sets the field to
            // null while this loop still uses it.
            final SsdpSocket localSocket = socket;
            if (null != localSocket) {
                // Runs until interrupted, until a sleep reports a stop, or until any other receive or
                // parse error, which closes the socket and leaves the loop. A device description
                // that fails to load or parse is logged and the packet is skipped.
                do { // receive responses and notifications
                    if (!stop) {
                        stop = isInterrupted();
                    }
                    if (!stop) {
                        try {
                            DatagramPacket packet = localSocket.receive();

                            String value = HeaderParser.findHeaderValue(packet, "LOCATION");
                            // Packets without a LOCATION value are skipped.
                            if (null != value && value.length() > 0 && !stop) {
                                DeviceDescription dd = null;
                                try {
                                    dd = DeviceDescription.read(value);
                                } catch (Exception e) {
                                    Reporter.logError(TAG, e);
                                }
                                if (null != dd && true == FeatureFlags.matchesDevice(dd.manufacturer, dd.modelName)) {

                                    String name = dd.name;
                                    if (StringUtils.isNullOrEmpty(name)) {
                                        name = "SAT>IP server";
                                    }

                                    // The host comes from the sender of the packet, not from
                                    // LOCATION, and the port is fixed to 554, the RTSP default.
                                    BritevanDevice device = new BritevanDevice(name,
                                            packet.getAddress().getHostAddress(),
                                            554,
                                            dd.manufacturer, dd.modelName, dd.udn, dd.serialNumber, dd.capabilities);
                                    AppGlobals.addDiscoveredDevice(device, true, true, false);
                                }
                            }

                        } catch (Exception e) {
                            localSocket.close();
                            break;
                        }
                    }
                    if (!stop) {
                        stop = ThreadUtils.sleep(10);
                    }
                } while (true != stop);
                // Also reached after an interrupt, when closeSocket() may already have closed the
                // socket.
                localSocket.close();
            }
        }
    }
}
