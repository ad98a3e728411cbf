package com.britevan.eyetv.portablelib.swig;

/**
 * Wraps the native CEplStreamScannerUtils. Tells whether a country broadcasts ISDB-T, whose ARIB
 * texts need their own rendering.
 */
public class RegionSupport {
  private long nativeHandle;
  protected boolean owned;

  public RegionSupport(long handle, boolean shouldDestroy) {
    this.owned = shouldDestroy;
    this.nativeHandle = handle;
  }

  public synchronized void dispose() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        pglueJNI.delete_CEplStreamScannerUtils(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  protected void finalize() {
    dispose();
  }

  /**
   * Static: it takes only the country code and needs no instance.
   */
  public static boolean isSupported(String countryCode) {
    return pglueJNI.CEplStreamScannerUtils_CountryHasIsdbt(countryCode);
  }

}
