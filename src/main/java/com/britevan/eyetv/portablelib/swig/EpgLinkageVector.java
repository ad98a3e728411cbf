package com.britevan.eyetv.portablelib.swig;

/**
 * Wraps a native vector of EITEventLinkage, the linkage list of an EPG event.
 */
public class EpgLinkageVector {
  private long nativeHandle;
  protected boolean owned;

  /**
   * The list of an EpgEvent is not owned; it lives as long as its event.
   */
  public EpgLinkageVector(long handle, boolean shouldDestroy) {
    this.owned = shouldDestroy;
    this.nativeHandle = handle;
  }

  public synchronized void dispose() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        pglueJNI.delete_EpgLinkageVector(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  protected void finalize() {
    dispose();
  }

  public long size() {
    return pglueJNI.EpgLinkageVector_size(nativeHandle, this);
  }

  /**
   * The entry is not owned, so it must not be used after this list is released.
   */
  public EITEventLinkage get(int i) {
    return new EITEventLinkage(pglueJNI.EpgLinkageVector_get(nativeHandle, this, i), false);
  }

}
