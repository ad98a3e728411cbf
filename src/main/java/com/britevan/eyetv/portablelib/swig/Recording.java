/*
 * JNI wrapper for a native recording, whose getters forward the pointer and this object to
 * pglueJNI. Instances wrap a pointer that a caller supplies, typically the one from
 * createFromFile(). release() frees that pointer only when the wrapper owns it, and finalize()
 * calls release() as a fallback.
 */
package com.britevan.eyetv.portablelib.swig;

public class Recording {
  private long nativePointer;
  protected boolean owned;

  public Recording(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePointer = cPtr;
  }

  /**
   * Returns 0 for a null object, so a missing recording reaches native code as a null pointer.
   */
  public static long getCPtr(Recording obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  @Override
  protected void finalize() {
    this.release();
  }

  /**
   * Synchronized so that an explicit call and the finalizer cannot race. owned is cleared before
   * deletion, so repeated calls free the native recording only once.
   */
  public synchronized void release() {
    if (0 != nativePointer) {
      if (owned) {
        owned = false;
        pglueJNI.delete_RecordingSWI(nativePointer);
      }
      nativePointer = 0;
    }
  }

  /**
   * Returns a raw native pointer rather than a Recording. The caller wraps it with the
   * two-argument constructor and decides through cMemoryOwn whether release() will delete it.
   */
  public static long createFromFile(String _filePath_) {
    return pglueJNI.RecordingSWI_createInstanceFromFile(_filePath_);
  }

  public String getChannelName() {
    return pglueJNI.RecordingSWI_GetChannelName(nativePointer, this);
  }

  public String getShortDescription() {
    return pglueJNI.RecordingSWI_GetShortDescription(nativePointer, this);
  }

  public String getLongDescription() {
    return pglueJNI.RecordingSWI_GetLongDescription(nativePointer, this);
  }

  public String getRecordingTitle() {
    return pglueJNI.RecordingSWI_GetRecordingTitle(nativePointer, this);
  }

  /**
   * Reads the native duration as a double, while the recording ID and start time come back as
   * long.
   */
  public double getDuration() {
    return pglueJNI.RecordingSWI_GetDurationDouble(nativePointer, this);
  }

  public long getRecordingId() {
    return pglueJNI.RecordingSWI_GetRecordingId(nativePointer, this);
  }

  public long getStart() {
    return pglueJNI.RecordingSWI_GetStart(nativePointer, this);
  }

  public boolean hasVideo() {
    return pglueJNI.RecordingSWI_HasVideo(nativePointer, this);
  }

  public boolean hasImage() {
    return pglueJNI.RecordingSWI_HasImage(nativePointer, this);
  }

  public String getImagePath() {
    return pglueJNI.RecordingSWI_GetImagePath(nativePointer, this);
  }

  public String getThumbnailImagePath() {
    return pglueJNI.RecordingSWI_GetThumbnailImagePath(nativePointer, this);
  }

}
