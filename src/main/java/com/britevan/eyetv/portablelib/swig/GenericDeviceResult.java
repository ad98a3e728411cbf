/*
 * Lists generic device result codes as a type-safe constant class whose values line up with native
 * codes. Ok and NotOwning take their values from pglueJNI. Each later constant takes the previous
 * value plus one through swigNext, so NoSignal gets NotOwning's value plus one, and so on.
 * fromValue maps a native int back to its constant, and toString gives the native name.
 */
package com.britevan.eyetv.portablelib.swig;

public final class GenericDeviceResult {
  public final static GenericDeviceResult Ok = new GenericDeviceResult("kCEGenericDeviceResultOK", pglueJNI.kCEGenericDeviceResultOK_get());
  public final static GenericDeviceResult NotOwning = new GenericDeviceResult("kCEGenericDeviceResultNotOwning", pglueJNI.kCEGenericDeviceResultNotOwning_get());
  public final static GenericDeviceResult NoSignal = new GenericDeviceResult("kCEGenericDeviceResultNoSignal");
  public final static GenericDeviceResult BadParameter = new GenericDeviceResult("kCEGenericDeviceResultBadParameter");
  public final static GenericDeviceResult CommunicationError = new GenericDeviceResult("kCEGenericDeviceResultCommunicationError");
  public final static GenericDeviceResult TimeoutError = new GenericDeviceResult("kCEGenericDeviceResultTimeoutError");
  public final static GenericDeviceResult NotYet = new GenericDeviceResult("kCEGenericDeviceResultNotYet");
  public final static GenericDeviceResult OsError = new GenericDeviceResult("kCEGenericDeviceResultOSError");
  public final static GenericDeviceResult BadWeakPtr = new GenericDeviceResult("kCEGenericDeviceResultBadWeakPtr");
  public final static GenericDeviceResult UnknownCommand = new GenericDeviceResult("kCEGenericDeviceResultUnknownCommand");
  public final static GenericDeviceResult DeviceGone = new GenericDeviceResult("kCEGenericDeviceResultDeviceGone");
  public final static GenericDeviceResult Unsupported = new GenericDeviceResult("kCEGenericDeviceResultUnsupported");

  public final int getValue() { return swigValue; }
  @Override
  public String toString() { return swigName; }

  public static GenericDeviceResult fromValue(int swigValue) {
    // The fast path indexes swigValues directly when the constant at that position carries that
    // value. Otherwise a linear scan runs, and a value with no match throws
    // IllegalArgumentException. If the values ran from 0 to 11, fromValue(5) would return
    // TimeoutError directly, while 12 would throw.
    if (swigValue >= swigValues.length || swigValue < 0 || swigValues[swigValue].swigValue != swigValue) {
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + GenericDeviceResult.class + " with value " + swigValue);
    }
    return swigValues[swigValue];
  }

  private GenericDeviceResult(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private GenericDeviceResult(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * The order follows the declarations, which the index fast path needs. The array is built after
   * the constants because it comes later in the class, so none of its entries is null.
   */
  private static GenericDeviceResult[] swigValues = { Ok, NotOwning, NoSignal, BadParameter, CommunicationError, TimeoutError, NotYet, OsError, BadWeakPtr, UnknownCommand, DeviceGone, Unsupported };
  /**
   * This initializer runs after every constant has been built, since it comes later in the class,
   * so resetting the counter here does not change their values.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
