package com.britevan.eyetv.portablelib.swig;

/**
 * How the player scales the picture. NONE is what a device without a player reports; every
 * other value comes from the engine.
 */
public final class ZoomType {
  public final static ZoomType NONE = new ZoomType("kZoomTypeNone", -1);
  public final static ZoomType BLACK_BARS = new ZoomType("kZoomTypeBlackBars", pglueJNI.kZoomTypeBlackBars_get());
  public final static ZoomType NO_BARS = new ZoomType("kZoomTypeNoBlackBars", pglueJNI.kZoomTypeNoBlackBars_get());
  public final static ZoomType X1 = new ZoomType("kZoomType1x", pglueJNI.kZoomType1x_get());
  public final static ZoomType X15 = new ZoomType("kZoomType15x", pglueJNI.kZoomType15x_get());
  public final static ZoomType X2 = new ZoomType("kZoomType2x", pglueJNI.kZoomType2x_get());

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
  public static ZoomType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ZoomType.class + " with value " + swigValue);
  }

  /**
   * Takes the value after the previous constant's.
   */
  private ZoomType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ZoomType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Must stay below the constants, or it would be built before they exist and hold nulls.
   */
  private static ZoomType[] swigValues = { NONE, BLACK_BARS, NO_BARS, X1, X15, X2 };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
