package com.britevan.eyetv.portablelib.swig;

/**
 * Trick-play modes of the player, passed with their argument to PlayerSWI.setTrickPlayMode.
 * The first value comes from the engine, the others follow it in this order.
 */
public final class PlayerProperty {
  public final static PlayerProperty NONE = new PlayerProperty("kCTSPlayerTrickPlayMode_None", pglueJNI.kCTSPlayerTrickPlayMode_None_get());
  public final static PlayerProperty PLAY = new PlayerProperty("kCTSPlayerTrickPlayMode_Play");
  public final static PlayerProperty POSITION = new PlayerProperty("kCTSPlayerTrickPlayMode_Position");
  public final static PlayerProperty SPEED = new PlayerProperty("kCTSPlayerTrickPlayMode_Speed");
  public final static PlayerProperty SKIP = new PlayerProperty("kCTSPlayerTrickPlayMode_Skip");
  public final static PlayerProperty START_TIME = new PlayerProperty("kCTSPlayerTrickPlayMode_StartTime");
  public final static PlayerProperty END_TIME = new PlayerProperty("kCTSPlayerTrickPlayMode_EndTime");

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
  public static PlayerProperty swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + PlayerProperty.class + " with value " + swigValue);
  }

  /**
   * Takes the value after the previous constant's.
   */
  private PlayerProperty(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private PlayerProperty(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Must stay below the constants, or it would be built before they exist and hold nulls.
   */
  private static PlayerProperty[] swigValues = { NONE, PLAY, POSITION, SPEED, SKIP, START_TIME, END_TIME };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
