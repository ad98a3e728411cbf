/*
 * Write-only JNI wrapper for a native registration record. The no-argument constructor allocates
 * the record and owns it, and each setter passes one string field to pglueJNI. release() frees the
 * record only when it is owned, and finalize() calls release() as a fallback.
 */
package com.britevan.eyetv.portablelib.swig;

public class Registration {
  private long nativePointer;
  protected boolean owned;

  public Registration(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePointer = cPtr;
  }

  /**
   * Returns 0 for a null object, so native calls can receive a missing registration as a null
   * pointer.
   */
  public static long getCPtr(Registration obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  @Override
  protected void finalize() {
    this.release();
  }

  /**
   * owned is cleared before the delete and the method is synchronized, so the record is freed at
   * most once.
   */
  public synchronized void release() {
    if (0 != nativePointer) {
      if (owned) {
        owned = false;
        pglueJNI.delete_Registration(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public Registration() {
    this(pglueJNI.new_Registration(), true);
  }

  public void setYearOfBirth(String value) {
    pglueJNI.Registration_yearOfBirth_set(nativePointer, this, value);
  }

  public void setGender(String value) {
    pglueJNI.Registration_gender_set(nativePointer, this, value);
  }

  public void setZipCode(String value) {
    pglueJNI.Registration_zipCode_set(nativePointer, this, value);
  }

  public void setTvService(String value) {
    pglueJNI.Registration_tvService_set(nativePointer, this, value);
  }

  public void setTvProvider(String value) {
    pglueJNI.Registration_tvProvider_set(nativePointer, this, value);
  }

  public void setEmail(String value) {
    pglueJNI.Registration_email_set(nativePointer, this, value);
  }

}
