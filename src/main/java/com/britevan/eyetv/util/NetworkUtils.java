/*
 * Static helpers for connectivity checks, local address and Wi-Fi details, and small conversions
 * for addresses, MACs and SSIDs. Several methods fetch the application context themselves and
 * query ConnectivityManager or WifiManager, returning false, an empty string or null when a
 * service or result is missing. hasInternet combines the connectivity state with a DNS lookup of
 * the default check host, which InternetCheckTask also uses as its fallback host.
 */
package com.britevan.eyetv.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.NetworkOnMainThreadException;

import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.Reporter;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Pattern;

public class NetworkUtils {
    /**
     * The check target can be overridden through the eyetv.internet_check_url system property,
     * read once when the class loads; only its host part is ever looked up.
     */
    public static final Uri GOOGLE_URI = Uri.parse(System.getProperty("eyetv.internet_check_url", "http://www.google.com"));
    public static final String GOOGLE_HOST = GOOGLE_URI.getHost();

    public static int ipv4ToInt(Inet4Address addr) {
        int address = 0;
        if (null != addr) {
            byte b[] = addr.getAddress();
            address = (b[3] & 0xff) << 24 |
                      (b[2] & 0xff) << 16 |
                      (b[1] & 0xff) <<  8 |
                      (b[0] & 0xff) <<  0;
        }
        return address;
    }

    /**
     * Returns the text form of the first IPv4 entry in array order, or null when there is none.
     */
    public static String firstIpv4Address(InetAddress[] addrs) {
        String address = null;
        for (InetAddress addr : addrs) {
            if (addr instanceof Inet4Address) {
                address = addr.getHostAddress().toString();
                break;
            }
        }
        return address;
    }

    public static boolean hasInternet() {
        boolean isNetworkConnected = isAppOnline();
        // The DNS lookup is only tried when the connectivity manager reports a connected network;
        // otherwise the result is false without touching the network.
        if (isNetworkConnected) {
            try {
                if (InetAddress.getByName(GOOGLE_HOST) != null) {
                    Reporter.logTrace("NetworkUtils", "hasInternet() - true");
                    return true;
                }
            } catch (NetworkOnMainThreadException networkOnMain) {
                Reporter.logWarning("NetworkUtils", "hasInternet() - INTERNET ACCESS NOT ALLOWED IN MAIN THREAD: " + networkOnMain.toString());
                Reporter.logDebug("NetworkUtils", "hasInternet() - " + (isNetworkConnected ? "true" : "false") + "(assumed)");
                return isNetworkConnected;
            } catch (Exception e) {
                Reporter.logTrace("NetworkUtils", "hasInternet() - EXCEPTION" + e.toString());
            }
        }
        Reporter.logTrace("NetworkUtils", "hasInternet() - false");
        return false;
    }

    public static boolean hasInternet2() { return hasInternet(); }

    public static boolean isNetworkAvailable(Context context) {
    	// A null active network counts as not connected.
    	return isNetworkConnected(getActiveNetworkInfo2(context));
    }

    public static boolean isNetworkConnected(NetworkInfo activeNetwork) {
        return ((activeNetwork != null) && activeNetwork.isConnected());
    }

    static boolean isNotEmpty(String str) {
        if (str != null && !str.isEmpty()) {
            return true;
        }
        return false;
    }

    public static boolean canConnect(String host, int port) {
        boolean canConnect = false;
        try {
            // Opens and immediately closes a TCP connection, blocking the calling thread until the
            // connect succeeds or fails; any failure is logged and gives false.
            Socket socket = new Socket(host, port);
            socket.close();
            canConnect = true;
        } catch (Exception e) {
            Reporter.logError("NetworkUtils", e);
        }
        return canConnect;
    }

    public static boolean startsWithQuoted(String pattern, String txt) {
        boolean result = false;
        if (isNotEmpty(pattern) && isNotEmpty(txt)) {
            // Matches the pattern either at the start or right after one leading double quote;
            // null or empty input gives false.
            result = txt.startsWith(pattern) || txt.startsWith("\"" + pattern);
        }
        return result;
    }

    public static NetworkInfo getActiveNetworkInfo2(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo();
    }

    public static String stripQuotes(String original) {
        String noQuotes = StringUtils.nullToEmpty(original);
        // Removes at most one leading and one trailing double quote, so Home wrapped in quotes
        // becomes Home while inner quotes stay; null becomes an empty string.
        noQuotes = noQuotes.replaceAll("^\"|\"$", "");
        return noQuotes;
    }

    public static boolean isAppOnline() {
        Context ctx = EyeTVApp.getAppContext();
        return NetworkUtils.isNetworkAvailable(ctx);
    }

    public static boolean equalsIgnoringQuotes(String txt1, String txt2) {
        boolean result = false;
        // If either value is null or empty the result is false, even when both are empty.
        if (isNotEmpty(txt1) && isNotEmpty(txt2)) {
            String ssid1 = NetworkUtils.stripQuotes(txt1);
            String ssid2 = NetworkUtils.stripQuotes(txt2);
            result = ssid1.equals(ssid2);
        }
        return result;
    }

    public static Inet4Address parseIpv4(String addr) {
        Inet4Address inet4Address = null;
        if (null != addr && addr.length() > 0) {
            try {
                // A literal address is parsed without a lookup, but a host name is resolved; an
                // IPv6 result fails the cast and, like any other error, is logged and yields null.
                inet4Address = (Inet4Address) Inet4Address.getByName(addr);
            } catch (Exception e) {
                Reporter.logError("NetworkUtils", e);
            }
        }
        return inet4Address;
    }

    public static boolean isEthernetConnected() {
        boolean connected = false;
        // Before the HONEYCOMB_MR2 API level this reports false.
        if (VersionUtils.isAtLeast(Build.VERSION_CODES.HONEYCOMB_MR2)) {
            Context ctx = EyeTVApp.getAppContext();
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null != cm) {
                NetworkInfo ni = cm.getNetworkInfo(9);
                if (null != ni) {
                    connected = ni.isConnected();
                }
            }
        }
        return connected;
    }

    public static long macToLong(String strMac) {
        long mac = 0;
        // The pattern only checks six colon-separated pairs of any characters; the hex digits are
        // read below, and input that does not match returns 0.
        final Pattern MAC_PATTERN = Pattern.compile("..:..:..:..:..:..");
        if (MAC_PATTERN.matcher(strMac).matches()) {
            String clean = strMac.replaceAll(":", "");
            if (clean.length() == 12) {
                for (int i = 0; i < clean.length(); i += 2) {
                    int digit1 = Character.digit(clean.charAt(i), 16);
                    int digit2 = Character.digit(clean.charAt(1 + i), 16);
                    // Each pair shifts the result left one byte, so "00:1A:2B:3C:4D:5E" becomes
                    // 0x001A2B3C4D5E.
                    mac = (mac << 8) | (digit1 << 4 | digit2);
                }
            }
        }
        return mac;
    }

    public static InetAddress getLocalIpv4Address() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface nextElement = interfaces.nextElement();
                Enumeration<InetAddress> intfAddrs = nextElement.getInetAddresses();
                while (intfAddrs.hasMoreElements()) {
                    InetAddress localAddr = intfAddrs.nextElement();
                    // Returns the first non-loopback IPv4 address in interface enumeration order,
                    // so with several active interfaces that order decides which one is returned.
                    if (! localAddr.isLoopbackAddress() ) {
                        if ( localAddr instanceof Inet4Address ) {
                            return localAddr;
                        }
                    }
                }
            }
        } catch (SocketException sockEx) {
            Reporter.logError("NetworkUtils", sockEx);
        }
        return null;
    }

    public static boolean isWifiConnected() {
        Context ctx = EyeTVApp.getAppContext();
        ConnectivityManager cm =
                (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != cm) {
            NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (null != ni) {
                return ni.isConnected();
            }
        }
        return false;
    }

    public static String getWifiSsid() {
        String ssid = "";
        if (NetworkUtils.isWifiConnected()) {
            String deviceSSID = "";
            Context ctx = EyeTVApp.getAppContext();
            WifiManager wifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
            if (null != wifiManager)
            {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (null != wifiInfo) {
                    deviceSSID = wifiInfo.getSSID();
                    if (deviceSSID == null || deviceSSID.equals("0x")) {
                        deviceSSID = "";
                    }
                }
            }
            ssid = deviceSSID;
        }
        // Android reports UTF-8 SSIDs wrapped in double quotes, which are removed here; when Wi-Fi
        // is not connected the result is empty.
        return NetworkUtils.stripQuotes(ssid);
    }

    public static String getWifiBssid() {
        if (NetworkUtils.isWifiConnected()) {
            Context ctx = EyeTVApp.getAppContext();
            WifiManager wifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
            if (null != wifiManager)
            {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (null != wifiInfo) {
                    // A null BSSID comes back as an empty string, the same as the not-connected
                    // result.
                    return StringUtils.nullToEmpty(wifiInfo.getBSSID());
                }
            }
        }
        return "";
    }

    public static List getWifiScanResults() {
        Context ctx = EyeTVApp.getAppContext();
        WifiManager wifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
        if (null != wifiManager)
        {
            // Returns the untyped list from WifiManager as is, or null when the Wi-Fi service is
            // unavailable.
            return wifiManager.getScanResults();
        }
        return null;
    }
}
