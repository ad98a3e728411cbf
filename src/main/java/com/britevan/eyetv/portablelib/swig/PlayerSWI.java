/*
 * Forwards video player calls to one native player through a handle, mostly in matching pairs. The
 * pairs are initTsPlayer and releaseTsPlayer, the initProcessor calls and releaseProcessor,
 * startDrawingThread and stopDrawingThread, startRecording and stopRecording, and startPlayback
 * and stopPlayback. Audio and subtitle tracks are listed by the PmtPidInfoList getters and chosen
 * by index through the setters. The handle and owned flag follow the same rule as the other
 * wrappers: dispose, which finalize also runs, deletes an owned player once and zeroes the handle.
 */
package com.britevan.eyetv.portablelib.swig;

//PlayerSWI is a C/Java interface to the native library's video player functions.

public class PlayerSWI {
  /**
   * Native player address. It becomes zero after dispose, and later calls then pass zero to native
   * code.
   */
  private long nativeHandle;
  /**
   * Decides whether dispose deletes the native player. It is cleared before the delete so the
   * delete happens only once.
   */
  protected boolean owned;
  
  public PlayerSWI(long nativeHandle, boolean owned) {
    this.owned = owned;
    this.nativeHandle = nativeHandle;
  }

  /**
   * Returns the native int status unchanged; the five arguments are forwarded as they are.
   */
  public int initTsPlayer(int deviceIoType, int audioSource, boolean unusedPatMode, int mosaicInputCount, int mosaicServiceIndex) {
    return pglueJNI.PlayerSWI_initTsPlayer(nativeHandle, this, deviceIoType, audioSource, unusedPatMode, mosaicInputCount, mosaicServiceIndex);
  }

  public int initProcessorForRecording(Recording aRecording) {
    return pglueJNI.PlayerSWI_initProcessorForRecording(nativeHandle, this, Recording.getCPtr(aRecording), aRecording);
  }

  /**
   * The mode is sent as its ordinal, so WATCH goes as 0 and EPG as 2. aPlayerMode is dereferenced,
   * so it must not be null.
   */
  public int initProcessorForDevice(boolean player, PlayerMode aPlayerMode) {
    return pglueJNI.PlayerSWI_initProcessorForDevice(nativeHandle, this, player, aPlayerMode.ordinal());
  }

  public String getPreviewFilePath(boolean createPath) {
    return pglueJNI.PlayerSWI_getPreviewFilePath(nativeHandle, this, createPath);
  }

  /**
   * A second call finds a zero handle and returns. A player that is not owned is only forgotten,
   * not deleted.
   */
  public synchronized void dispose() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        pglueJNI.delete_PlayerSWI(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public void startDrawingThread(double aRefreshTime) {
    pglueJNI.PlayerSWI_startDrawingThread(nativeHandle, this, aRefreshTime);
  }

  public void setAudioIndex(int aAudioIndex) {
    pglueJNI.PlayerSWI_setAudioIndex(nativeHandle, this, aAudioIndex);
  }

  public void setTrickPlayMode(int aTrickPlayMode, long trickTimeDiffMiliSec) {
    pglueJNI.PlayerSWI_setTrickPlayMode(nativeHandle, this, aTrickPlayMode, trickTimeDiffMiliSec);
  }

  public void setZoomType(int aZoomType, boolean isUserStep) {
    pglueJNI.PlayerSWI_setZoomType(nativeHandle, this, aZoomType, isUserStep);
  }

  public void getInformation(CTSPlayerInformation aInfo) {
    pglueJNI.PlayerSWI_getInformation(nativeHandle, this, CTSPlayerInformation.getCPtr(aInfo), aInfo);
  }

  public void initialize(PlayerSettings settings) {
    pglueJNI.PlayerSWI_initialize(nativeHandle, this, PlayerSettings.getCPtr(settings), settings);
  }

  public void setParentalControlUserRating(boolean isSwitchedOn, int countryCode, int ratingAge, int contentDescriptor) {
    pglueJNI.PlayerSWI_setParentalControlUserRating(nativeHandle, this, isSwitchedOn, countryCode, ratingAge, contentDescriptor);
  }

  /**
   * Returns the native boolean result directly; aContext is passed as an untyped Java reference.
   */
  public boolean linkSurface(int deviceIoType, boolean isColored, Object aContext, boolean rangeAdjustmentFromSettings, int rangeAdjustmentLevel, int contrastAdjustmentLevel) {
    return pglueJNI.PlayerSWI_linkSurface(nativeHandle, this, deviceIoType, isColored, aContext, rangeAdjustmentFromSettings, rangeAdjustmentLevel, contrastAdjustmentLevel);
  }

  public boolean makeScreenshot(StoredChannel aChannelToScreenshot) {
    return pglueJNI.PlayerSWI_makeScreenshot(nativeHandle, this, StoredChannel.getPointer(aChannelToScreenshot), aChannelToScreenshot);
  }

  public int setPidsAndSid(StoredChannel aChannel) {
    return pglueJNI.PlayerSWI_setPidsAndSid(nativeHandle, this, StoredChannel.getPointer(aChannel), aChannel);
  }

  public void stopDrawingThread() {
    pglueJNI.PlayerSWI_stopDrawingThread(nativeHandle, this);
  }

  public void setSubtitleIndex(int aSubtitleIndex) {
    pglueJNI.PlayerSWI_setSubtitleIndex(nativeHandle, this, aSubtitleIndex);
  }

  public void setPaused(boolean aPaused) {
    pglueJNI.PlayerSWI_setPaused(nativeHandle, this, aPaused);
  }

  public int getDrawingThreadsLastValidFrameId() {
    return pglueJNI.PlayerSWI_getDrawingThreadsLastValidFrameID(nativeHandle, this);
  }

  public void startRecording(StoredChannel aChannelToRecord) {
    pglueJNI.PlayerSWI_startRecording(nativeHandle, this, StoredChannel.getPointer(aChannelToRecord), aChannelToRecord);
  }

  public void setCoverZoomAllowed(boolean isAllowed) {
    pglueJNI.PlayerSWI_setCoverZoomAllowed(nativeHandle, this, isAllowed);
  }

  /**
   * releasePlayer, releaseProcessor and releaseTsPlayer are separate from dispose. They go to
   * native code and leave the Java handle and the owned flag untouched.
   */
  public int releasePlayer() {
    return pglueJNI.PlayerSWI_releasePlayer(nativeHandle, this);
  }

  public boolean advanceToNextZoomAnimated(boolean crop) {
    return pglueJNI.PlayerSWI_advanceToNextZoomAnimated(nativeHandle, this, crop);
  }

  public int releaseProcessor() {
    return pglueJNI.PlayerSWI_releaseProcessor(nativeHandle, this);
  }

  public void setBoostAudio(boolean aIsBoost) {
    pglueJNI.PlayerSWI_setBoostAudio(nativeHandle, this, aIsBoost);
  }

  public int releaseTsPlayer() {
    return pglueJNI.PlayerSWI_releaseTsPlayer(nativeHandle, this);
  }

  @Override
  protected void finalize() {
    dispose();
  }

  public int startPlayback() {
    return pglueJNI.PlayerSWI_startPlayback(nativeHandle, this);
  }

  public int stopPlayback() {
    return pglueJNI.PlayerSWI_stopPlayback(nativeHandle, this);
  }

  public long getCurrentPlaybackTime() {
    return pglueJNI.PlayerSWI_getCurrentPlaybackTime(nativeHandle, this);
  }

  public long getMinimumPlaybackTime() {
    return pglueJNI.PlayerSWI_getMinimumPlaybackTime(nativeHandle, this);
  }

  public long getMaximumPlaybackTime() {
    return pglueJNI.PlayerSWI_getMaximumPlaybackTime(nativeHandle, this);
  }

  public long getStreamCurrentTime() {
    return pglueJNI.PlayerSWI_getStreamCurrentTime(nativeHandle, this);
  }

  public int stopRecording() {
    return pglueJNI.PlayerSWI_stopRecording(nativeHandle, this);
  }

  public boolean isRecordingInProgress() {
    return pglueJNI.PlayerSWI_isRecordingInProgress(nativeHandle, this);
  }

  public boolean isPaused() {
    return pglueJNI.PlayerSWI_isPaused(nativeHandle, this);
  }

  public void jumpToLive() {
    pglueJNI.PlayerSWI_jumpToLive(nativeHandle, this);
  }

  public int getZoomType() {
    return pglueJNI.PlayerSWI_getZoomType(nativeHandle, this);
  }

  /**
   * Returns a Java int array straight from native code rather than a wrapper, so there is nothing
   * to dispose.
   */
  public int[] getCountOfAvailableZoomTypes() {
    return pglueJNI.PlayerSWI_getCountOfAvailableZoomTypes(nativeHandle, this);
  }

  /**
   * The list is wrapped as owned and freed by its dispose or finalize. Entries taken from it with
   * get do not own their storage.
   */
  public PmtPidInfoList getAudioPidInfoList() {
    return new PmtPidInfoList(pglueJNI.PlayerSWI_getAudioPIDInfoList(nativeHandle, this), true);
  }

  public int getAudioIndex() {
    return pglueJNI.PlayerSWI_getAudioIndex(nativeHandle, this);
  }

  /**
   * Same ownership as getAudioPidInfoList: the caller's list wrapper frees the native list.
   */
  public PmtPidInfoList getSubtitlePidInfoList() {
    return new PmtPidInfoList(pglueJNI.PlayerSWI_getSubtitlePIDInfoList(nativeHandle, this), true);
  }

  public int getSubtitleIndex() {
    return pglueJNI.PlayerSWI_getSubtitleIndex(nativeHandle, this);
  }

  public void disableSubtitle() {
    pglueJNI.PlayerSWI_disableSubtitle(nativeHandle, this);
  }

  public void drawSubtitle() {
    pglueJNI.PlayerSWI_drawSubtitle(nativeHandle, this);
  }

}
