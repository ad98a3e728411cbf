/*
 * Watches the local network for DNS-SD services through JmDNS and turns matching records into
 * devices for the shared discovered-device list. start either marks the manager ready without any
 * network listening, when the Wi-Fi address lies in the fixed subnet tested by isSameSubnet, or
 * creates a JmDNS instance on the given address and registers this object as listener for three
 * service types. JmDNS then calls serviceAdded, which asks for the full record, and later
 * serviceResolved, which classifies the record and builds a device through createDevice. stop
 * unregisters the same three types and closes JmDNS so that a later start can create a fresh
 * instance.
 */
package com.britevan.eyetv.discovery;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.DetectionFeatures;
import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.devices.IpDevice;
import com.britevan.eyetv.devices.RemoteDevice;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.util.NetworkUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Enumeration;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

/**
 * Discovers compatible Bonjour devices on Wi-Fi connections.
 */
public class BonjourManager implements ServiceListener {
    private static final String TAG = "BonjourManager";

    /**
     * Set only by start when the subnet check passes and cleared by stop; isReady lets callers
     * tell the subnet case from the JmDNS case.
     */
    private boolean ready = false;
    private JmDNS jmDns = null;
    /**
     * May be null, in which case isSameSubnet returns false without looking at any address.
     */
    private WifiConnectionState dhcp = null;
    /**
     * Interface address JmDNS binds to; when it is null, start never creates JmDNS and fails
     * outside the subnet case.
     */
    private InetAddress address = null;

    public BonjourManager(WifiConnectionState dhcp, InetAddress address) {
        this.dhcp = dhcp;
        this.address = address;
    }

    /**
     * Check if our Wi-Fi address is in the subnet 192.168.16.0 of the default Tivizen address.
     */
    private boolean isSameSubnet() {
        // The check only runs while the feature flag is on; otherwise the address is treated as
        // outside the subnet.
        if ((true == DetectionFeatures.detectTivizen) && (null != dhcp)) {
            long myAddress = 0L;
            long myMask = 0L;
            DhcpInfo dhcpInfo = dhcp.getDhcpInfo();

            // DHCP data is used only when both our address and the server address are known;
            // otherwise the connection info supplies the address together with a fixed mask.
            if ((null != dhcpInfo) && (0 != dhcpInfo.ipAddress) && (0 != dhcpInfo.serverAddress)) {
                myAddress = dhcpInfo.ipAddress;
                myMask = dhcpInfo.netmask;
            } else {
                WifiManager wifiManager = (WifiManager)EyeTVApp.getAppContext().getSystemService(Context.WIFI_SERVICE);
                if (null != wifiManager) {
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    if (null != wifiInfo) {
                        myAddress = wifiInfo.getIpAddress();
                        // Android reports addresses in network byte order, so keeping the three
                        // low-order bytes keeps the first three octets and the comparison below
                        // acts as a /24 match.
                        myMask = 0x00ffffffL;
                    }
                }
            }

            // 0x10a8c0 is 192.168.16.0 in network byte order
            if ((0 != myAddress) && (0 != myMask) && ((0x10a8c0L & myMask) == (myMask & myAddress))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns 2 when the application part of the service type equals the given literal, 3 when the
     * first property key is one of the two version keys, 1 when the name has the given prefix and
     * the first key is path, and 0 otherwise or when info is null or has no data. The checks run
     * in this order and the first match wins. Only the first property name from the enumeration is
     * compared.
     */
    protected int classifyService(ServiceInfo info) {
        int serviceType = 0;

        if ((null != info) && (info.hasData())) {
            String name = info.getName();
            String key;     // first property name
            String host = info.getApplication();

            Enumeration<String> keys = info.getPropertyNames();
            if ((null != keys) && keys.hasMoreElements()) {
                key = keys.nextElement();
            } else {
                key = "";
            }
            if (null == key) {
                key = "";
            }
            if (null == name) {
                name = "";
            }

            if (host.equals("tivizen")) {
                serviceType = 2;
            } else if (key.equals("tomaversion") || key.equals("netstreamversion")) {
                serviceType = 3;
            } else if (name.startsWith("EyeTV") && key.equals("path")) {
                serviceType = 1;
            }
        }

        return serviceType;
    }

    @Override
    public void serviceRemoved(ServiceEvent ev) {
    }

    @Override
    public void serviceAdded(ServiceEvent ev) {
        // Only asks JmDNS to resolve the announced service; the device is built once the resolved
        // record arrives in serviceResolved.
        ev.getDNS().requestServiceInfo(ev.getType(), ev.getName());
    }

    @Override
    public void serviceResolved(ServiceEvent ev) {
        // Resolved records of every registered type arrive here, and createDevice returns null for
        // any type it does not handle.
        AppGlobals.addDiscoveredDevice(createDevice(ev.getInfo()), true, true, false);
    }

    //! @return True on success
    public boolean start() {
        // Outside the subnet case, the method returns true only after JmDNS was created and all
        // three listeners were added. It returns false when no address is set, when an instance
        // already exists, or when creation throws.
        boolean status = true;

        if (isSameSubnet()) {
            ready = true;

        } else {
            if ((null == jmDns) && (null != address)) {
                try {
                    jmDns = JmDNS.create(address);
                    jmDns.addServiceListener("_tcp.local.", this);
                    jmDns.addServiceListener("_tivizen._tcp.local.", this);
                    jmDns.addServiceListener("_http._tcp.local.", this);
                    return status;
                } catch (IOException e) {
                    Reporter.logError(TAG, e);
                }
            }
            status = false;
        }
        return status;
    }

    DeviceBase createDevice(ServiceInfo info) {
        DeviceBase device = null;
        int serviceType = classifyService(info);

        // Type 1 from classifyService falls through to default and yields null, as does any
        // handled type whose feature flag is off.
        switch (serviceType) {
        case 2: // Tivizen
            if (DetectionFeatures.detectTivizen) {
                int port = info.getPort();
                // A type 2 service on a port that RemoteDevice does not accept is only logged, so
                // no device is returned.
                if (RemoteDevice.isDefaultPort(port)) {
                    device = new RemoteDevice(info.getName(), NetworkUtils.firstIpv4Address(info.getInetAddresses()), port);
                } else {
                    Reporter.logWarning(TAG, String.format("Found Tivizen on wrong port %d", port));
                }
            }
            break;

        case 3: // ToMa / NetStream service
            if (DetectionFeatures.detectNetstream) {
                // Uses the first IPv4 address of the resolved record and the advertised port as
                // is.
                device = new IpDevice(info.getName(), NetworkUtils.firstIpv4Address(info.getInetAddresses()), info.getPort());
            }
            break;

        default:
            break;
        }

        return device;
    }

    public void stop() {
        // Removes the same three types that start registered. Nulling the field afterwards lets a
        // later start create a new instance.
        if (null != jmDns) {
            jmDns.removeServiceListener("_tcp.local.", this);
            jmDns.removeServiceListener("_tivizen._tcp.local.", this);
            jmDns.removeServiceListener("_http._tcp.local.", this);
            try {
                jmDns.close();
            } catch (Exception e) {
                Reporter.logError(TAG, e);
            }
            jmDns = null;
        }
        // Cleared even when no JmDNS exists, which also ends the ready state of the subnet case.
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }
}
