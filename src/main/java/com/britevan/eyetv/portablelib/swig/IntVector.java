/*
 * Wraps a native int vector that Java fills with add and reads with get.
 * GenDevice.startAutoscanAsync takes two of these. The no-argument constructor allocates the
 * vector and owns it.
 */
package com.britevan.eyetv.portablelib.swig;

//IntVector is a C/Java interface around a native vector of ints to use in function calls.

public class IntVector {
  private long nativeHandle;
  protected boolean owned;
  
  public IntVector(long handle, boolean shouldDestroy) {
    this.owned = shouldDestroy;
    this.nativeHandle = handle;
  }
  
  /**
   * Turns null into zero, so callers may pass no vector at all.
   */
  public static long nativeHandleOf(IntVector obj) {
    return obj == null ? 0L : obj.nativeHandle;
  }
  
  public IntVector() {
    this(pglueJNI.new_IntVector__SWIG_0(), true);
  }

  public void add(int x) {
    pglueJNI.IntVector_add(nativeHandle, this, x);
  }

  /**
   * The index is not checked in Java; it goes straight to native code.
   */
  public int get(int i) {
    return pglueJNI.IntVector_get(nativeHandle, this, i);
  }

  public synchronized void dispose() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        pglueJNI.delete_IntVector(nativeHandle);
      }
      nativeHandle = 0;
    }
  }
  
  @Override
  protected void finalize() {
    dispose();
  }
}
