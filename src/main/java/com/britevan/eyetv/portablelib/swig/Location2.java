/*
 * Wraps a native location record that Java only writes. Each setter stores one float field, and
 * GeneralSWI.amLocationUpdate hands the record to native code. The no-argument constructor
 * allocates the record and owns it. dispose, which finalize also calls, deletes an owned record
 * once and zeroes the handle.
 */
package com.britevan.eyetv.portablelib.swig;

public class Location2 {
  private long nativeHandle;
  protected boolean owned;
  
  public Location2(long handle, boolean shouldDestroy) {
    this.owned = shouldDestroy;
    this.nativeHandle = handle;
  }
  
  /**
   * Turns null into zero, so amLocationUpdate can be given no location.
   */
  public static long nativeHandleOf(Location2 obj) {
    return obj == null ? 0L : obj.nativeHandle;
  }
  
  public Location2() {
    this(pglueJNI.new_Location(), true);
  }

  public synchronized void dispose() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        pglueJNI.delete_Location(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public void setLatitude(float v) {
    pglueJNI.Location_latitude_set(nativeHandle, this, v);
  }

  public void setLongitude(float v) {
    pglueJNI.Location_longitude_set(nativeHandle, this, v);
  }

  public void setHorizontalAccuracy(float v) {
    pglueJNI.Location_horizontalAccuracy_set(nativeHandle, this, v);
  }

  public void setVerticalAccuracy(float v) {
    pglueJNI.Location_verticalAccuracy_set(nativeHandle, this, v);
  }

  public void setAltitude(float v) {
    pglueJNI.Location_altitude_set(nativeHandle, this, v);
  }

  public void setSpeed(float v) {
    pglueJNI.Location_speed_set(nativeHandle, this, v);
  }

  @Override
  protected void finalize() {
    dispose();
  }

}
