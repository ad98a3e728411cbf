/*
 * Read-only JNI wrapper for a native property. It has no allocating constructor, so instances only
 * wrap pointers handed in together with an ownership flag. The getters forward the pointer and
 * this object to pglueJNI.
 */
package com.britevan.eyetv.portablelib.swig;

public class Property {
  private long nativePointer;
  protected boolean owned;

  public Property(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePointer = cPtr;
  }

  @Override
  protected void finalize() {
    this.release();
  }

  /**
   * Deletes the native property only if this wrapper owns it, and zeroes the pointer either way.
   */
  public synchronized void release() {
    if (0 != nativePointer) {
      if (owned) {
        owned = false;
        pglueJNI.delete_PropertySWI(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public boolean isValid() {
    return pglueJNI.PropertySWI_isValid(nativePointer, this);
  }

  public int getInt() {
    return pglueJNI.PropertySWI_getInt(nativePointer, this);
  }

  public String getString() {
    return pglueJNI.PropertySWI_getString(nativePointer, this);
  }

  public String getJsonExportString() {
    return pglueJNI.PropertySWI_getJsonExportString(nativePointer, this);
  }

}
