/*
 * Holds library-wide options in a native struct. The no-argument constructor allocates one and
 * owns it, each setter writes one field, and a few getters read the codec support flags back. The
 * object is handed to GeneralSWI.initialize through nativeHandleOf. Only an owned struct is
 * deleted by dispose or finalize, and the handle is zeroed either way.
 */
package com.britevan.eyetv.portablelib.swig;

//GlobalSettings is used to hold global options for the native library.

public class GlobalSettings {
  private long nativeHandle;
  protected boolean owned;
  
  public GlobalSettings(long handle, boolean shouldDestroy) {
    this.owned = shouldDestroy;
    this.nativeHandle = handle;
  }
  
  /**
   * Static so that a null reference can be passed: it returns zero instead of throwing.
   */
  public static long nativeHandleOf(GlobalSettings obj) {
    return obj == null ? 0L : obj.nativeHandle;
  }
  
  /**
   * Allocates a new native struct and takes ownership, so dispose or finalize will delete it.
   */
  public GlobalSettings() {
    this(pglueJNI.new_GlobalSettings(), true);
  }

  /**
   * Idempotent: owned is cleared before the delete and the handle is zeroed afterwards, so later
   * calls skip both steps.
   */
  public synchronized void dispose() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        pglueJNI.delete_GlobalSettings(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public void setOpenGLScreenshotBytesPerPixel(int v) {
    pglueJNI.GlobalSettings_openGLScreenshotBytesPerPixel_set(nativeHandle, this, v);
  }

  public void setOpenGLScreenshotFormat(long v) {
    pglueJNI.GlobalSettings_openGLScreenshotFormat_set(nativeHandle, this, v);
  }

  public void setDyle(DyleSettings v) {
    pglueJNI.GlobalSettings_dyle_set(nativeHandle, this, DyleSettings.getCPtr(v), v);
  }

  public void setAppLabelAndVersion(String v) {
    pglueJNI.GlobalSettings_appLabelAndVersion_set(nativeHandle, this, v);
  }

  public void setSupportH264(boolean v) {
    pglueJNI.GlobalSettings_supportH264_set(nativeHandle, this, v);
  }

  public void setOpenGLScreenshotType(long v) {
    pglueJNI.GlobalSettings_openGLScreenshotType_set(nativeHandle, this, v);
  }

  public void setConfigurationFolderPath(String v) {
    pglueJNI.GlobalSettings_configurationFolderPath_set(nativeHandle, this, v);
  }

  public void setSupportHdMpeg(boolean v) {
    pglueJNI.GlobalSettings_supportHdMpeg_set(nativeHandle, this, v);
  }

  /**
   * Only the three codec support flags have getters. The paths and the other fields can be written
   * from Java but not read back.
   */
  public boolean getSupportH264() {
    return pglueJNI.GlobalSettings_supportH264_get(nativeHandle, this);
  }

  public void setDumpOutputFolderPath(String v) {
    pglueJNI.GlobalSettings_dumpOutputFolderPath_set(nativeHandle, this, v);
  }

  public void setSupportHdH264(boolean v) {
    pglueJNI.GlobalSettings_supportHdH264_set(nativeHandle, this, v);
  }

  public boolean getSupportHdMpeg() {
    return pglueJNI.GlobalSettings_supportHdMpeg_get(nativeHandle, this);
  }

  public void setResourcesFolderPath(String v) {
    pglueJNI.GlobalSettings_resourcesFolderPath_set(nativeHandle, this, v);
  }

  public boolean getSupportHdH264() {
    return pglueJNI.GlobalSettings_supportHdH264_get(nativeHandle, this);
  }

  public void setDeviceName(String v) {
    pglueJNI.GlobalSettings_deviceName_set(nativeHandle, this, v);
  }

  public void setDeviceUuid(String v) {
    pglueJNI.GlobalSettings_deviceUUID_set(nativeHandle, this, v);
  }

  @Override
  protected void finalize() {
    dispose();
  }

  public void setOpenGlConfiguration(String v) {
    pglueJNI.GlobalSettings_openGLConfiguration_set(nativeHandle, this, v);
  }

  public void setLibFolderPath(String v) {
    pglueJNI.GlobalSettings_libFolderPath_set(nativeHandle, this, v);
  }

}
