/*
 * Wraps a native stored channel list whose caption, orbitalPosition, scanIndex and channels fields
 * are read and written through pglueJNI. Setters pass both the vector's handle and the wrapper
 * itself. Getters return null when native code gives 0; otherwise they return new non-owning
 * wrappers, so releasing or finalizing those wrappers never deletes the field data.
 */
package com.britevan.eyetv.portablelib.swig;

public class StoredChannelList {
  protected boolean owned;
  private long nativeHandle;

  public StoredChannelList() { this(pglueJNI.new_StoredChannelList(), true); }

  public StoredChannelList(long pointer, boolean freeWhenDone) { owned = freeWhenDone; nativeHandle = pointer; }

  public static long getPointer(StoredChannelList obj) { return (obj == null) ? 0 : obj.nativeHandle; }

  /**
   * Deletes the native list only when this wrapper owns it, then zeroes the handle so later calls
   * do nothing.
   */
  public synchronized void release() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        pglueJNI.delete_StoredChannelList(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  /**
   * StringVector.getPointer turns a null caption into a handle of 0.
   */
  public void setCaption(StringVector x) { pglueJNI.StoredChannelList_caption_set(nativeHandle, this, StringVector.getPointer(x), x); }

  public void setOrbitalPosition(IntVector x) { pglueJNI.StoredChannelList_orbitalPosition_set(nativeHandle, this, IntVector.nativeHandleOf(x), x); }

  public void setChannels(LongVectorVector x) { pglueJNI.StoredChannelList_channels_set(nativeHandle, this, LongVectorVector.nativeHandleOf(x), x); }

  public StringVector getCaption() { long result = pglueJNI.StoredChannelList_caption_get(nativeHandle, this); return (result == 0) ? null : new StringVector(result, false); }

  public void setScanIndex(IntVector x) { pglueJNI.StoredChannelList_scanIndex_set(nativeHandle, this, IntVector.nativeHandleOf(x), x); }

  public IntVector getOrbitalPosition() { long result = pglueJNI.StoredChannelList_orbitalPosition_get(nativeHandle, this); return (result == 0) ? null : new IntVector(result, false); }

  public IntVector getScanIndex() { long result = pglueJNI.StoredChannelList_scanIndex_get(nativeHandle, this); return (result == 0) ? null : new IntVector(result, false); }

  public LongVectorVector getChannels() { long result = pglueJNI.StoredChannelList_channels_get(nativeHandle, this); return (result == 0) ? null : new LongVectorVector(result, false); }

  @Override
  protected void finalize() { release(); }

}
