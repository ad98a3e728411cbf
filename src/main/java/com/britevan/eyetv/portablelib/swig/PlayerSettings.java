/*
 * Wraps a native settings structure through the JNI functions in pglueJNI: each instance keeps a
 * native pointer and an ownership flag, and each setter passes the pointer, this object and the
 * value to the native side. The no-argument constructor allocates the native structure and owns
 * it. release() frees it only when owned and then zeroes the pointer, and finalize() calls
 * release() in case nobody did.
 */
package com.britevan.eyetv.portablelib.swig;

public class PlayerSettings {
  private long nativePointer;
  protected boolean owned;

  public PlayerSettings(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePointer = cPtr;
  }

  /**
   * Returns 0 for a null object, so callers can hand a missing settings object to native code as a
   * null pointer.
   */
  public static long getCPtr(PlayerSettings obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  @Override
  protected void finalize() {
    this.release();
  }

  /**
   * Synchronized so that an explicit call and the finalizer cannot both delete the structure.
   * owned is cleared before the delete, so a second call never frees it twice.
   */
  public synchronized void release() {
    if (0 != nativePointer) {
      if (owned) {
        owned = false;
        pglueJNI.delete_PlayerSettings(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public PlayerSettings() {
    this(pglueJNI.new_PlayerSettings(), true);
  }

  public void setCountryCode(int value) {
    pglueJNI.PlayerSettings_countryCode_set(nativePointer, this, value);
  }

  public void setMaxDiskSizeMb(long value) {
    pglueJNI.PlayerSettings_maxDiskSizeMb_set(nativePointer, this, value);
  }

  public void setBasePath(String value) {
    pglueJNI.PlayerSettings_basePath_set(nativePointer, this, value);
  }

  public void setIsTablet(boolean value) {
    pglueJNI.PlayerSettings_isTablet_set(nativePointer, this, value);
  }

  public void setRecordingPath(String value) {
    pglueJNI.PlayerSettings_recordingPath_set(nativePointer, this, value);
  }

  public void setOutputHDAsHD(boolean value) {
    pglueJNI.PlayerSettings_outputHDAsHD_set(nativePointer, this, value);
  }

  public void setCountryCodeString(String value) {
    pglueJNI.PlayerSettings_countryCodeString_set(nativePointer, this, value);
  }

  public void setEnableHWDecoding(boolean value) {
    pglueJNI.PlayerSettings_enableHWDecoding_set(nativePointer, this, value);
  }

}
