/*
 * Gives each tuner type a typed constant whose int value is read from the native engine when this
 * class loads. swigValue and getValue return that int, toString returns the engine name, and
 * swigToEnum maps an int back to its constant. swigToEnum looks up one value at a time, not the OR
 * of several, and throws for any int no constant holds.
 */
package com.britevan.eyetv.portablelib.swig;

/**
 * Tuner types of a generic device, as bit flags. The TunerTypes property holds the OR of the
 * types a device supports. Each value comes from the engine.
 */
public final class DeviceConstants {
  public final static DeviceConstants NONE = new DeviceConstants("kCEGEnericDeviceTunerTypeNone", pglueJNI.kCEGEnericDeviceTunerTypeNone_get());
  public final static DeviceConstants DVB_T = new DeviceConstants("kCEGEnericDeviceTunerTypeDVBT", pglueJNI.kCEGEnericDeviceTunerTypeDVBT_get());
  public final static DeviceConstants DVB_S = new DeviceConstants("kCEGEnericDeviceTunerTypeDVBS", pglueJNI.kCEGEnericDeviceTunerTypeDVBS_get());
  public final static DeviceConstants DVB_C = new DeviceConstants("kCEGEnericDeviceTunerTypeDVBC", pglueJNI.kCEGEnericDeviceTunerTypeDVBC_get());
  public final static DeviceConstants ATSC = new DeviceConstants("kCEGEnericDeviceTunerTypeATSC", pglueJNI.kCEGEnericDeviceTunerTypeATSC_get());
  public final static DeviceConstants DAB = new DeviceConstants("kCEGEnericDeviceTunerTypeDAB", pglueJNI.kCEGEnericDeviceTunerTypeDAB_get());
  public final static DeviceConstants ISDB_T = new DeviceConstants("kCEGEnericDeviceTunerTypeISDBT", pglueJNI.kCEGEnericDeviceTunerTypeISDBT_get());
  public final static DeviceConstants JSON = new DeviceConstants("kCEGEnericDeviceTunerTypeJSON", pglueJNI.kCEGEnericDeviceTunerTypeJSON_get());
  public final static DeviceConstants CMMB = new DeviceConstants("kCEGEnericDeviceTunerTypeCMMB", pglueJNI.kCEGEnericDeviceTunerTypeCMMB_get());
  public final static DeviceConstants VCN = new DeviceConstants("kCEGEnericDeviceTunerTypeVCN", pglueJNI.kCEGEnericDeviceTunerTypeVCN_get());

  public final int swigValue() {
    return swigValue;
  }

  public final int getValue() { return swigValue(); }

  @Override
  public String toString() {
    return swigName;
  }

  /**
   * Direct index when the value equals its position, otherwise a linear search; an unknown value
   * throws IllegalArgumentException.
   */
  public static DeviceConstants swigToEnum(int swigValue) {
    // The shortcut hits only when a value equals its array position; a flag value such as 4, held
    // by the constant at index 2, misses it and is found by the loop below.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + DeviceConstants.class + " with value " + swigValue);
  }

  /**
   * Takes the value after the previous constant's.
   */
  private DeviceConstants(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Besides the engine value, it sets swigNext to one past it, which only the one-argument
   * constructor reads; every constant here uses this constructor.
   */
  private DeviceConstants(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Lists all ten constants in declaration order, which swigToEnum's index shortcut relies on. It
   * is initialised after them, so it holds no nulls.
   */
  private static DeviceConstants[] swigValues = { NONE, DVB_T, DVB_S, DVB_C, ATSC, DAB, ISDB_T, JSON, CMMB, VCN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
