package com.britevan.eyetv.portablelib.swig;

/**
 * The commands a generic device runs asynchronously. Callbacks (CEDeviceCommandProgress,
 * CEDeviceCommandFinished, ...) name the command they report on by this value. The first value
 * comes from the engine, the others follow it in this order.
 */
public final class DeviceCommand {
  public final static DeviceCommand UNKNOWN = new DeviceCommand("kCEGenericDeviceCommandUnknown", pglueJNI.kCEGenericDeviceCommandUnknown_get());
  public final static DeviceCommand TUNE = new DeviceCommand("kCEGenericDeviceCommandTune");
  public final static DeviceCommand RELEASE_PLAYER = new DeviceCommand("kCEGenericDeviceCommandReleasePlayer");
  public final static DeviceCommand DOWNLOAD_CHANNELS = new DeviceCommand("kCEGenericDeviceCommandDownloadChannels");
  public final static DeviceCommand GET_PROPERTY = new DeviceCommand("kCEGenericDeviceCommandGetProperty");
  public final static DeviceCommand SET_PROPERTY = new DeviceCommand("kCEGenericDeviceCommandSetProperty");
  public final static DeviceCommand GET_CHANNEL_LIST = new DeviceCommand("kCEGenericDeviceCommandGetChannelList");
  public final static DeviceCommand FIRMWARE_UPDATE = new DeviceCommand("kCEGenericDeviceCommandFirmwareUpdate");

  public final int swigValue() {
    return swigValue;
  }

  public final int getValue() { return swigValue(); }

  public final int value() { return swigValue(); }

  @Override
  public String toString() {
    return swigName;
  }

  /**
   * Direct index when the value equals its position, otherwise a linear search; an unknown value
   * throws IllegalArgumentException.
   */
  public static DeviceCommand swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + DeviceCommand.class + " with value " + swigValue);
  }

  /**
   * Takes the value after the previous constant's.
   */
  private DeviceCommand(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private DeviceCommand(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Must stay below the constants, or it would be built before they exist and hold nulls.
   */
  private static DeviceCommand[] swigValues = { UNKNOWN, TUNE, RELEASE_PLAYER, DOWNLOAD_CHANNELS, GET_PROPERTY, SET_PROPERTY, GET_CHANNEL_LIST, FIRMWARE_UPDATE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
