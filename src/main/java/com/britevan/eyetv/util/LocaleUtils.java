/*
 * Converts language and country codes to and from a 32-bit int holding up to three lowercase
 * characters, one per byte with the top byte zero, and supplies a fallback country for the default
 * locale.
 */
package com.britevan.eyetv.util;

import java.util.Locale;

public class LocaleUtils {
    /**
     * Codes shorter than three characters are padded with spaces, so "ja" and "ja " both pack to
     * 0x006A6120; characters past the third are dropped, and the code must not be null.
     */
    protected static int packCode(String code) {
        char[] p = new char[4];
        String lcode = code.toLowerCase();
        p[0] = 0;
        p[1] = (lcode.length() > 0) ? lcode.charAt(0) : ' ';
        p[2] = (lcode.length() > 1) ? lcode.charAt(1) : ' ';
        p[3] = (lcode.length() > 2) ? lcode.charAt(2) : ' ';
        return (p[0] << 24 | p[1] << 16 | p[2] << 8 | p[3] << 0);
    }

    public static int packLanguage(Locale loc) {
        return packCode(loc.getLanguage());
    }

    public static String getDefaultCountry() {
        String cc = "";
        Locale loc = Locale.getDefault();
        if (null != loc) {
            cc = loc.getCountry();
        }
        // A country that is missing or not exactly two letters long falls back to "DE".
        if (null == cc || cc.length() != 2) {
            cc = "DE";
        }
        return cc;
    }

    public static Locale unpackLocale(int packedCode) {
        char[] p = new char[4];
        p[0] = (char) ((packedCode >> 24) & 0xFF);
        p[1] = (char) ((packedCode >> 16) & 0xFF);
        p[2] = (char) ((packedCode >>  8) & 0xFF);
        p[3] = (char) ((packedCode >>  0) & 0xFF);
        String loc = "";
        for ( int i = 0 ; i < p.length ; i++ ) {
            // Skipping bytes at or below a space drops the zero top byte and the padding, so
            // 0x006A6120 yields the locale "ja".
            if ( p[i] > ' ' ) {
                loc += p[i];
            }
        }
        return new Locale(loc);
    }

    public static int packCountry(Locale loc) {
        return packCode(loc.getCountry());
    }
}
