package com.britevan.eyetv.portablelib.swig;

/**
 * Wraps a native EPGEntry: one programme of a channel's guide. Times are UTC seconds, and the
 * fields can only be read from Java.
 */
public class EpgEvent {
  private long nativeHandle;
  protected boolean owned;

  /**
   * Events handed out by the EPG query are owned, so dispose or finalization deletes them.
   */
  public EpgEvent(long handle, boolean shouldDestroy) {
    this.owned = shouldDestroy;
    this.nativeHandle = handle;
  }

  public static long getCPtr(EpgEvent obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public synchronized void dispose() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        pglueJNI.delete_EPGEntry(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  protected void finalize() {
    dispose();
  }

  public double getStartTime() {
    return pglueJNI.EPGEntry_startTimeUTC_get(nativeHandle, this);
  }

  public double getEndTime() {
    return pglueJNI.EPGEntry_endTimeUTC_get(nativeHandle, this);
  }

  public String getTitle() {
    return pglueJNI.EPGEntry_title_get(nativeHandle, this);
  }

  public String getName() { return getTitle(); }

  public String getShortText() {
    return pglueJNI.EPGEntry_shortDescription_get(nativeHandle, this);
  }

  public String getExtendedText() {
    return pglueJNI.EPGEntry_longDescription_get(nativeHandle, this);
  }

  public String getDescription() { return getExtendedText(); }

  /**
   * The genre as an EPG store colour (ConfigKeys.CATEGORY_*), or ConfigKeys.NO_GENRE.
   */
  public int getCategory() {
    return pglueJNI.EPGEntry_category_get(nativeHandle, this);
  }

  public int getCategoryId() { return getCategory(); }

  public int getGenre() { return getCategory(); }

  /**
   * The rating belongs to this event, so the wrapper does not own it.
   */
  public ParentalControl getParentalControl() {
    long cPtr = pglueJNI.EPGEntry_parentalControl_get(nativeHandle, this);
    return (cPtr == 0) ? null : new ParentalControl(cPtr, false);
  }

  /**
   * The services this event links to. The list belongs to this event, so it is not owned.
   */
  public EpgLinkageVector getLinkageList() {
    long cPtr = pglueJNI.EPGEntry_linkageList_get(nativeHandle, this);
    return (cPtr == 0) ? null : new EpgLinkageVector(cPtr, false);
  }

}
