/*
 * Wraps a native satellite info list through pglueJNI. The no-argument constructor allocates and
 * owns the list, size and getSatelliteInfo query it by handle, and release or finalization deletes
 * it once.
 */
package com.britevan.eyetv.portablelib.swig;

public class SatelliteInfoList {
  protected boolean owned;
  private long nativeHandle;

  public SatelliteInfoList() { this(pglueJNI.new_CEGenericDeviceSatelliteDetectionSatelliteInfoList__SWIG_0(), true); }

  public SatelliteInfoList(long pointer, boolean freeWhenDone) { owned = freeWhenDone; nativeHandle = pointer; }

  /**
   * The returned satellite info does not own its native memory, so it must not be used after this
   * list is released.
   */
  public eCEGenericDeviceSatelliteDetectionSatelliteInfo getSatelliteInfo(int entryId) { return new eCEGenericDeviceSatelliteDetectionSatelliteInfo(pglueJNI.CEGenericDeviceSatelliteDetectionSatelliteInfoList_get(nativeHandle, this, entryId), false); }

  /**
   * Only an owning wrapper deletes native memory. The handle is zeroed either way, so repeat calls
   * do nothing, and synchronized stops an explicit call and a finalizer call from both deleting.
   */
  public synchronized void release() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        pglueJNI.delete_CEGenericDeviceSatelliteDetectionSatelliteInfoList(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public long size() { return pglueJNI.CEGenericDeviceSatelliteDetectionSatelliteInfoList_size(nativeHandle, this); }

  @Override
  protected void finalize() { release(); }

}
