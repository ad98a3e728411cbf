/*
 * Wraps one native device object behind a long handle and forwards each call to the native glue
 * class, passing both the handle and the wrapper itself. The owned flag decides whether this
 * wrapper frees the native object: dispose, which finalize also runs, deletes it only when owned
 * and then zeroes the handle. createInstance returns only a raw handle, which a caller wraps with
 * the constructor. The create...Device methods set up a device of a given kind on that instance,
 * and the tuning, streaming, property and scan calls then act on it.
 */
package com.britevan.eyetv.portablelib.swig;

/**
 * GenDevice represents (the interface to) a HW device. 
 * GenDevice is a generic interface to any device and abstracts differences
 * specific to individual devices. 
 */
public class GenDevice {
  /**
   * Address of the native object. It is zero once disposed, and after that every forwarding method
   * passes zero to native code.
   */
  private long nativeHandle;
  /**
   * True when this wrapper must delete the native object. dispose clears it, so the deletion
   * happens at most once.
   */
  protected boolean owned;
  
  public GenDevice(long nativeHandle, boolean owned) {
    this.owned = owned;
    this.nativeHandle = nativeHandle;
  }
  
  /**
   * Static, so it needs no instance. command is dereferenced for its native value, so a null
   * command throws NullPointerException before any native call.
   */
  public static String getCommandName(DeviceCommand command) {
    return pglueJNI.GenDevice_getCommandName(command.swigValue());
  }

  /**
   * The native int result is converted through GenericDeviceResult.fromValue. The channel is
   * passed both as its native pointer and as the Java object.
   */
  public GenericDeviceResult tuneChannel(StoredChannel channel, boolean isA) {
    return GenericDeviceResult.fromValue(pglueJNI.GenDevice_tuneChannel(nativeHandle, this, StoredChannel.getPointer(channel), channel, isA));
  }

  public GenericDeviceResult configureTranscoder(StoredChannel channel, boolean isA, String transcoderSettings) {
    return GenericDeviceResult.fromValue(pglueJNI.GenDevice_configureTranscoder__SWIG_0(nativeHandle, this, StoredChannel.getPointer(channel), channel, isA, transcoderSettings));
  }

  public GenericDeviceResult stopStreaming(boolean isA) {
    return GenericDeviceResult.fromValue(pglueJNI.GenDevice_stopStreaming(nativeHandle, this, isA));
  }

  /**
   * Synchronized and idempotent: a second call finds a zero handle and does nothing. owned is
   * cleared before the native delete, so a repeated call cannot delete twice. A handle that is not
   * owned is only forgotten, never deleted.
   */
  public synchronized void dispose() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        pglueJNI.delete_GenDevice(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public void setScalarProperty(int aPropertyId, long aValue) {
    pglueJNI.GenDevice_setPropertyScalarValue(nativeHandle, this, aPropertyId, aValue);
  }

  public void setStringProperty(int aPropertyId, String aValue) {
    pglueJNI.GenDevice_setPropertyStringValue(nativeHandle, this, aPropertyId, aValue);
  }

  public void setJavaDelegate(Object anObserver) {
    pglueJNI.GenDevice_setJavaDelegate(nativeHandle, this, anObserver);
  }

  public void initializeDevice(String anInitializeDeviceString) {
    pglueJNI.GenDevice_initializeDevice(nativeHandle, this, anInitializeDeviceString);
  }

  public void createNetstreamDevice(String aDevicePath, String aDeviceKey) {
    pglueJNI.GenDevice_createNetstreamDevice(nativeHandle, this, aDevicePath, aDeviceKey);
  }

  public void createTivizenDevice(String aDevicePath, String aDeviceKey, int isSimulator, int fwCapabilities) {
    pglueJNI.GenDevice_createTivizenDevice(nativeHandle, this, aDevicePath, aDeviceKey, isSimulator, fwCapabilities);
  }

  public void createMicroDeviceBridge(String aDevicePath, String aDeviceKey, int isSimulator, int fwCapabilities, long filler, Object observer) {
    pglueJNI.GenDevice_createMicroDeviceJavaBridge(nativeHandle, this, aDevicePath, aDeviceKey, isSimulator, fwCapabilities, filler, observer);
  }

  public void createMeronDevice(String aDevicePath, String aDeviceKey, int isSimulator, int fwCapabilities, long fwPlatform, boolean isNet) {
    pglueJNI.GenDevice_createMeronDevice(nativeHandle, this, aDevicePath, aDeviceKey, isSimulator, fwCapabilities, fwPlatform, isNet);
  }

  public void createAfatechDeviceBridge(String aDeviceListPath, String anArgsString, int isShared, int fwCapabilities, Object observer) {
    pglueJNI.GenDevice_createAfatechDeviceJavaBridge(nativeHandle, this, aDeviceListPath, anArgsString, isShared, fwCapabilities, observer);
  }

  public void createFileDevice(String aId, String aRootFolder, int aFwCapabilities, long simFlags) {
    pglueJNI.GenDevice_createFileDevice(nativeHandle, this, aId, aRootFolder, aFwCapabilities, simFlags);
  }

  public void createSatIpDevice(String aDevicePath, String aDeviceKey, int aFwCapabilities, String anUuidStr, String aSerialNumber, String aName, String aModelNo, String aModelName) {
    pglueJNI.GenDevice_createSATIPDevice(nativeHandle, this, aDevicePath, aDeviceKey, aFwCapabilities, anUuidStr, aSerialNumber, aName, aModelNo, aModelName);
  }

  public boolean hasProperty(int aPropertyId) {
    return pglueJNI.GenDevice_hasProperty(nativeHandle, this, aPropertyId);
  }

  /**
   * theOptions is dereferenced, so it must not be null. Either IntVector may be null, because
   * nativeHandleOf turns null into a zero handle.
   */
  public boolean startAutoscanAsync(String anAutoscanOptions, AutoscanOptions theOptions, IntVector aProgId, IntVector aFrequencyId) {
    return pglueJNI.GenDevice_startAutoscanAsync(nativeHandle, this, anAutoscanOptions, theOptions.swigValue(), IntVector.nativeHandleOf(aProgId), aProgId, IntVector.nativeHandleOf(aFrequencyId), aFrequencyId);
  }

  public int willRebootForCountryCode(String aCountryCode) {
    return pglueJNI.GenDevice_willRebootForCountryCode(nativeHandle, this, aCountryCode);
  }

  /**
   * Nothing comes back from this call. Despite the parameter name, any property id is forwarded.
   */
  public void requestAsyncProperty(int kNmPropertyIdStations) {
    pglueJNI.GenDevice_getAsyncProperty(nativeHandle, this, kNmPropertyIdStations);
  }

  public void setJsonStringProperty(int aPropertyId, String aValue) {
    pglueJNI.GenDevice_setPropertyJsonStringValue(nativeHandle, this, aPropertyId, aValue);
  }

  /**
   * A zero pointer from native code becomes null. Otherwise the Property wrapper is created with
   * owned false, so disposing it never frees the native property.
   */
  public Property getCachedProperty(int kNmPropertyIdDeviceInfo) {
    long cPtr = pglueJNI.GenDevice_getCachedProperty(nativeHandle, this, kNmPropertyIdDeviceInfo);
    return (cPtr == 0) ? null : new Property(cPtr, false);
  }

  public void finishCreateDevice() {
    pglueJNI.GenDevice_finishCreateDevice(nativeHandle, this);
  }

  public boolean downloadChannelList(int aChannelListId, String aRequestedPlaylist) {
    return pglueJNI.GenDevice_downloadChannelList(nativeHandle, this, aChannelListId, aRequestedPlaylist);
  }

  public void releaseDevice() {
    pglueJNI.GenDevice_releaseDevice(nativeHandle, this);
  }

  public GenericDeviceResult startStreaming() {
    return GenericDeviceResult.fromValue(pglueJNI.GenDevice_startStreaming(nativeHandle, this));
  }

  /**
   * Unlike getCachedProperty, the result is wrapped as owned, so its dispose or finalize deletes
   * the native object. A zero pointer is not turned into null here.
   */
  public FirmwareUpdate getNeedsFirmwareUpdate() {
    return new FirmwareUpdate(pglueJNI.GenDevice_getNeedsFirmwareUpdate(nativeHandle, this), true);
  }

  /**
   * Frees an owned native object when the wrapper is collected, if dispose was not called earlier.
   */
  @Override
  protected void finalize() {
    dispose();
  }

  public String getFirmwarePath() {
    return pglueJNI.GenDevice_getFirmwarePath(nativeHandle, this);
  }

  public void startSatelliteDetection() {
    pglueJNI.GenDevice_startSatelliteDetection(nativeHandle, this);
  }

  public void stopSatelliteDetection() {
    pglueJNI.GenDevice_stopSatelliteDetection(nativeHandle, this);
  }

  public int createPlayer() {
    return pglueJNI.GenDevice_createPlayer(nativeHandle, this);
  }

  /**
   * Returns a raw handle, not a wrapper. The caller chooses the owned flag when it passes the
   * handle to the constructor.
   */
  public static long createInstance() {
    return pglueJNI.GenDevice_createInstance();
  }

}
