package com.britevan.eyetv.portablelib.swig;

/**
 * What an autoscan (GenDevice.startAutoscanAsync) searches: the default (terrestrial) band plan of
 * the country, the given cable frequencies, or the given satellite transponders.
 */
public final class AutoscanOptions {
  public final static AutoscanOptions DEFAULT = new AutoscanOptions("kAutoscanOptionsDefault");
  public final static AutoscanOptions CABLE = new AutoscanOptions("kAutoscanOptionsCable");
  public final static AutoscanOptions SATELLITE = new AutoscanOptions("kAutoscanOptionsSatellite");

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
  public static AutoscanOptions swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AutoscanOptions.class + " with value " + swigValue);
  }

  /**
   * Takes the value after the previous constant's.
   */
  private AutoscanOptions(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private AutoscanOptions(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Must stay below the constants, or it would be built before they exist and hold nulls.
   */
  private static AutoscanOptions[] swigValues = { DEFAULT, CABLE, SATELLITE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
