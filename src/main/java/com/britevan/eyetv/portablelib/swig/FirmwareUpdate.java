package com.britevan.eyetv.portablelib.swig;

/**
 * Wraps a native FirmwareUpdate: whether the device needs the firmware that ships with the app,
 * and the two version strings. Returned by GenDevice.getNeedsFirmwareUpdate.
 */
public class FirmwareUpdate {
  private long nativeHandle;
  protected boolean owned;

  public FirmwareUpdate(long handle, boolean shouldDestroy) {
    this.owned = shouldDestroy;
    this.nativeHandle = handle;
  }

  public static long getCPtr(FirmwareUpdate obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public synchronized void dispose() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        pglueJNI.delete_FirmwareUpdate(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  protected void finalize() {
    dispose();
  }

  public boolean updateAvailable() {
    return pglueJNI.FirmwareUpdate_required_get(nativeHandle, this);
  }

  /**
   * The version running on the device.
   */
  public String getCurrentVersion() {
    return pglueJNI.FirmwareUpdate_oldVersion_get(nativeHandle, this);
  }

  /**
   * The version an update would install.
   */
  public String getTargetVersion() {
    return pglueJNI.FirmwareUpdate_newVersion_get(nativeHandle, this);
  }

}
