package com.britevan.eyetv.portablelib.swig;

/**
 * Wraps a native eCEGenericDeviceSatelliteDetectionState: one progress report of the satellite
 * detection. It walks the DiSEqC positions, for each the DiSEqC stages, then the satellites and
 * their transponders; each level reports its index and count. When finished, getSatellites holds
 * what was found.
 */
public class SampleData {
  private long nativeHandle;
  protected boolean owned;

  public SampleData(long handle, boolean shouldDestroy) {
    this.owned = shouldDestroy;
    this.nativeHandle = handle;
  }

  public static long getCPtr(SampleData obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public synchronized void dispose() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        pglueJNI.delete_eCEGenericDeviceSatelliteDetectionState(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  protected void finalize() {
    dispose();
  }

  public int getPosition() {
    return pglueJNI.eCEGenericDeviceSatelliteDetectionState_diseqcIndex_get(nativeHandle, this);
  }

  public int getPositionCount() {
    return pglueJNI.eCEGenericDeviceSatelliteDetectionState_diseqcCount_get(nativeHandle, this);
  }

  public int getStage() {
    return pglueJNI.eCEGenericDeviceSatelliteDetectionState_diseqcStageIndex_get(nativeHandle, this);
  }

  public int getStageCount() {
    return pglueJNI.eCEGenericDeviceSatelliteDetectionState_diseqcStageCount_get(nativeHandle, this);
  }

  public int getStep() {
    return pglueJNI.eCEGenericDeviceSatelliteDetectionState_satelliteIndex_get(nativeHandle, this);
  }

  public int getStepCount() {
    return pglueJNI.eCEGenericDeviceSatelliteDetectionState_satelliteCount_get(nativeHandle, this);
  }

  public int getSubStep() {
    return pglueJNI.eCEGenericDeviceSatelliteDetectionState_transponderIndex_get(nativeHandle, this);
  }

  public int getSubStepCount() {
    return pglueJNI.eCEGenericDeviceSatelliteDetectionState_transponderCount_get(nativeHandle, this);
  }

  public boolean isComplete() {
    return pglueJNI.eCEGenericDeviceSatelliteDetectionState_finished_get(nativeHandle, this);
  }

  /**
   * The list belongs to this state, so it is not owned and must not outlive it.
   */
  public SatelliteInfoList getSatellites() {
    return new SatelliteInfoList(pglueJNI.eCEGenericDeviceSatelliteDetectionState_foundSatellites_get(nativeHandle, this), false);
  }

}
