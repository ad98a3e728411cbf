package com.britevan.eyetv.portablelib.swig;

/**
 * Wraps the native CEplStreamScannerUtils. Tells whether a country broadcasts ISDB-T, whose ARIB
 * texts need their own rendering.
 */
public class RegionSupport {

  /**
   * Static: it takes only the country code and needs no instance.
   */
  public static boolean isSupported(String countryCode) {
    return pglueJNI.CEplStreamScannerUtils_CountryHasIsdbt(countryCode);
  }

}
