package com.britevan.eyetv.util;

import android.os.Build;

/**
 * Compares the running Android API level (Build.VERSION.SDK_INT) with a given level.
 */
public class VersionUtils
{
    public static boolean isAtLeast(int apiLevel)
    {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    public static boolean isBelow(int apiLevel)
    {
        return Build.VERSION.SDK_INT < apiLevel;
    }

    public static boolean isApiLevel(int apiLevel)
    {
        return Build.VERSION.SDK_INT == apiLevel;
    }
}
