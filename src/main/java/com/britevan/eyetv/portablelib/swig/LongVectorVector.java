/*
 * Wraps a native vector whose elements are themselves long vectors. The no-argument constructor
 * allocates and owns it. get returns element wrappers that do not own their storage, and add
 * passes a vector's handle to native code.
 */
package com.britevan.eyetv.portablelib.swig;

public class LongVectorVector {
  private long nativeHandle;
  protected boolean owned;
  
  public LongVectorVector(long handle, boolean shouldDestroy) {
    this.owned = shouldDestroy;
    this.nativeHandle = handle;
  }
  
  public static long nativeHandleOf(LongVectorVector obj) {
    return obj == null ? 0L : obj.nativeHandle;
  }
  
  public LongVectorVector() {
    this(pglueJNI.new_LongVectorVector__SWIG_0(), true);
  }

  /**
   * The element wrapper has owned false, so disposing it frees nothing; the native storage stays
   * with this outer vector.
   */
  public LongVector get(int i) {
    return new LongVector(pglueJNI.LongVectorVector_get(nativeHandle, this, i), false);
  }

  public void add(LongVector x) {
    // nativeHandleOf turns a null argument into a zero handle.
    pglueJNI.LongVectorVector_add(nativeHandle, this, LongVector.nativeHandleOf(x), x);
  }

  public long size() {
    return pglueJNI.LongVectorVector_size(nativeHandle, this);
  }

  public synchronized void dispose() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        pglueJNI.delete_LongVectorVector(nativeHandle);
      }
      nativeHandle = 0;
    }
  }
  
  @Override
  protected void finalize() {
    dispose();
  }
  
}
