package com.britevan.eyetv.portablelib.swig;

/**
 * Wraps a native DyleSettings: the Dyle mobile TV feature switches, handed to the engine through
 * GlobalSettings.setDyle. Its fields can only be written from Java.
 */
public class DyleSettings {
  private long nativeHandle;
  protected boolean owned;

  public DyleSettings(long handle, boolean shouldDestroy) {
    this.owned = shouldDestroy;
    this.nativeHandle = handle;
  }

  /**
   * Allocates fresh native settings and owns them.
   */
  public DyleSettings() {
    this(pglueJNI.new_DyleSettings(), true);
  }

  public static long getCPtr(DyleSettings obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public synchronized void dispose() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        pglueJNI.delete_DyleSettings(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  protected void finalize() {
    dispose();
  }

  public void setExpway(boolean v) {
    pglueJNI.DyleSettings_featureExpway_set(nativeHandle, this, v);
  }

  public void setDrm(boolean v) {
    pglueJNI.DyleSettings_featureDrm_set(nativeHandle, this, v);
  }

  public void setDrmBackupDevice(boolean v) {
    pglueJNI.DyleSettings_featureDrmBackup_set(nativeHandle, this, v);
  }

}
