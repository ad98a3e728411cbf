package com.britevan.eyetv.portablelib.swig;

/**
 * Transponder modulation for a scan. The first value comes from the engine, the others follow
 * it in this order.
 */
public final class Modulation {
  public final static Modulation UNKNOWN = new Modulation("kStreamScannerTransponderModulation_Unknown", pglueJNI.kStreamScannerTransponderModulation_Unknown_get());
  public final static Modulation QPSK = new Modulation("kStreamScannerTransponderModulation_QPSK");
  public final static Modulation PSK_8 = new Modulation("kStreamScannerTransponderModulation_8PSK");
  public final static Modulation QAM_64 = new Modulation("kStreamScannerTransponderModulation_QAM64");
  public final static Modulation QAM_256 = new Modulation("kStreamScannerTransponderModulation_QAM256");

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
  public static Modulation swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + Modulation.class + " with value " + swigValue);
  }

  /**
   * Takes the value after the previous constant's.
   */
  private Modulation(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private Modulation(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Must stay below the constants, or it would be built before they exist and hold nulls.
   */
  private static Modulation[] swigValues = { UNKNOWN, QPSK, PSK_8, QAM_64, QAM_256 };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
