/*
 * Wraps a native list of stream entries with indexed get and size. PlayerSWI's audio and subtitle
 * list getters return owned lists, which dispose or finalize delete.
 */
package com.britevan.eyetv.portablelib.swig;

public class PmtPidInfoList {
  private long nativeHandle;
  protected boolean owned;
  
  public PmtPidInfoList(long handle, boolean shouldDestroy) {
    this.owned = shouldDestroy;
    this.nativeHandle = handle;
  }
  
  public PmtPidInfoList() {
    this(pglueJNI.new_PMTPIDInfoList__SWIG_0(), true);
  }

  public PmtPidInfo get(int i) {
    // The entry wrapper has owned false, so the native entry stays with this list. The index is
    // not checked in Java.
    return new PmtPidInfo(pglueJNI.PMTPIDInfoList_get(nativeHandle, this, i), false);
  }

  public long size() {
    return pglueJNI.PMTPIDInfoList_size(nativeHandle, this);
  }

  public synchronized void dispose() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        pglueJNI.delete_PMTPIDInfoList(nativeHandle);
      }
      nativeHandle = 0;
    }
  }
  
  @Override
  protected void finalize() {
    dispose();
  }
  
}
