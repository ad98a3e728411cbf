package com.britevan.eyetv.portablelib.swig;

/**
 * Wraps a native eCEGenericDeviceSatelliteDetectionSatelliteInfo: one satellite found by the
 * satellite detection, with the DiSEqC position (slot) it was seen on.
 */
public class eCEGenericDeviceSatelliteDetectionSatelliteInfo {
  private long nativeHandle;
  protected boolean owned;

  /**
   * Entries from SatelliteInfoList are not owned; they live as long as their list.
   */
  public eCEGenericDeviceSatelliteDetectionSatelliteInfo(long handle, boolean shouldDestroy) {
    this.owned = shouldDestroy;
    this.nativeHandle = handle;
  }

  public synchronized void dispose() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        pglueJNI.delete_eCEGenericDeviceSatelliteDetectionSatelliteInfo(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  protected void finalize() {
    dispose();
  }

  public String getName() {
    return pglueJNI.eCEGenericDeviceSatelliteDetectionSatelliteInfo_name_get(nativeHandle, this);
  }

  public int getOrbitalPosition() {
    return pglueJNI.eCEGenericDeviceSatelliteDetectionSatelliteInfo_orbitalPosition_get(nativeHandle, this);
  }

  public int getSlot() {
    return pglueJNI.eCEGenericDeviceSatelliteDetectionSatelliteInfo_diseqcPosition_get(nativeHandle, this);
  }

}
