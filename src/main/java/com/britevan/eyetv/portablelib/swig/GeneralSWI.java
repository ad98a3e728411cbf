/*
 * Forwards library-wide calls to native code through one handle. These cover startup through
 * initialize and drmInit, app lifecycle and location notices, guide data for each channel, loading
 * and saving channel lists as JSON, and hardware capability queries. The handle and owned flag
 * follow the same rule as the other wrappers: dispose, which finalize also runs, deletes the
 * native object only when owned and then zeroes the handle. createInstance wraps its handle with
 * owned false, so Java never deletes that instance.
 */
package com.britevan.eyetv.portablelib.swig;

//GeneralSWI is a C/Java interface for general functions of the native library.

public class GeneralSWI {
  private long nativeHandle;
  protected boolean owned;
  
  public GeneralSWI(long nativeHandle, boolean owned) {
    this.owned = owned;
    this.nativeHandle = nativeHandle;
  }

  public int drmCheckForKeyUpdate(boolean isA) {
    return pglueJNI.GeneralSWI_drmCheckForKeyUpdate(nativeHandle, this, isA);
  }

  /**
   * The returned LongVector is wrapped as owned and frees its native storage on dispose or
   * finalize. A zero pointer is still wrapped rather than turned into null.
   */
  public LongVector getEpgForChannel(StoredChannel aChannel, boolean aRequestServerData, long firstProgramTime, long lastProgramTime) {
    return new LongVector(pglueJNI.GeneralSWI_getEPGForChannel(nativeHandle, this, StoredChannel.getPointer(aChannel), aChannel, aRequestServerData, firstProgramTime, lastProgramTime), true);
  }

  public String getUnicableManufacturer(int aMnfShortcutId) {
    return pglueJNI.GeneralSWI_getUnicableManufacturer(nativeHandle, this, aMnfShortcutId);
  }

  public String getUnicableProduct(int aMnfId, int aPrdId) {
    return pglueJNI.GeneralSWI_getUnicableProduct(nativeHandle, this, aMnfId, aPrdId);
  }

  public String calibrateVideo(int aDeviceIoType, boolean aCalibrateAA, Object aContext, String aFilePath, int drawWidth, int drawHeight) {
    return pglueJNI.GeneralSWI_calibrateVideo(nativeHandle, this, aDeviceIoType, aCalibrateAA, aContext, aFilePath, drawWidth, drawHeight);
  }

  public String getBroadcasterIconId(String anEitOriginalNetworkIdStr, String anEitTransportStreamIdStr, int anEitServiceId, String anLcnStr) {
    return pglueJNI.GeneralSWI_getBroadcasterIDIcon(nativeHandle, this, anEitOriginalNetworkIdStr, anEitTransportStreamIdStr, anEitServiceId, anLcnStr);
  }

  /**
   * A second call finds a zero handle and returns. owned is cleared before the native delete, so
   * the delete runs at most once.
   */
  public synchronized void dispose() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        pglueJNI.delete_GeneralSWI(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public void amStartStopService(StartStopService aStartStopService) {
    pglueJNI.GeneralSWI_amStartStopService(nativeHandle, this, StartStopService.getPointer(aStartStopService), aStartStopService);
  }

  public void storeChannelListToJson(StoredChannelList aChannelList, String aStrFilePath) {
    pglueJNI.GeneralSWI_storeChannelListToJson(nativeHandle, this, StoredChannelList.getPointer(aChannelList), aChannelList, aStrFilePath);
  }

  /**
   * settings goes through GlobalSettings.nativeHandleOf, so a null settings arrives as a zero
   * handle. The Java object is also passed along.
   */
  public void initialize(GlobalSettings settings) {
    pglueJNI.GeneralSWI_initialize(nativeHandle, this, GlobalSettings.nativeHandleOf(settings), settings);
  }

  /**
   * Location2.nativeHandleOf turns a null location into a zero handle before the native call.
   */
  public void amLocationUpdate(Location2 aLocation) {
    pglueJNI.GeneralSWI_amLocationUpdate(nativeHandle, this, Location2.nativeHandleOf(aLocation), aLocation);
  }

  public void amSetRegistration(Registration aRegistration) {
    pglueJNI.GeneralSWI_amSetRegistration(nativeHandle, this, Registration.getCPtr(aRegistration), aRegistration);
  }

  public void drmInit(String aUrlMigrationString) {
    pglueJNI.GeneralSWI_drmInit(nativeHandle, this, aUrlMigrationString);
  }

  public boolean resetBitmap(Object aContext) {
    return pglueJNI.GeneralSWI_resetBitmap(nativeHandle, this, aContext);
  }

  /**
   * Takes the same channel and time range arguments as getEpgForChannel, but returns only an int
   * count instead of a vector.
   */
  public int getEpgEntryCountForChannel(StoredChannel aChannel, boolean aRequestServerData, long firstProgramTime, long lastProgramTime) {
    return pglueJNI.GeneralSWI_getEpgNumEntriesForChannel(nativeHandle, this, StoredChannel.getPointer(aChannel), aChannel, aRequestServerData, firstProgramTime, lastProgramTime);
  }

  /**
   * The loaded list is wrapped as owned, so the caller's dispose or finalize frees it. A zero
   * pointer is not turned into null.
   */
  public StoredChannelList loadChannelListFromJson(String aStrFilePath) {
    return new StoredChannelList(pglueJNI.GeneralSWI_loadChannelListFromJson(nativeHandle, this, aStrFilePath), true);
  }

  public void amForeground() {
    pglueJNI.GeneralSWI_amForeground(nativeHandle, this);
  }

  public void amBackground() {
    pglueJNI.GeneralSWI_amBackground(nativeHandle, this);
  }

  public void amSendLog() {
    pglueJNI.GeneralSWI_amSendLog(nativeHandle, this);
  }

  public int drmGetLastRemoteUpdateStatus() {
    return pglueJNI.GeneralSWI_drmGetLastRemoteUpdateStatus(nativeHandle, this);
  }

  @Override
  protected void finalize() {
    dispose();
  }

  public int getCpuSpeedMHz() {
    return pglueJNI.GeneralSWI_getCPUSpeedMHz(nativeHandle, this);
  }

  public int getCpuCount() {
    return pglueJNI.GeneralSWI_getCPUCount(nativeHandle, this);
  }

  public boolean isNeonAvailable() {
    return pglueJNI.GeneralSWI_isNEONAvailable(nativeHandle, this);
  }

  public boolean isHardwareDecodingAvailable() {
    return pglueJNI.GeneralSWI_isHardwareDecodingAvailable(nativeHandle, this);
  }

  public boolean isHardwareDecodingDefault() {
    return pglueJNI.GeneralSWI_isHardwareDecodingTheDefaultChoice(nativeHandle, this);
  }

  public int getGlobalBrokenPacketCount() {
    return pglueJNI.GeneralSWI_getGlobalBrokenPacketCount(nativeHandle, this);
  }

  /**
   * A zero handle yields null. Otherwise owned is false, so dispose on this instance only clears
   * the handle and never deletes the native object.
   */
  public static GeneralSWI createInstance() {
    long ptr = pglueJNI.GeneralSWI_createInstance();
    return (ptr == 0) ? null : new GeneralSWI(ptr, false);
  }

}
