/*
 * Turns an attached USB device into a device object of the class registered for its vendor and
 * product ID. findDeviceClassName looks the IDs up in an XML resource, and readUsbString fetches
 * the manufacturer, product and serial strings with raw control transfers. createDevice combines
 * both: it checks the manufacturer against the one required by the app name, then instantiates the
 * named class by reflection through a constructor taking a UsbDevice. handleUsbIntent reacts to
 * attach broadcasts by requesting permission for devices that the USB manager actually lists. The
 * USB-enabled and hardware-supported flags in AppGlobals are updated along the way.
 */
package com.britevan.eyetv.discovery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.devices.base.UsbBaseDevice;
import com.britevan.eyetv.util.StringUtils;
import com.britevan.eyetv.util.SystemUtils;

import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Helper for finding a USB device
 */
@SuppressLint("NewApi")
public class UsbDeviceManager {
    private static final String TAG = "UsbDeviceManager";

    /**
     * Returns null when usbDevice is null, the USB service is unavailable, no class is registered,
     * the device cannot be opened, the manufacturer does not match, or any step throws; exceptions
     * are logged, not rethrown.
     */
    public static DeviceBase createDevice(UsbDevice usbDevice) {
        UsbBaseDevice device = null;

        if (null != usbDevice) {
            UsbManager usbManager = (UsbManager) EyeTVApp.getAppContext().getSystemService(Context.USB_SERVICE);

            try {
                if (null != usbManager) {
                    // Cleared before each attempt and set back to true only by the manufacturer
                    // mismatch below; every other outcome leaves it false.
                    AppGlobals.setUsbEnabled(false);
                    String className = findDeviceClassName(usbDevice);
                    if ((null != className) && (0 < className.length())) {
                        UsbDeviceConnection usbDeviceConnection = usbManager.openDevice(usbDevice);
                        if (null != usbDeviceConnection) {
                            Reporter.logDebug(TAG, "open succeeded");
                            // All three strings are read while the connection is open, and the
                            // connection is closed before the class is created.
                            String manufacturerString = readUsbString(usbDeviceConnection, 0);
                            String productString = readUsbString(usbDeviceConnection, 1);
                            String serialNumberString = readUsbString(usbDeviceConnection, 2);
                            usbDeviceConnection.close();

                            Reporter.logDebug(TAG, "USB manufacturerString =" + manufacturerString);
                            Reporter.logDebug(TAG, "USB productString      =" + productString);
                            Reporter.logDebug(TAG, "USB serialNumberString =" + serialNumberString);

                            // The manufacturer check is skipped when either string is empty, so a
                            // device whose strings cannot be read still has its class
                            // instantiated.
                            if ((manufacturerString.length() > 0) && (productString.length() > 0)) {
                                // detect unknown USB devices:
                                // compare the manufacturer with the one expected for the app name
                                String s = EyeTVApp.getAppContext().getString(ResourceIds.app_name);
                                List<String> requiredManufacturerStringList = new ArrayList<String>();
                                Reporter.logDebug(TAG, "Verify USB manufacturer is valid for this app");
                                // Exactly one required manufacturer is chosen by a substring of
                                // the app name, tested in this order; the last branch covers every
                                // other name.
                                if (s.contains("iDTV")) {
                                    requiredManufacturerStringList.add("Dexatek");
                                } else if (s.contains("PadTV")) {
                                    requiredManufacturerStringList.add("Geniatech");
                                } else {
                                    requiredManufacturerStringList.add("Britevan");
                                }

                                Reporter.logDebug(TAG, " ## app_name is         '" + s + "'");
                                boolean found = false;
                                for (String rs : requiredManufacturerStringList) {
                                    Reporter.logDebug(TAG, " ## checking against     '" + rs + "'");
                                    if (true == manufacturerString.equals(rs)) {
                                        found = true;
                                        break;
                                    }
                                }

                                // A mismatch returns null and sets the USB-enabled flag.
                                if (false == found) {
                                    Reporter.logWarning(TAG, " ## ERROR: unsupported USB device!");
                                    AppGlobals.setUsbEnabled(true);
                                    return device;
                                }
                            }

                            // asSubclass throws if the named class does not extend UsbBaseDevice,
                            // and getConstructor throws if there is no public constructor taking a
                            // UsbDevice; both cases end in the catch below.
                            final Class<? extends UsbBaseDevice> deviceClass = Class.forName(className).asSubclass(UsbBaseDevice.class);
                            if (null != deviceClass) {
                                final Constructor<? extends UsbBaseDevice> deviceClassConstructor = deviceClass.getConstructor(UsbDevice.class);
                                if (null != deviceClassConstructor) {
                                    device = deviceClassConstructor.newInstance(usbDevice);
                                    // The product string replaces the class's own name only when
                                    // it is longer than five characters: "ABCDE" keeps the
                                    // default, "ABCDEF" replaces it.
                                    if ((null != productString) && (5 < productString.length())) {
                                        device.setDeviceName(productString);
                                    }
                                } else {
                                    Reporter.logWarning(TAG, "deviceClassConstructor not found for " + className);
                                }
                            } else {
                                Reporter.logWarning(TAG, "deviceClass not found for " + className);
                            }

                        } else { // openDevice() failed
                            Reporter.logWarning(TAG, "openDevice() failed for " + usbDevice);
                            SystemUtils.noOp();
                            // When opening fails, a model check alone decides whether the
                            // hardware-supported flag is set.
                            if (SystemUtils.isSamsungI9505Device(false)) {
                                AppGlobals.setHardwareSupported(true);
                            }
                        }

                    } else {
                        Reporter.logWarning(TAG, "unknown device class " + className);
                    }
                }
            } catch (Exception e) {
                Reporter.logWarning(TAG, "### EXCEPTION ###");
                Reporter.logError(TAG, e);
            }
        }
        return device;
    }

    /**
     * Reads one string descriptor in three control transfers: the 18-byte device descriptor for
     * the string index, string descriptor 0 for the first language ID, then the requested string
     * in that language. whatString 0, 1 and 2 select manufacturer, product and serial number
     * through device descriptor offsets 14, 15 and 16, as laid out by the USB standard. Returns an
     * empty string on any failure, never null.
     */
    public static String readUsbString(UsbDeviceConnection usbDeviceConnection, int whatString) {
        String s = "";
        String msg;
        // The one 128-byte buffer is reused by all three transfers, and each request asks for at
        // most 42 bytes.
        byte usbDescriptors[] = new byte[128];
        // request type 0x80 = device to host, request 6 = GET_DESCRIPTOR
        // 0 = index, 0 = languageID
        final int deviceDescriptorValue = 256;     // msb8: 1 = device descriptor
        final int indexOffset = 2;
        final int indexShift = 8;
        final int indexMask = 255;
        final int timeout = 1000;

        int bytes = usbDeviceConnection.controlTransfer(0x80, 6, deviceDescriptorValue, 0, usbDescriptors, 18, timeout);
        // Anything other than a complete 18-byte device descriptor counts as failure.
        if (18 == bytes) {
            // string indexes of manufacturer, product and serial number
            byte whatStringIndex = 0;
            if (0 == whatString) {
                whatStringIndex = usbDescriptors[14];
            } else if (1 == whatString) {
                whatStringIndex = usbDescriptors[15];
            } else if (2 == whatString) {
                whatStringIndex = usbDescriptors[16];
            }

            // An index of 0 means the device reports no such string; it is logged with the same
            // message as an unknown whatString.
            if (whatStringIndex > 0) {
                final int languageIdIndex = 0x300;          // msb8: 3 = string descriptor, index 0 = language IDs
                final int languageIdRequestSize = 42;
                bytes = usbDeviceConnection.controlTransfer(0x80, 6, languageIdIndex, 0, usbDescriptors, languageIdRequestSize, timeout);

                // At least four bytes must arrive: the 2-byte header plus the first 16-bit
                // language ID in bytes 2 and 3.
                if (bytes > 3) {
                    // msb8: 3 = string descriptor, lsb8: string index
                    int whatStringId = 0x300 | whatStringIndex;
                    // take language at index 2
                    int langid = ((usbDescriptors[3] & indexMask) << indexShift) + (usbDescriptors[2] & indexMask);
                    bytes = usbDeviceConnection.controlTransfer(0x80, 6, whatStringId, langid, usbDescriptors, languageIdRequestSize, timeout);

                    if (bytes > 2) {
                        s = "";
                        // take the low byte of each UTF-16 character until a zero one
                        for (int i = indexOffset; (i < bytes) && (0 != usbDescriptors[i]); i += 2) {
                            s += (char) usbDescriptors[i];
                        }
                    } else {
                        msg = "cannot read string descriptor";
                        Reporter.logWarning(TAG, msg);
                        s = "";
                    }
                } else {
                    msg = "cannot read string descriptor for getting language";
                    Reporter.logWarning(TAG, msg);
                }
            } else {
                msg = "invalid whatString " + whatString;
                Reporter.logWarning(TAG, msg);
            }
        } else {
            msg = "cannot read device descriptor";
            Reporter.logWarning(TAG, msg);
        }

        return s;
    }

    //! Check notification like plugging in your USB dongle
    public static void handleUsbIntent(Intent intent) {
        // Only device-attached broadcasts are acted on; every other action is just logged.
        String action = intent.getAction();
        Reporter.logInfo(TAG, "intent: " + intent + "action: " + action);

        if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
            UsbDevice attachedDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            if (null != attachedDevice) {
                Reporter.logDebug(TAG, "checkIntent() ACTION_USB_DEVICE_ATTACHED device found: " + attachedDevice);

                UsbManager usbManager = (UsbManager) EyeTVApp.getAppContext().getSystemService(Context.USB_SERVICE);

                boolean isUnknown = true;
                // Permission is requested only when the attached device also appears in the
                // manager's current device list; the first equal entry ends the search, and an
                // unlisted device is logged and ignored.
                HashMap<String, UsbDevice> list = usbManager.getDeviceList();
                Collection<UsbDevice> values = list.values();
                for (UsbDevice device : values) {
                    if (attachedDevice.equals(device)) {
                        isUnknown = false;
                        AppGlobals.requestUsbPermission(device);
                        break;
                    }
                }

                if (true == isUnknown) {
                    Reporter.logWarning(TAG, "checkIntent() ACTION_USB_DEVICE_ATTACHED device is FAKE. Ignoring it: " + attachedDevice);
                }

            } else {
                Reporter.logWarning(TAG, "checkIntent() ACTION_USB_DEVICE_ATTACHED device NOT found ");
            }
        }
    }

    /**
     * Looks up the device class for the vendor and product ID in res/xml/device_filter.xml.
     */
    public static String findDeviceClassName(UsbDevice usbDevice) {
        // Returns the name attribute of the device-class element that follows a usb-device element
        // whose vendor-id and product-id equal the device's IDs. When the resource is missing,
        // nothing matches, or parsing throws, it returns an empty string.
        String className = "";
        Context context = EyeTVApp.getAppContext();
        int vid = usbDevice.getVendorId();
        int pid = usbDevice.getProductId();

        XmlResourceParser xml = null;
        try {
            String resourceName = "device_filter";
            String resourceType = "xml";
            // getIdentifier returns 0 when the package has no such resource, which takes the else
            // branch.
            int resId = context.getResources().getIdentifier(resourceName, resourceType, context.getPackageName());
            if (0 != resId) {
                xml = context.getResources().getXml(resId);
                // Advancing once moves past the start of the document before the loop reads event
                // types.
                xml.next();

                int xmlVid = 0, xmlPid = 0;
                boolean finished = false;
                int type = xml.getEventType();
                while ((false == finished) && (type != XmlPullParser.END_DOCUMENT)) {
                    String tagName = null;

                    switch (type) {
                        case XmlPullParser.START_TAG:
                            tagName = xml.getName();
                            if (tagName.equalsIgnoreCase("usb-device")) {
                                // Integer.parseInt expects decimal text; a missing attribute or a
                                // hex-prefixed value throws and ends the lookup with an empty
                                // result.
                                xmlVid = Integer.parseInt(xml.getAttributeValue(null, "vendor-id"));
                                xmlPid = Integer.parseInt(xml.getAttributeValue(null, "product-id"));
                            } else if (tagName.equalsIgnoreCase("device-class")) {
                                // A device-class element counts only when a usb-device element set
                                // both IDs since the last device-class. For example, usb-device
                                // 1234/5678 followed by device-class X yields X for a device with
                                // those IDs.
                                if ((0 != xmlVid) && (0 != xmlPid)) {
                                    className = xml.getAttributeValue(null, "name");
                                    Reporter.logDebug(TAG, String.format("checking against vid/pid 0x%04X/0x%04X, className '%s'", xmlVid, xmlPid, className));
                                    // On a mismatch className keeps the last checked name; the
                                    // check after the loop clears it when nothing matched.
                                    if ((vid == xmlVid) && (pid == xmlPid)) {
                                        finished = true;
                                        // This break only leaves the switch. The loop stops
                                        // because finished is now true, and the next event is not
                                        // read.
                                        break;
                                    }
                                }

                                // reset
                                xmlVid = 0;
                                xmlPid = 0;
                            }
                            break;

                        default:
                            // ignore
                            break;
                    }

                    if (false == finished) {
                        type = xml.next();
                    }
                }

                if (false == finished) {
                    // no matching entry
                    className = "";
                }

            } else {
                className = "";
                Reporter.logWarning(TAG, "cannot get id of " + resourceName + "." + resourceType);
            }
        } catch (Exception e) {
            className = "";
            Reporter.logError(TAG, e);
        } finally {
            // The parser is closed on every path, including after an exception.
            if (null != xml) {
                xml.close();
            }
        }

        if ((null == className) || (className.equals(""))) {
            Reporter.logVerbose(TAG, String.format("vid/pid 0x%04X/0x%04X not supported", vid, pid));
        }

        // getAttributeValue returns null for a missing name attribute, so the result is turned
        // into an empty string and callers never get null.
        return StringUtils.nullToEmpty(className);
    }
}
