/*
 * Answers device questions for code that tunes behaviour per device: CPU count, maximum clock and
 * NEON support from /sys and /proc files, device name and model matches from Build fields,
 * permission and USB host checks through PackageManager, and the label of the default browser.
 * File-reading methods log failures and return 0 or false; getDefaultBrowserName hides failures
 * and returns a fallback label. Each method stands alone, with no shared state and no required
 * call order.
 */
package com.britevan.eyetv.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.Reporter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

/**
 * A utility class to get SDK-specific system information 
 */

public class SystemUtils
{
    /**
     * Retrieve the number of CPUs for this device.
     */
    
    public static int getCpuCount()
    {
        int cpuCount = 0;
        
        try
        {
            File cpuInfo = new File("/sys/devices/system/cpu/");
            // Counts the entries accepted by CpuDirFilter. listFiles returns null when the
            // directory cannot be listed, and the resulting exception is logged, leaving the count
            // at 0.
            File[] cpuFiles = cpuInfo.listFiles(new CpuDirFilter());
            
            cpuCount = cpuFiles.length;
            Reporter.logInfo("SystemUtils", "CPU Count: " + cpuCount);
        }
        catch (Exception ex)
        {
            Reporter.logWarning("SystemUtils", "CPU Count: Failed.");
            Reporter.logError("SystemUtils", ex);
        }
        
        return cpuCount;
    }

    public static String getDeviceName(Boolean showManfacturerBrand)
    {
        String deviceName;
        
        // With manufacturer M, model X and brand B, the result is "M X (B)", and the brand part is
        // dropped when it equals the manufacturer. A null Boolean argument throws when it is
        // unboxed.
        if (showManfacturerBrand)
            deviceName = String.format("%s %s%s", Build.MANUFACTURER, Build.MODEL, Build.MANUFACTURER.equals(Build.BRAND) ? "" : String.format(" (%s)", Build.BRAND)); 
        else
            deviceName = Build.MODEL;
        
        return deviceName;
    }
    
    public static boolean hasPermission(String permission)
    {
        Context context = EyeTVApp.getAppContext();
        if (context != null)
        {
            PackageManager pm = context.getPackageManager();
            if (pm != null)
            {
                String pkgName = context.getPackageName();
                // Checks the permission for this app's own package; without a context or package
                // manager the answer is false.
                int res = pm.checkPermission(permission, pkgName);
                return (res == PackageManager.PERMISSION_GRANTED);
            }
        }
        
        return false;
    }
    
    public static boolean isSamsungI9505Device(boolean checkRadioVersion)
    {
        // Matches the GT-I9505 model, either by specific radio versions
        // or by Android release 4.2.2
        
        boolean isAndroid424GgDevice = true;
        // The model match ignores case. With checkRadioVersion, only the three listed radio
        // versions match; otherwise only Android release 4.2.2 matches. The initial true is always
        // replaced before the return.
        if (StringUtils.nullToEmpty(Build.MODEL).equalsIgnoreCase("GT-I9505"))
        {
            if (checkRadioVersion)
            {
                String radioVersion = StringUtils.nullToEmpty(Build.getRadioVersion()); 
                if (radioVersion.equalsIgnoreCase("I9505XXUDMH5") ||
                    radioVersion.equalsIgnoreCase("I9505XXUDMH8") ||
                    radioVersion.equalsIgnoreCase("I9505XXUDMGG"))
                        isAndroid424GgDevice = true;
                
                else
                    isAndroid424GgDevice = false;                    
            }
            else if (Build.VERSION.RELEASE.equals("4.2.2"))
                isAndroid424GgDevice = true;
            else
                isAndroid424GgDevice = false;
        }
        else
            isAndroid424GgDevice = false;
        
        return isAndroid424GgDevice;
    }
    
    public static int getCpuMaxFreqMhz()
    {
        // e.g. 1200
        
        int nMaxFreq = 0;
        
        try (BufferedReader input = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq")))
        {
            String strFreq;
            // The sysfs value is divided by 1000, so 1200000 becomes 1200; a missing, empty or
            // non-numeric line leaves 0, and the last two cases are logged.
            if ((strFreq = input.readLine()) != null && strFreq.length() > 0)
                nMaxFreq = Integer.parseInt(strFreq) / 1000;
        }
        catch (Exception ex)
        {
            Reporter.logError("SystemUtils", ex);
        }
        
        return nMaxFreq;
    }

    public static boolean hasNeonSupport()
    {
        boolean hasNeon = false;

        try (BufferedReader input = new BufferedReader(new FileReader("/proc/cpuinfo")))
        {
            String line;
            while ((line = input.readLine()) != null)
            {
                // Only lines starting with "Features" are checked, and the substring test is
                // case-sensitive.
                if (line.startsWith("Features") && line.contains("neon"))
                {
                    hasNeon = true;
                    break;
                }
            }
        }
        catch (Exception ex)
        {
            Reporter.logError("SystemUtils", ex);
        }
        
        return hasNeon;
    }

    public static boolean hasUsbHostFeature()
    {
        Context ctx = EyeTVApp.getAppContext();
        // Assumes a non-null app context; there is no fallback here.
        PackageManager pm = ctx.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_USB_HOST);
    }
    
    public static boolean isKindleFire()
    {
        // Both the manufacturer and the model comparisons are exact and case-sensitive; a model
        // starting with "KF" also matches.
        return Build.MANUFACTURER.equals("Amazon") &&
               (Build.MODEL.equals("Kindle Fire") || Build.MODEL.startsWith("KF"));
    }

    public static boolean isMotorolaMb52x()
    {
        if (StringUtils.nullToEmpty(Build.MANUFACTURER).equalsIgnoreCase("motorola"))
        {
            String lowerModel = StringUtils.nullToEmpty(Build.MODEL);
            // The variable keeps the model's original case, and the comparisons ignore case; a
            // match returns whatever VersionUtils.isAtLeast reports for ICE_CREAM_SANDWICH_MR1.
            if (lowerModel.equalsIgnoreCase("mb525") || lowerModel.equalsIgnoreCase("mb526"))
                return VersionUtils.isAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1);
        }
        
        return false;
    }
    
    public static boolean isGeniatechBox()
    {
        return StringUtils.nullToEmpty(Build.MANUFACTURER).equalsIgnoreCase("geniatech") &&
               StringUtils.nullToEmpty(Build.MODEL).equalsIgnoreCase("mx enjoy tv box");
    }
    
    public static void noOp()
    {
        // empty
    }
    
    // Label of the default web browser app
    public static String getDefaultBrowserName()
    {
    	final String FALLBACK_TITLE = "Browser";
    	
    	String browserName = FALLBACK_TITLE;
    	
		try
		{
	    	Context context = EyeTVApp.getAppContext();
	    	PackageManager pm = context.getPackageManager();
	    	
	    	Intent intent = new Intent(Intent.ACTION_VIEW);
	    	
	    	//special purpose URL for determine default browser on the app

	    	intent.setData(Uri.parse("http://www.google.com/"));
			// Asks which activities handle viewing an http URL as a default action, so the first
			// result is taken as the default browser.
			List<ResolveInfo> list = pm.queryIntentActivities(
					intent,
					PackageManager.MATCH_DEFAULT_ONLY
			);
	
			// If no activity resolves, get(0) throws and the empty catch leaves the fallback
			// label; the same happens for any other failure in this block.
			if (list != null && list.get(0) != null)
			{
				ResolveInfo resInfo = list.get(0);
		    	ApplicationInfo applicationInfo = resInfo.activityInfo.applicationInfo;
		    	String sysBrowserLabel = pm.getApplicationLabel(applicationInfo).toString();
	    			
		    	if (sysBrowserLabel != null)
		    		browserName = sysBrowserLabel;
		    }
	    }
        catch (Exception exp)
        {
        }
		
		return browserName;
    }
    
}
