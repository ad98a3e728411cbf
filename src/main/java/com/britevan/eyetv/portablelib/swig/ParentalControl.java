/*
 * Wraps a native parental control record and exposes its fields for reading only: country code,
 * rating age, content description, a rating string and a restricted flag. The no-argument
 * constructor allocates a record and owns it, and dispose or finalize delete only an owned record.
 */
package com.britevan.eyetv.portablelib.swig;

public class ParentalControl {
  private long nativeHandle;
  protected boolean owned;
  
  public ParentalControl(long handle, boolean shouldDestroy) {
    this.owned = shouldDestroy;
    this.nativeHandle = handle;
  }
  
  public ParentalControl() {
    this(pglueJNI.new_ParentalControl(), true);
  }

  public synchronized void dispose() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        pglueJNI.delete_ParentalControl(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  /**
   * Each getter reads the native field on every call; no value is cached in Java.
   */
  public long getCountryCode() {
    return pglueJNI.ParentalControl_countryCode_get(nativeHandle, this);
  }

  public int getRatingAge() {
    return pglueJNI.ParentalControl_ratingAge_get(nativeHandle, this);
  }

  public int getContentDescription() {
    return pglueJNI.ParentalControl_contentDescription_get(nativeHandle, this);
  }

  public String getAtscTvRating() {
    return pglueJNI.ParentalControl_atscTvRating_get(nativeHandle, this);
  }

  public boolean isContentRestricted() {
    return pglueJNI.ParentalControl_contentRestricted_get(nativeHandle, this);
  }

  @Override
  protected void finalize() {
    dispose();
  }

}
