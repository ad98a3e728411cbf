/*
 * Wraps one native stream entry and reads its stream type and language code. Entries from
 * PmtPidInfoList.get do not own their storage, while ones made with the no-argument constructor
 * do.
 */
package com.britevan.eyetv.portablelib.swig;

public class PmtPidInfo {
  private long nativeHandle;
  protected boolean owned;
  
  public PmtPidInfo(long handle, boolean shouldDestroy) {
    this.owned = shouldDestroy;
    this.nativeHandle = handle;
  }
  
  public PmtPidInfo() {
    this(pglueJNI.new_PMTPIDInfo(), true);
  }

  public synchronized void dispose() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        pglueJNI.delete_PMTPIDInfo(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  /**
   * The native int is converted to a stream type through TsPesType.fromValue.
   */
  public TsPesType getStreamType() {
    return TsPesType.fromValue(pglueJNI.PMTPIDInfo_streamType_get(nativeHandle, this));
  }

  public long getLanguageCode() {
    return pglueJNI.PMTPIDInfo_languageCode_get(nativeHandle, this);
  }

  @Override
  protected void finalize() {
    dispose();
  }

}
