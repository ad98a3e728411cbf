/*
 * Builds user-facing strings for playback: messages and help-page links for player states, and
 * labels for audio and subtitle tracks from their packed language codes and stream types. Track
 * labels unpack the language with LocaleUtils and map reserved codes such as und, mis and qaa to
 * fixed texts or to nothing. They then combine the language with a codec or subtitle format name,
 * falling back to an unknown-language string. Region checks read the last country setting, which
 * the ARIB subtitle label also consults to show a Japanese name.
 */
package com.britevan.eyetv.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.portablelib.swig.PmtPidInfo;
import com.britevan.eyetv.portablelib.swig.RegionSupport;
import com.britevan.eyetv.portablelib.swig.TsPesType;
import com.britevan.eyetv.settings.GlobalSettings;

import java.net.URLEncoder;
import java.util.Locale;

public class PlaybackUtils {

    /**
     * Reserved language codes packed the same way as track codes so they compare as plain ints;
     * JA_CODE equals the packing of "ja" because the padding is a space.
     */
    public static final int MUL_CODE   = LocaleUtils.packCode("mul");
    public static final int UND_CODE   = LocaleUtils.packCode("und");
    public static final int MIS_CODE   = LocaleUtils.packCode("mis");
    public static final int QAA_CODE   = LocaleUtils.packCode("qaa"); // Original Version
    public static final int QAD_CODE   = LocaleUtils.packCode("qad"); // Audio Description
    public static final int NAR_CODE   = LocaleUtils.packCode("nar"); // Audio Description
    public static final int JA_CODE    = LocaleUtils.packCode("ja ");

    /**
     * Filled lazily by getTrackFormatLabel; null until the first Japanese ARIB label is built,
     * then reused.
     */
    protected static String cachedJapaneseName = null;

    public static String getPlayerStatusMessage(PlayerStatus playerStatus) {
        String message = "";

        Context context = EyeTVApp.getAppContext();
        // Without an application context the result is an empty string, the same as for statuses
        // not listed below.
        if (context != null) {
            switch(playerStatus) {
                case E4PGenericPlayerViewControllerPlayerStatusUnknown:
                case E4PGenericPlayerViewControllerPlayerStatusStartingUp:
                    // These states yield a single space rather than an empty string, so an
                    // emptiness check treats them as having a message.
                    message = " ";
                    break;
                case E4PGenericPlayerViewControllerPlayerStatusEncrypted:
                    message = context.getString(ResourceIds.encrypted_content);
                    break;
                case E4PGenericPlayerViewControllerPlayerStatusNoContent:
                    message = context.getString(ResourceIds.no_content);
                    break;
                case E4PGenericPlayerViewControllerPlayerStatusNotPlayable:
                    message = context.getString(ResourceIds.not_playable_short);
                    break;
                case E4PGenericPlayerViewControllerPlayerStatusNoCodec:
                    message = context.getString(ResourceIds.no_codec);
                    break;
                case E4PGenericPlayerViewControllerPlayerStatusNoSignal:
                    message = context.getString(ResourceIds.no_signal);
                    break;
                case E4PGenericPlayerViewControllerPlayerStatusContentNotSubscribed:
                    message = context.getString(ResourceIds.not_subscribed);
                    break;
                case E4PGenericPlayerViewControllerPlayerStatusContentProtected:
                    message = context.getString(ResourceIds.content_protected);
                    break;
                case E4PGenericPlayerViewControllerPlayerStatusContentRestricted:
                    message = context.getString(ResourceIds.par_cntrl_content_blocked);
                    break;
                case E4PGenericPlayerViewControllerPlayerStatusStolen:
                    message = context.getString(ResourceIds.stolen);
                    break;
                case E4PGenericPlayerViewControllerPlayerStatusNotEnoughBandwidth:
                case E4PGenericPlayerViewControllerPlayerStatusNotEnoughBandwidth2:
                    message = context.getString(ResourceIds.no_bandwidth);
                    break;
                case E4PGenericPlayerViewControllerPlayerStatusAntennaGeneric:
                    message = context.getString(ResourceIds.antenna_error);
                    break;
                case E4PGenericPlayerViewControllerPlayerStatusAntennaNoLNB:
                    message = context.getString(ResourceIds.no_lnb);
                    break;
                case E4PGenericPlayerViewControllerPlayerStatusAntennaLowVoltage:
                    message = context.getString(ResourceIds.low_voltage);
                    break;
                case E4PGenericPlayerViewControllerPlayerStatusAntennaShortCircuit:
                    message = context.getString(ResourceIds.short_circuit);
                    break;
                case E4PGenericPlayerViewControllerPlayerStatusAntennaChipTemperature:
                    message = context.getString(ResourceIds.device_overheated);
                    break;
                case AndroidWifiLocationServiceDropouts:
                    message = " ";
                    break;
                default:
                    break;
            }
        }

        return message;
    }

    public static String getTrackLanguageLabel(final PmtPidInfo track) {
        Context context = EyeTVApp.getAppContext();

        String language = "";
        // The track's code is compared against the packed constants above and unpacked with
        // LocaleUtils, so it must use the same byte layout.
        int code = (int) track.getLanguageCode();

        int streamType = track.getStreamType().getValue();

        // Zero and und give no language, leaving the codec name or the unknown-language text to
        // label the track.
        if (0 == code || UND_CODE == code) {
            language = "";
        } else if (MIS_CODE == code) {
            language = context.getString(ResourceIds.unknown_language);
        } else if (MUL_CODE == code) {
            Locale loc = LocaleUtils.unpackLocale(code);
            if (null != loc) {
                language = loc.getDisplayLanguage();
            }
        } else if (QAA_CODE == code) {
            language = context.getString(ResourceIds.original_version);
        } else if (QAD_CODE == code || (NAR_CODE == code)) {
            language = context.getString(ResourceIds.audio_description);
        } else {
            // getDisplayLanguage uses the device's default locale, so a packed "de" shows as
            // German on an English device, while a code Java does not recognise shows as the code
            // itself.
            Locale loc = LocaleUtils.unpackLocale(code);
            if (null != loc) {
                language = loc.getDisplayLanguage();
            }
        }

        if (null == language || language.length() <= 0) {
            language = "";
        } else if (language.length() > 2) {
            language = StringUtils.capitalize(language);
        }

        String codec = "";
        // Stream types map to a short codec name; types not listed leave it empty, and the label
        // is then the language alone.
        if (TsPesType.Audio.getValue() == streamType) {
            codec = "MPEG";
        } else if (TsPesType.Audio4.getValue() == streamType ||
                   TsPesType.Aac.getValue() == streamType ||
                   TsPesType.AacLowres.getValue() == streamType) {
            codec = "AAC";
        } else if (TsPesType.Ac3.getValue() == streamType) {
            codec = "DD";
        } else if (TsPesType.Ac3Plus.getValue() == streamType) {
            codec = "DD+";
        } else if (TsPesType.DraAudio.getValue() == streamType) {
            codec = "DRA";
        }

        if (codec.length() > 0) {
            if (null != language && language.length() > 0) {
                // Plain MPEG audio keeps the bare language, while other codecs are appended, as in
                // "German (DD)" for an Ac3 track; when the language text equals the codec name,
                // only the codec is shown.
                if (TsPesType.Audio.getValue() != streamType) {
                  if (!codec.equalsIgnoreCase(language)) {
                      language = String.format("%s (%s)", language, codec);
                  } else {
                      language = codec;
                  }
                }
            } else {
                // With no language, the codec name alone labels the track, MPEG included.
                language = codec;
            }
        }

        // A track with neither a language nor a known codec still gets the localized
        // unknown-language text.
        if (null == language || language.length() <= 0) {
            language = context.getString(ResourceIds.unknown_language);
        }

        return language;
    }

    public static String getTrackFormatLabel(final PmtPidInfo track, final boolean japanizeARIB) {
        Context context = EyeTVApp.getAppContext();

        String language = "";
        int code = (int) track.getLanguageCode();

        int streamType = track.getStreamType().getValue();

        // Unlike the audio label, reserved codes other than zero, und and mis, such as qaa or mul,
        // are unpacked and shown by their display name, and every non-empty name is capitalised.
        if (0 == code) {
            language = "";
        } else if (UND_CODE == code) {
            language = "";
        } else if (MIS_CODE == code) {
            language = context.getString(ResourceIds.unknown_language);
        } else {
            Locale loc = LocaleUtils.unpackLocale(code);
            if (null != loc) {
                language = loc.getDisplayLanguage();
            }
        }

        if (null == language || language.length() <= 0) {
            language = "";
        } else {
            language = StringUtils.capitalize(language);
        }

        String format = "";
        // Only DVB subtitles and ARIB text get a format name; other stream types are labelled by
        // language alone.
        if (TsPesType.Subtitles.getValue() == streamType) {
            format = "DVB";
        } else if (TsPesType.AribText.getValue() == streamType) {
            format = "ARIB";

            // With japanizeARIB set, an ARIB track without a language gets the Japanese-language
            // name for Japanese, but only when the last country setting is JP.
            if (japanizeARIB) {
                if (language.length() <= 0) {
                    if (PlaybackUtils.isJapanRegion()) {
                        if (null == PlaybackUtils.cachedJapaneseName) {
                            PlaybackUtils.cachedJapaneseName = new Locale("ja").getDisplayName(Locale.JAPAN);
                        }
                        if (null != PlaybackUtils.cachedJapaneseName) {
                            language = StringUtils.capitalize(PlaybackUtils.cachedJapaneseName);
                            format = "ARIB";
                        }
                    }
                }
            }
        }

        if (format.length() > 0) {
            // A known language replaces the format name entirely, so a German DVB track reads just
            // "German"; the format name shows only when no language is known.
            if (null != language && language.length() > 0) {
                format = language;
            }
        } else {
            format = language;
        }

        if (null == format || format.length() <= 0) {
            format = context.getString(ResourceIds.unknown_language);
        }

        return format;
    }

    public static boolean isRegionEnabled() {
    	return RegionSupport.isSupported(GlobalSettings.lastCountry.getValue());
    }

    public static boolean isLandscape(Resources res) {
        return Configuration.ORIENTATION_LANDSCAPE == res.getConfiguration().orientation;
    }

    public static String getPlayerStatusUrl(PlayerStatus playerStatus) {
        String sUrl = null;
        switch(playerStatus) {
            case E4PGenericPlayerViewControllerPlayerStatusEncrypted: sUrl = "iOSTSPlayer_Encrypted"; break;
            case E4PGenericPlayerViewControllerPlayerStatusNoContent: sUrl = "iOSTSPlayer_NoContent"; break;
            // NotPlayable and both playing states share the bare page prefix; statuses not listed,
            // including the first bandwidth state, end as an empty string.
            case E4PGenericPlayerViewControllerPlayerStatusNotPlayable: sUrl = "iOSTSPlayer_"; break;
            case E4PGenericPlayerViewControllerPlayerStatusNoCodec: sUrl = "iOSTSPlayer_NoCodec"; break;
            case E4PGenericPlayerViewControllerPlayerStatusNoSignal: sUrl = "iOSTSPlayer_NoSignal"; break;
            case E4PGenericPlayerViewControllerPlayerStatusContentNotSubscribed: sUrl = "iOSTSPlayer_NotSubscribed"; break;
            case E4PGenericPlayerViewControllerPlayerStatusContentProtected: sUrl = "iOSTSPlayer_ContentProtected"; break;
            case E4PGenericPlayerViewControllerPlayerStatusNotEnoughBandwidth2: sUrl = "iOSTSPlayer_DeviceNoBandwidth"; break;
            case E4PGenericPlayerViewControllerPlayerStatusAntennaGeneric: sUrl = "iOSTSPlayer_AntennaError"; break;
            case E4PGenericPlayerViewControllerPlayerStatusAntennaNoLNB: sUrl = "iOSTSPlayer_AntennaErrorNoLNB"; break;
            case E4PGenericPlayerViewControllerPlayerStatusAntennaLowVoltage: sUrl = "iOSTSPlayer_AntennaErrorLowVoltage"; break;
            case E4PGenericPlayerViewControllerPlayerStatusAntennaShortCircuit: sUrl = "iOSTSPlayer_AntennaErrorShortCircuit"; break;
            case E4PGenericPlayerViewControllerPlayerStatusAntennaChipTemperature: sUrl = "iOSTSPlayer_AntennaErrorOverheated"; break;
            case E4PGenericPlayerViewControllerPlayerStatusParentalControlProtected: sUrl = "iOSTSPlayer_ParentalControlProtected"; break;
            case AndroidWifiLocationServiceDropouts: sUrl = "AndroidWifiLocationServiceDropouts"; break;
            case E4PGenericPlayerViewControllerPlayerStatusPlaying: sUrl = "iOSTSPlayer_"; break;
            case E4PGenericPlayerViewControllerPlayerStatusPlayingAudioOnly: sUrl = "iOSTSPlayer_"; break;
            default:
                break;
        }
        if (null != sUrl) {
            // Device name, OS release and package name are URL-encoded before they go into the
            // query string next to the build number.
            try {
                String deviceName = URLEncoder.encode(SystemUtils.getDeviceName(false), "UTF-8");
                String androidOSVersion = URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8");
                String appName = URLEncoder.encode(ActivityUtils.getPackageName(), "UTF-8");
                int buildnumber = ActivityUtils.getVersionCode();
                final String URL_FORMAT = "http://services.vendor.example/l/%s?buildnumber=%d&mobileDevice=%s&Android=%s&appName=%s";
                sUrl = String.format(URL_FORMAT, sUrl, buildnumber, deviceName, androidOSVersion, appName);
            } catch (Exception e) {
                sUrl = null;
            }
        }
        // Callers always get a non-null string, empty when no link applies.
        return sUrl != null ? sUrl : "";
    }

    public static boolean isJapanRegion() {
        // The comparison is exact and case-sensitive against the two-letter code.
        if (GlobalSettings.lastCountry.getValue().equals("JP")) {
            return true;
        }
        return false;
    }

    public static boolean isRegionSupported() {
        return isRegionEnabled();
    }

    public static boolean isBrazilRegion() {
        if (GlobalSettings.lastCountry.getValue().equals("BR")) {
            return true;
        }
        return false;
    }
}
