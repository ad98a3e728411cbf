/*
 * Wraps a native vector of strings. add and get pass a string or an index to pglueJNI together
 * with this wrapper's handle, and an owning wrapper deletes the native vector once, on release or
 * finalization.
 */
package com.britevan.eyetv.portablelib.swig;

public class StringVector {
  protected boolean owned;
  private long nativeHandle;

  public StringVector() { this(pglueJNI.new_StringVector__SWIG_0(), true); }

  public StringVector(long pointer, boolean freeWhenDone) { owned = freeWhenDone; nativeHandle = pointer; }

  /**
   * Returns 0 for null, which is how StoredChannelList.setCaption passes a missing caption.
   */
  public static long getPointer(StringVector obj) { return (obj == null) ? 0 : obj.nativeHandle; }

  public String get(int index) { return pglueJNI.StringVector_get(nativeHandle, this, index); }

  public synchronized void release() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        pglueJNI.delete_StringVector(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public void add(String x) { pglueJNI.StringVector_add(nativeHandle, this, x); }

  @Override
  protected void finalize() { release(); }

}
