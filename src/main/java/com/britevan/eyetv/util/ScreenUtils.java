/*
 * Reads the display metrics and configuration of the app resources to classify the screen, log its
 * size and density buckets, and report its pixel dimensions. isLargeScreen and
 * getVisibleScreenSize2 fall back to defaults when resources are null, while getScreenLayout and
 * getDensityDpi, and logScreenInfo which calls them, use the resources without that check.
 */
package com.britevan.eyetv.util;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.Reporter;

public class ScreenUtils
{
    public static boolean isLargeScreen()
    {
        boolean isLargeScreen = false;
        
        Resources res = EyeTVApp.getAppResources();
        if (res != null)
        {
            try
            {
                DisplayMetrics dm = res.getDisplayMetrics();
                // Physical width and height in inches come from pixels divided by the per-axis
                // dpi, and the diagonal follows from Pythagoras. Example: 1080 x 1920 pixels at
                // 480 dpi on both axes gives 2.25 x 4 inches and a diagonal of about 4.59, so the
                // result is false; 6.0 inches or more counts as large. Any failure is logged and
                // leaves false.
                double wInch = dm.widthPixels / dm.xdpi;
                double hInch = dm.heightPixels / dm.ydpi;
                double diagInch = Math.sqrt(Math.pow(wInch, 2) + Math.pow(hInch, 2));
                isLargeScreen = diagInch >= 6.0;
            }
            catch (Throwable e)
            {
                Reporter.logWarning("ScreenUtils", "Failed to compute screen size");
            }
        }        
        
        return isLargeScreen;
    }

    public static int getScreenLayout()
    {
        int screenLayout = EyeTVApp.getAppResources().getConfiguration().screenLayout;
        // Masking keeps only the size bits of screenLayout, which is what the SMALL to XLARGE
        // cases in logScreenInfo compare against.
        return screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }


    public static int getDensityDpi()
    {
        DisplayMetrics dm = EyeTVApp.getAppResources().getDisplayMetrics();
        return dm.densityDpi;
    }

    public static void logScreenInfo()
    {
        int screenLayout = getScreenLayout();
        int densityDpi = getDensityDpi();
        
        String strLayout;
        switch (screenLayout)
        {
            case Configuration.SCREENLAYOUT_SIZE_SMALL: strLayout = "SMALL"; break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL: strLayout = "NORMAL"; break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE: strLayout = "LARGE"; break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE: strLayout = "XLARGE"; break;
            // Any unmatched layout or density value is logged with its raw number instead.
            default: strLayout = String.format("Unknown (%d)", screenLayout); break;
        }
        
        String strDensity;
        switch (densityDpi)
        {
            case DisplayMetrics.DENSITY_LOW: strDensity = "LOW"; break;
            case DisplayMetrics.DENSITY_MEDIUM: strDensity = "MEDIUM"; break;
            case DisplayMetrics.DENSITY_HIGH: strDensity = "HIGH"; break;
            // These two densities are matched as literal dpi values rather than through named
            // constants.
            case 213: strDensity = "TV"; break;
            case 320: strDensity = "XHIGH"; break;
            default: strDensity = String.format("Unknown (%d)", densityDpi); break;
        }
            
        String msg = String.format("Screen: Size=%s, Density=%s", strLayout, strDensity);
        Reporter.logInfo("ScreenUtils", msg);
    }    
    
    public static Rect getVisibleScreenSize2()
    {
        // Returns the screen size from the display metrics,
        // or a 100x100 rectangle if no resources are available.

        Rect r;
        Resources res = EyeTVApp.getAppResources();
        if (res == null)
        {
            String msg = String.format("ERROR: getVisibleScreenSize() activity is null");
            Reporter.logWarning("ScreenUtils", msg); 
            r = new Rect(0, 0, 100, 100);
        }
        else
        {
            DisplayMetrics metrics = res.getDisplayMetrics();
            // The rectangle starts at the origin and spans the full metrics width and height in
            // pixels.
            r = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
        }

        return r;
    }    

}
