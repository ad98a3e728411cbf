/*
 * Wraps a native vector of long values with add, indexed get and size. GeneralSWI.getEpgForChannel
 * returns one that it owns, while LongVectorVector.get hands out wrappers that do not own their
 * storage. Owned vectors are deleted by dispose or finalize.
 */
package com.britevan.eyetv.portablelib.swig;

public class LongVector {
  private long nativeHandle;
  protected boolean owned;
  
  public LongVector(long handle, boolean shouldDestroy) {
    this.owned = shouldDestroy;
    this.nativeHandle = handle;
  }
  
  public static long nativeHandleOf(LongVector obj) {
    return obj == null ? 0L : obj.nativeHandle;
  }
  
  public LongVector() {
    this(pglueJNI.new_LongVector__SWIG_0(), true);
  }

  public void add(long x) {
    pglueJNI.LongVector_add(nativeHandle, this, x);
  }

  /**
   * Takes an int index even though size returns a long. The index is not checked in Java.
   */
  public long get(int i) {
    return pglueJNI.LongVector_get(nativeHandle, this, i);
  }

  public long size() {
    return pglueJNI.LongVector_size(nativeHandle, this);
  }

  public synchronized void dispose() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        pglueJNI.delete_LongVector(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  protected void finalize() {
    dispose();
  }
  
}
