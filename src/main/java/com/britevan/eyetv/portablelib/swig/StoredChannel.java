/*
 * Wraps a native stored channel through pglueJNI. Instances come from deserializeFromJson, which
 * returns an owning wrapper, or from the pointer constructor. The getters and setters pass the
 * handle to native code, serializeToJson produces JSON text, and release or finalize deletes the
 * native object once if it is owned.
 */
package com.britevan.eyetv.portablelib.swig;

public class StoredChannel {
  protected boolean owned;
  private long nativeHandle;

  public StoredChannel(long pointer, boolean freeWhenDone) { owned = freeWhenDone; nativeHandle = pointer; }

  /**
   * Gives the raw handle for passing this channel to other native calls, or 0 for null.
   */
  public static long getPointer(StoredChannel obj) { return (obj == null) ? 0 : obj.nativeHandle; }

  /**
   * A 0 result from native parsing yields null rather than a wrapper, so callers must check for
   * null.
   */
  public static StoredChannel deserializeFromJson(String utf8String) { long result = pglueJNI.StoredChannelSWI_DeserializeFromJSON(utf8String); return (result == 0) ? null : new StoredChannel(result, true); }

  /**
   * The owned flag is cleared before deletion and the handle is zeroed after, so a second call or
   * a later finalize does nothing; wrappers built with freeWhenDone false never delete.
   */
  public synchronized void release() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        pglueJNI.delete_StoredChannelSWI(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public void setChannelIndex(int index) { pglueJNI.StoredChannelSWI_SetChannelIndex(nativeHandle, this, index); }

  public boolean updateScreenshotBitmap(Object value) { return pglueJNI.StoredChannelSWI_updateScreenshotBitmap(nativeHandle, this, value); }

  public String serializeToJson() { return pglueJNI.StoredChannelSWI_SerializeToJSON(nativeHandle, this); }

  public String getChannelName() { return pglueJNI.StoredChannelSWI_GetChannelName(nativeHandle, this); }

  public String getProviderName() { return pglueJNI.StoredChannelSWI_GetProviderName(nativeHandle, this); }

  public int getBroadcasterId() { return pglueJNI.StoredChannelSWI_GetBroadcasterID(nativeHandle, this); }

  public int getServiceId() { return pglueJNI.StoredChannelSWI_GetServiceID(nativeHandle, this); }

  @Override
  protected void finalize() { release(); }

  public int getTransponderId() { return pglueJNI.StoredChannelSWI_GetTransponderID(nativeHandle, this); }

  public int getOriginalNetworkId() { return pglueJNI.StoredChannelSWI_GetOriginalNetworkID(nativeHandle, this); }

  public int getChannelNumberMajor() { return pglueJNI.StoredChannelSWI_GetChannelNumberMajor(nativeHandle, this); }

  public int getChannelNumberMinor() { return pglueJNI.StoredChannelSWI_GetChannelNumberMinor(nativeHandle, this); }

  public int getChannelIndex() { return pglueJNI.StoredChannelSWI_GetChannelIndex(nativeHandle, this); }

  public boolean isRadioChannel() { return pglueJNI.StoredChannelSWI_isRadioChannel(nativeHandle, this); }

  public boolean isTvChannel() { return pglueJNI.StoredChannelSWI_isTvChannel(nativeHandle, this); }

  public boolean isHdtvChannel() { return pglueJNI.StoredChannelSWI_isTvChannel_Hdtv(nativeHandle, this); }

  public boolean isH264Channel() { return pglueJNI.StoredChannelSWI_isTvChannel_H264(nativeHandle, this); }

  public boolean cleanScreenshot() { return pglueJNI.StoredChannelSWI_cleanScreenShot(nativeHandle, this); }

  public int getScreenshotSize() { return pglueJNI.StoredChannelSWI_getScreenshotSize(nativeHandle, this); }

}
