/*
 * Wraps a native start/stop request through pglueJNI. The no-argument constructor allocates an
 * owned object, the setters write its startOrStop, networkType and channelName fields, and release
 * or finalize deletes it once.
 */
package com.britevan.eyetv.portablelib.swig;

public class StartStopService {
  protected boolean owned;
  private long nativeHandle;

  public StartStopService() { this(pglueJNI.new_StartStopService(), true); }

  public StartStopService(long pointer, boolean freeWhenDone) { owned = freeWhenDone; nativeHandle = pointer; }

  /**
   * Maps null to a handle of 0 for passing to native calls.
   */
  public static long getPointer(StartStopService obj) { return (obj == null) ? 0 : obj.nativeHandle; }

  public synchronized void release() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        pglueJNI.delete_StartStopService(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public void setStartOrStop(int x) { pglueJNI.StartStopService_startOrStop_set(nativeHandle, this, x); }

  public void setNetworkType(String x) { pglueJNI.StartStopService_networkType_set(nativeHandle, this, x); }

  public void setChannelName(String x) { pglueJNI.StartStopService_channelName_set(nativeHandle, this, x); }

  @Override
  protected void finalize() { release(); }

}
