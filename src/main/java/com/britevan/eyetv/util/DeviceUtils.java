/*
 * Static helpers that turn device properties into display text and debug logs. Each text helper
 * reads an int property from a DeviceBase and returns an empty or numeric result when the device
 * is null. The resource-backed helpers fall back the same way when the app context is null;
 * otherwise they map the value to localized strings or names. deviceTimeoutText hands its
 * formatting to timeoutLabel. logInUseInformation only writes to Reporter.
 */
package com.britevan.eyetv.util;

import android.content.Context;

import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.portablelib.genericdevice.property.InUseStatus;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.portablelib.swig.DeviceCommand;
import com.britevan.eyetv.portablelib.swig.DeviceConstants;
import com.britevan.eyetv.portablelib.swig.GenDevice;

import java.util.ArrayList;
import java.util.Iterator;

public class DeviceUtils {
    public static final String[] labels = new String[]{"A", "B", "C", "D"};

    public static String timeoutLabel(int i) {
        // Without a context no resource can be read, so every value, including the four recognised
        // ones, falls back to its decimal form.
        Context appContext = EyeTVApp.getAppContext();
        if (appContext != null) {
            // Only 0, 5, 10 and 30 have localized labels; any other value such as 15 is returned
            // as "15".
            switch (i) {
                case 0:
                    return appContext.getString(ResourceIds.tivizen_settings_timeout_32767);
                case 5:
                    return appContext.getString(ResourceIds.tivizen_settings_timeout_5);
                case 10:
                    return appContext.getString(ResourceIds.tivizen_settings_timeout_10);
                case 30:
                    return appContext.getString(ResourceIds.tivizen_settings_timeout_30);
                default:
                    break;
            }
        }
        return Integer.toString(i);
    }

    public static String batteryStatus(DeviceBase deviceBase) {
        Context appContext = EyeTVApp.getAppContext();
        String str = "";
        if (!(deviceBase == null || appContext == null)) {
            // Integer division, so a level of 755 becomes 75. Division truncates toward zero, so
            // raw values from -9 to -1 also give 0 and pass the check below.
            int intProperty = deviceBase.getIntProperty(ConfigKeys.BATTERY_LEVEL) / 10;
            int intProperty2 = deviceBase.getIntProperty(ConfigKeys.CHARGING_STATE);
            // A negative quotient keeps the empty string. Otherwise a positive charging state
            // picks the charging format and zero or below picks the remaining format; either way
            // the format is filled with the quotient.
            if (intProperty >= 0) {
                str = intProperty2 > 0 ? String.format(appContext.getString(ResourceIds.battery_charging_format), new Object[]{Integer.valueOf(intProperty)}) : String.format(appContext.getString(ResourceIds.battery_left_format), new Object[]{Integer.valueOf(intProperty)});
            }
        }
        return str;
    }

    public static void logInUseInformation(InUseStatus inUseStatus, boolean z) {
        // z only changes the tag written into each line: "new" when true, "old" otherwise.
        String str = "old";
        if (z) {
            str = "new";
        }
        Reporter.logDebug("DeviceUtils", "InUseInformation(" + str + "): getDeviceInUse() -> " + inUseStatus.isInUse());
        Reporter.logDebug("DeviceUtils", "InUseInformation(" + str + "): getDeviceInUseByUs() -> " + inUseStatus.isInUseByUs());
        // Each client gets a group of eleven lines, and every line fetches the client again
        // through getClient(i).
        for (int i = 0; i < inUseStatus.getClientCount(); i++) {
            String str2 = "DeviceUtils";
            Reporter.logDebug(str2, "InUseInformation(" + str + "): device " + i + " getClientName() -> " + inUseStatus.getClient(i).getDisplayName());
            Reporter.logDebug(str2, "InUseInformation(" + str + "): device " + i + " InUse -> " + inUseStatus.getClient(i).inUse);
            Reporter.logDebug(str2, "InUseInformation(" + str + "): device " + i + " InUseByUs -> " + inUseStatus.getClient(i).inUseByUs);
            Reporter.logDebug(str2, "InUseInformation(" + str + "): device " + i + " MacAddr -> " + inUseStatus.getClient(i).macAddr);
            Reporter.logDebug(str2, "InUseInformation(" + str + "): device " + i + " IpAddr -> " + inUseStatus.getClient(i).ipAddr);
            Reporter.logDebug(str2, "InUseInformation(" + str + "): device " + i + " MachineName -> " + inUseStatus.getClient(i).machineName);
            Reporter.logDebug(str2, "InUseInformation(" + str + "): device " + i + " AppName -> " + inUseStatus.getClient(i).appName);
            Reporter.logDebug(str2, "InUseInformation(" + str + "): device " + i + " UserName -> " + inUseStatus.getClient(i).userName);
            Reporter.logDebug(str2, "InUseInformation(" + str + "): device " + i + " mUsage -> " + inUseStatus.getClient(i).usage);
            Reporter.logDebug(str2, "InUseInformation(" + str + "): device " + i + " CanBeStolen -> " + inUseStatus.getClient(i).canBeStolen);
            Reporter.logDebug(str2, "InUseInformation(" + str + "): device " + i + " PinCodeLength -> " + inUseStatus.getClient(i).pinCodeLength);
        }
    }

    public static String modulationName(int i) {
        // Converts the raw int through DeviceCommand.swigToEnum and returns the name GenDevice
        // gives that command.
        return GenDevice.getCommandName(DeviceCommand.swigToEnum(i));
    }

    public static String supportedDeliverySystems(DeviceBase deviceBase) {
        if (deviceBase == null) {
            return "";
        }
        int intProperty = deviceBase.getIntProperty(ConfigKeys.SUPPORTED_DELIVERY_SYSTEMS);
        // Each flag found in the bitmask adds its name, always in this fixed order whatever the
        // bit positions. A mask with the DVB_T and DVB_C bits gives "DVB-T,DVB-C".
        ArrayList arrayList = new ArrayList();
        if ((DeviceConstants.DVB_T.getValue() & intProperty) > 0) {
            arrayList.add("DVB-T");
        }
        if ((DeviceConstants.DVB_S.getValue() & intProperty) > 0) {
            arrayList.add("DVB-S");
        }
        if ((DeviceConstants.DVB_C.getValue() & intProperty) > 0) {
            arrayList.add("DVB-C");
        }
        if ((DeviceConstants.ATSC.getValue() & intProperty) > 0) {
            arrayList.add("ATSC");
        }
        if ((DeviceConstants.ISDB_T.getValue() & intProperty) > 0) {
            arrayList.add("ISDB-T");
        }
        if ((DeviceConstants.JSON.getValue() & intProperty) > 0) {
            arrayList.add("JSON");
        }
        if ((DeviceConstants.CMMB.getValue() & intProperty) > 0) {
            arrayList.add("CMMB");
        }
        if ((DeviceConstants.VCN.getValue() & intProperty) > 0) {
            arrayList.add("VCN");
        }
        if ((DeviceConstants.DAB.getValue() & intProperty) > 0) {
            arrayList.add("DAB");
        }
        // str stays null until the first name, so the first entry gets no leading comma. When no
        // flag matched, null is handed to StringUtils.nullToEmpty.
        String str = null;
        Iterator it = arrayList.iterator();
        while (true) {
            String str2 = str;
            if (!it.hasNext()) {
                return StringUtils.nullToEmpty(str2);
            }
            String str3 = (String) it.next();
            str = str2 != null ? str2 + "," + str3 : str3;
        }
    }

    public static String deviceTimeoutText(DeviceBase deviceBase) {
        // A null device skips the lookup. Otherwise SHUTDOWN_TIMEOUT is rendered by timeoutLabel,
        // so 0, 5, 10 and 30 get labels and other values appear as numbers.
        String str = "";
        if (deviceBase != null) {
            str = timeoutLabel(deviceBase.getIntProperty(ConfigKeys.SHUTDOWN_TIMEOUT));
        }
        return StringUtils.nullToEmpty(str);
    }
}
