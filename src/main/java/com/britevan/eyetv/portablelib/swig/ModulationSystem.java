package com.britevan.eyetv.portablelib.swig;

/**
 * Transponder delivery system for a satellite scan. The first value comes from the engine, the
 * others follow it in this order.
 */
public final class ModulationSystem {
  public final static ModulationSystem UNKNOWN = new ModulationSystem("kStreamScannerTransponderModulationSystem_Unknown", pglueJNI.kStreamScannerTransponderModulationSystem_Unknown_get());
  public final static ModulationSystem DVB_S = new ModulationSystem("kStreamScannerTransponderModulationSystem_DVBS");
  public final static ModulationSystem DVB_S2 = new ModulationSystem("kStreamScannerTransponderModulationSystem_DVBS2");

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  /**
   * Direct index when the value equals its position, otherwise a linear search; an unknown value
   * throws IllegalArgumentException.
   */
  public static ModulationSystem swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ModulationSystem.class + " with value " + swigValue);
  }

  /**
   * Takes the value after the previous constant's.
   */
  private ModulationSystem(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ModulationSystem(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Must stay below the constants, or it would be built before they exist and hold nulls.
   */
  private static ModulationSystem[] swigValues = { UNKNOWN, DVB_S, DVB_S2 };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
