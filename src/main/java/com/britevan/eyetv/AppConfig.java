/*
 * Holds application-wide static configuration: storage paths, the screenshot render settings and
 * the native GeneralSWI session. init fills the paths, the large-screen flag and the feature
 * flags, and detects hardware into screenshotConfig. createSession then builds a native
 * GlobalSettings from those values and initializes the session, so init must run first or empty
 * paths and an undetected pixel format reach native code. Most other methods forward to the native
 * session and need createSession to have run, because nativeSession starts null.
 */
package com.britevan.eyetv;

import android.opengl.GLES20;
import android.os.Build;

import java.io.File;

import com.britevan.eyetv.portablelib.swig.DyleSettings;
import com.britevan.eyetv.portablelib.swig.GeneralSWI;
import com.britevan.eyetv.portablelib.swig.GlobalSettings;
import com.britevan.eyetv.util.ActivityUtils;
import com.britevan.eyetv.util.ScreenUtils;
import com.britevan.eyetv.util.StorageUtils;
import com.britevan.eyetv.util.StringUtils;
import com.britevan.eyetv.util.SystemUtils;
import com.britevan.eyetv.util.VersionUtils;

public class AppConfig {

    /**
     * These stay empty strings until init runs, and buildNativeConfig passes them to native code
     * as they stand.
     */
    protected static String dataPath = "";
    protected static String resourcesPath = "";
    protected static String cachePath = "";
    /**
     * init sets this from ScreenUtils.isLargeScreen, not from whether init has run.
     */
    protected static boolean initialized = false;

    protected static GeneralSWI nativeSession = null;
    /**
     * Starts true and changes only through setReady.
     */
    protected static boolean ready = true;

    public static RenderSettings screenshotConfig = new RenderSettings();

    /**
     * Forwards all six arguments to the session's calibrateVideo and returns its string; throws
     * NullPointerException before createSession.
     */
    public static String invokeNative(
        int operation,
        boolean back,
        Object stream,
        String path,
        int max,
        int count) {
        return nativeSession.calibrateVideo(operation, back, stream, path, max, count);
    }

    /**
     * Initialize the application.
     */
    public static void init() {

        dataPath = StorageUtils.getExternalFilesPath();
        resourcesPath = dataPath + File.separator + "resources";
        cachePath = StorageUtils.getRecordingsDirectory();

        initialized = ScreenUtils.isLargeScreen();

        FeatureFlags.loadFeatures();
        // buildNativeConfig later reads the pixel format and settings string detected here.
        screenshotConfig.detectHardware();
    }

    /**
     * @param readyForNative Set or unset the readiness for native calls.
     */
    public static void setReady(boolean readyForNative) {
        ready = readyForNative;
    }

    /**
     * Creates GlobalSettings object.
     *
     * @return Native GlobalSettings object set with application wide constants.
     */
    public static GlobalSettings buildNativeConfig() {

        GlobalSettings globalSettings = new GlobalSettings();

        globalSettings.setAppLabelAndVersion(StringUtils.getStringOrDefault(R.string.app_name, "Unknown App Name") + " " + ActivityUtils.getVersionString());
        globalSettings.setConfigurationFolderPath(dataPath);
        globalSettings.setDumpOutputFolderPath(dataPath);
        globalSettings.setResourcesFolderPath(resourcesPath);
        globalSettings.setDeviceName(Build.MODEL);
        globalSettings.setDeviceUuid(Build.SERIAL);

        // set openGl values
        switch (screenshotConfig.getPixelFormat()) {
            default:
                Reporter.logWarning("Config", String.format("screenshot: switch to unknown to format 0x%08X", screenshotConfig.getPixelFormat()));
                break;

            case GLES20.GL_RGB:
            case GLES20.GL_RGBA:
            case GLES20.GL_RGBA4:
                Reporter.logInfo("Config", "screenshot: switch to GL_RGBA");
                // Only an exact RGBA source already matches the 4-byte RGBA target, so the other
                // two formats log the conversion warning.
                if (GLES20.GL_RGB == screenshotConfig.getPixelFormat() || GLES20.GL_RGBA4 == screenshotConfig.getPixelFormat())
                    Reporter.logWarning("Config", "screenshot: might be slow because of pixel conversions!!!");
                globalSettings.setOpenGLScreenshotFormat(GLES20.GL_RGBA);
                globalSettings.setOpenGLScreenshotType(GLES20.GL_UNSIGNED_BYTE);
                globalSettings.setOpenGLScreenshotBytesPerPixel(4);
                break;

            case GLES20.GL_RGB565:
                Reporter.logInfo("Config", "screenshot: switch to GL_RGB565");
                globalSettings.setOpenGLScreenshotFormat(GLES20.GL_RGB);
                globalSettings.setOpenGLScreenshotType(GLES20.GL_UNSIGNED_SHORT_5_6_5);
                globalSettings.setOpenGLScreenshotBytesPerPixel(2);
                break;
        }
        // Runs for every format, including the unknown ones that the switch skipped.
        globalSettings.setOpenGlConfiguration(screenshotConfig.buildSettingsString());

        globalSettings.setLibFolderPath(StorageUtils.getNativeLibraryPath());

        globalSettings.setSupportH264(DecoderSupport.supportH264);
        globalSettings.setSupportHdMpeg(DecoderSupport.supportHdMpeg2);
        globalSettings.setSupportHdH264(DecoderSupport.supportHdH264);

        // Copies the DyleFeatures flags at build time; a later flag change takes effect only in a
        // newly built GlobalSettings.
        DyleSettings dyleSettings = new DyleSettings();
        dyleSettings.setExpway(DyleFeatures.dyleExpway);
        dyleSettings.setDrm(DyleFeatures.dyleDrm);
        dyleSettings.setDrmBackupDevice(DyleFeatures.dyleDrmBackup);
        globalSettings.setDyle(dyleSettings);

        return globalSettings;

    }

    public static void createSession() {

        // The session must exist before initialize receives the built settings; every method here
        // that forwards to native code dereferences this field.
        nativeSession = GeneralSWI.createInstance();

        GlobalSettings globalSettings = buildNativeConfig();

        nativeSession.initialize(globalSettings);

    }

    /**
     * Returns the native session's hardware-decoding-available flag.
     */
    public static boolean isSessionActive() {
        return nativeSession.isHardwareDecodingAvailable();
    }

    /**
     * Returns whether the native session uses hardware decoding by default.
     */
    public static boolean isSessionReady() {
        return nativeSession.isHardwareDecodingDefault();
    }

    /**
     * Decides support in one of three ways. With the dongled-to-device flag on, only the
     * manufacturer and model match counts. Otherwise, unless CPU requirements are ignored, the
     * native CPU figures and the USB host requirement are checked. If CPU requirements are
     * ignored, the result is true.
     */
    public static boolean isSupportedPlatform() {

        boolean supported = true;

        // a dongled to dongled device shall use the OS and chip
        // specific feature profile matching
        if (true == FeatureFlags.dongledToDeviceFeature) {
            supported = FeatureFlags.matchesPlatform(Build.MANUFACTURER, Build.MODEL);
        }
        // the hardware checks are skipped when the platform check is disabled
        else if (true != DebugFeatures.ignoreCpuRequirements) {

            // detect some hardware features
            boolean hasNeon = nativeSession.isNeonAvailable();
            int cpuFreq = nativeSession.getCpuSpeedMHz();

            //check counts using native code
            int nativeCpuCount = nativeSession.getCpuCount();
            int systemCpuCount = SystemUtils.getCpuCount();

            // The mismatch is only logged; the checks below use the native count.
            if (nativeCpuCount != systemCpuCount)
                Reporter.logWarning("UPlatforms", String.format("CPUCountFromUPlatforms(%d) != CPUCount(%d)!!!", nativeCpuCount, systemCpuCount));

            // hardware requirement profile, profile 2 is in use
            switch (2) {
                case 1:
                    if (!hasNeon)
                        return false;
                    if (cpuFreq > 0 && cpuFreq < 1000)
                        return false;
                    if (nativeCpuCount == 1)
                        return false;
                    break;
                case 2:
                    if (cpuFreq > 0 && cpuFreq < 1000)
                        return false;
                    if (!hasNeon && nativeCpuCount == 1)
                        return false;
                    break;
                default:
                    break;
            }

            // Reached only after the profile passes; fails only when USB host is required and the
            // system lacks the host feature.
            if (HostModeFeatures.requireUsbHost && !SystemUtils.hasUsbHostFeature())
                supported = false;
        }

        return supported;

    }

    /**
     * Null until createSession runs.
     */
    public static GeneralSWI getNativeSession() {
        return nativeSession;
    }

    public static String getDataPath() {
        return dataPath;
    }

    public static String getResourcesPath() {
        return resourcesPath;
    }

    public static String getCachePath() {
        return cachePath;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isReady() {
        return ready;
    }

    /**
     * @return true for API level 14 or a vertex precision of 1.
     */
    public static boolean usesHardwareScaling() {
        return (true == VersionUtils.isApiLevel(14)) || (1 == screenshotConfig.getVertexPrecision());
    }

    /**
     * @return true if the timeshift feature is on and the timeshift buffer size is at least 30720.
     */
    public static boolean hasFastCpu() {
        return (FeatureFlags.timeshiftFeature && com.britevan.eyetv.settings.GlobalSettings.timeshiftBufferSize.getValue() >= 30720);
    }

}
