/*
 * Each getter passes the stored native pointer and this wrapper to a pglueJNI accessor for one
 * field, so values are read fresh on every call rather than cached in Java. A wrapper either owns
 * its record, when built by the no-argument constructor or with shouldDestroy true, or borrows one
 * owned elsewhere; dispose releases an owned record once, and finalization calls it as a fallback.
 */
package com.britevan.eyetv.portablelib.swig;

/**
 * Wraps a native CTSPlayerInformation: the player's running counters and stream flags, filled in
 * by PlayerSWI.getInformation. The byte and frame counters only grow while a service plays.
 */
public class CTSPlayerInformation {
  /**
   * Zero once disposed; dispose relies on that to run its body only once.
   */
  private long nativeHandle;
  protected boolean owned;

  public CTSPlayerInformation(long handle, boolean shouldDestroy) {
    // True only when this wrapper must delete the native record; false for records borrowed from
    // elsewhere.
    this.owned = shouldDestroy;
    this.nativeHandle = handle;
  }

  /**
   * Allocates an empty native record and owns it.
   */
  public CTSPlayerInformation() {
    this(pglueJNI.new_CTSPlayerInformation(), true);
  }

  public static long getCPtr(CTSPlayerInformation obj) {
    // A null wrapper maps to the null pointer 0, so callers can pass an absent object to native
    // code.
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public synchronized void dispose() {
    if (nativeHandle != 0) {
      // Clearing owned before the delete and holding the lock keeps a second dispose, or one from
      // finalization, from deleting the record twice.
      if (owned) {
        owned = false;
        pglueJNI.delete_CTSPlayerInformation(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  protected void finalize() {
    dispose();
  }

  public long getByteCount() {
    return pglueJNI.CTSPlayerInformation_receivedBytes_get(nativeHandle, this);
  }

  public long getVideoPacketCount() {
    return pglueJNI.CTSPlayerInformation_receivedVideoBytes_get(nativeHandle, this);
  }

  public long getAudioPacketCount() {
    return pglueJNI.CTSPlayerInformation_receivedAudioBytes_get(nativeHandle, this);
  }

  public long getEncryptedPacketCount() {
    return pglueJNI.CTSPlayerInformation_receivedEncryptedBytes_get(nativeHandle, this);
  }

  public long getDecodedFrameCount() {
    return pglueJNI.CTSPlayerInformation_decodedVideoFrames_get(nativeHandle, this);
  }

  public int getRenderedFrameCount() {
    return pglueJNI.CTSPlayerInformation_packetsSent_get(nativeHandle, this);
  }

  public int getVideoErrorCount() {
    return pglueJNI.CTSPlayerInformation_blocksRetryCount_get(nativeHandle, this);
  }

  public int getAudioErrorCount() {
    return pglueJNI.CTSPlayerInformation_packetsToSend_get(nativeHandle, this);
  }

  public CodecType getVideoCodec() {
    // swigToEnum does not throw here: a stream type other than the two named ones yields a new
    // unnamed CodecType.
    return CodecType.swigToEnum(pglueJNI.CTSPlayerInformation_videoStreamType_get(nativeHandle, this));
  }

  public CodecType getAudioCodec() {
    return CodecType.swigToEnum(pglueJNI.CTSPlayerInformation_audioStreamType_get(nativeHandle, this));
  }

  public int getSignalLock() {
    return pglueJNI.CTSPlayerInformation_tunerLocked_get(nativeHandle, this);
  }

  /**
   * Antenna fault bits: 2 no LNB, 4 low voltage, 8 short circuit, 0x10 chip temperature.
   */
  public int getAntennaStatus() {
    return pglueJNI.CTSPlayerInformation_tunerAntennaError_get(nativeHandle, this);
  }

  public boolean isNotPlayable() {
    return pglueJNI.CTSPlayerInformation_cannotPlayOnThisDevice_get(nativeHandle, this);
  }

  public boolean hasScrambledVideo() {
    return pglueJNI.CTSPlayerInformation_cannotDecrypt_get(nativeHandle, this);
  }

  public boolean hasEncryptedStreams() {
    return pglueJNI.CTSPlayerInformation_isEncrypted_get(nativeHandle, this);
  }

  public boolean hasStreamInfo() {
    return pglueJNI.CTSPlayerInformation_ertSeen_get(nativeHandle, this);
  }

  public boolean isPlayerRunning() {
    return pglueJNI.CTSPlayerInformation_isRecording_get(nativeHandle, this);
  }

}
