package com.britevan.eyetv.portablelib.swig;

/**
 * The stream type the player reports for its video or audio stream (a tsPESType value). Only the
 * two values the player status check tells apart have names: NONE when no stream of that kind
 * was found, UNSUPPORTED when the stream's codec cannot be decoded.
 */
public final class CodecType {
  public final static CodecType NONE = new CodecType("tsPESType_Unknown", pglueJNI.tsPESType_Unknown_get());
  public final static CodecType UNSUPPORTED = new CodecType("tsPESType_Unsupported", pglueJNI.tsPESType_Unsupported_get());

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  /**
   * Any other stream type (MPEG-2, H.264, AC-3, ...) is a playable codec; it gets an unnamed
   * instance carrying its value, so the caller can still compare and log swigValue().
   */
  public static CodecType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    return new CodecType("tsPESType", swigValue);
  }

  private CodecType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static CodecType[] swigValues = { NONE, UNSUPPORTED };
  private final int swigValue;
  private final String swigName;
}
