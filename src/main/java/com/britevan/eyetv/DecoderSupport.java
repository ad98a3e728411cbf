/*
 * Global decoder capability flags, all false until FeatureFlags.loadFeatures sets them.
 */
package com.britevan.eyetv;

public class DecoderSupport
{
    public static boolean supportH264 = false;
    public static boolean supportHdMpeg2 = false;
    public static boolean supportHdH264 = false;
}
