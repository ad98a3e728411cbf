package com.britevan.eyetv.portablelib.swig;

/**
 * Wraps a native EITEventLinkage: a service an EPG event links to (for example the other feeds
 * of a multi-feed event), named by its label and its transport stream, service and original
 * network ids.
 */
public class EITEventLinkage {
  private long nativeHandle;
  protected boolean owned;

  /**
   * Entries from EpgLinkageVector are not owned; they live as long as their event.
   */
  public EITEventLinkage(long handle, boolean shouldDestroy) {
    this.owned = shouldDestroy;
    this.nativeHandle = handle;
  }

  /**
   * Allocates an empty native linkage and owns it.
   */
  public EITEventLinkage() {
    this(pglueJNI.new_EITEventLinkage(), true);
  }

  public synchronized void dispose() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        pglueJNI.delete_EITEventLinkage(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  protected void finalize() {
    dispose();
  }

  public String getName() {
    return pglueJNI.EITEventLinkage_label_get(nativeHandle, this);
  }

  public void setName(String v) {
    pglueJNI.EITEventLinkage_label_set(nativeHandle, this, v);
  }

  public int getTransportId() {
    return pglueJNI.EITEventLinkage_tsid_get(nativeHandle, this);
  }

  public void setTransportId(int v) {
    pglueJNI.EITEventLinkage_tsid_set(nativeHandle, this, v);
  }

  /**
   * The service id.
   */
  public int getId() {
    return pglueJNI.EITEventLinkage_sid_get(nativeHandle, this);
  }

  public void setId(int v) {
    pglueJNI.EITEventLinkage_sid_set(nativeHandle, this, v);
  }

  /**
   * The original network id.
   */
  public int getNetworkId() {
    return pglueJNI.EITEventLinkage_onid_get(nativeHandle, this);
  }

  public void setNetworkId(int v) {
    pglueJNI.EITEventLinkage_onid_set(nativeHandle, this, v);
  }

}
