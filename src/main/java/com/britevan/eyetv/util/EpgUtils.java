/*
 * Static helpers for program-guide events. They map categories to drawable, label and layout
 * resources, test whether an event is on air or on a given day, find the current and next events
 * in a list, and format times and dates. Times arrive as epoch seconds and are multiplied by 1000
 * for Date. The shared timeFormat and calendar are not thread-safe, so the methods that use them,
 * and several others, lock on EpgUtils.class. The inner synchronized blocks take the same monitor
 * the synchronized method already holds.
 */
package com.britevan.eyetv.util;

import com.britevan.eyetv.DebugFeatures;
import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.portablelib.swig.EpgEvent;
import com.britevan.eyetv.portablelib.swig.ParentalControl;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Vector;

public class EpgUtils {
    static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Reused by compareToDay, which resets every time field first, so no state carries over
     * between calls.
     */
    protected static final GregorianCalendar calendar = new GregorianCalendar();

    public static int guideCategoryResource(int i) {
        // Unknown categories fall back to the same drawable as CATEGORY_DEFAULT.
        return i == ConfigKeys.CATEGORY_SPORT ? DrawableRes.epg_guide_cat_1 : i == ConfigKeys.CATEGORY_NEWS ? DrawableRes.epg_guide_cat_2 : i == ConfigKeys.CATEGORY_DOCUMENTARY ? DrawableRes.epg_guide_cat_3 : i == ConfigKeys.CATEGORY_CHILDREN ? DrawableRes.epg_guide_cat_4 : i == ConfigKeys.CATEGORY_MOVIE ? DrawableRes.epg_guide_cat_5 : i == ConfigKeys.CATEGORY_SERIES ? DrawableRes.epg_guide_cat_6 : i == ConfigKeys.CATEGORY_MUSIC ? DrawableRes.epg_guide_cat_7 : i == ConfigKeys.CATEGORY_DEFAULT ? DrawableRes.epg_guide_cat_8 : i == ConfigKeys.CATEGORY_SHOW ? DrawableRes.epg_guide_cat_9 : DrawableRes.epg_guide_cat_8;
    }

    public static synchronized int compareToDay(EpgEvent epgEvent, Date date, boolean z) {
        int i;
        synchronized (EpgUtils.class) {
            calendar.setTime(date);
            // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so these calls
            // truncate the date to local midnight.
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            date = calendar.getTime();
            long startTime = ((long) epgEvent.getStartTime()) * 1000;
            // optionally let the day begin at 05:00 instead of midnight
            long time = (z ? 18000000L : 0) + date.getTime();
            // i first holds one minute in milliseconds, and 1440 minutes make one day. After that
            // i is reused for the result.
            i = 1000 * 60;
            // Returns 1 if the event starts at or after the day's end, -1 if it starts before the
            // day's start, and 0 otherwise. With z true and midnight M, an event at M + 4h gives
            // -1 and one at M + 28h gives 0.
            if (startTime >= (((long) i) * 1440) + time) {
                i = 1;
            } else if (startTime < time) {
                i = -1;
            } else {
                i = 0;
            }
        }
        return i;
    }

    public static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    public static EpgEvent findCurrentEvent(long j, Vector vector) {
        // Returns the first event in vector order that is on air at j, or null when none is or the
        // vector is null.
        if (vector != null) {
            Iterator it = vector.iterator();
            while (it.hasNext()) {
                EpgEvent epgEvent = (EpgEvent) it.next();
                if (isOnAir(j, epgEvent)) {
                    return epgEvent;
                }
            }
        }
        return null;
    }

    public static EpgEvent findNextEvent(Vector vector, EpgEvent epgEvent) {
        if (!(epgEvent == null || vector == null)) {
            Iterator it = vector.iterator();
            while (it.hasNext()) {
                EpgEvent epgEvent2 = (EpgEvent) it.next();
                // Takes the first match in iteration order, which is the earliest following event
                // only if the vector is sorted by start time. An event starting exactly at the
                // given end counts.
                if (epgEvent2.getStartTime() >= epgEvent.getEndTime()) {
                    return epgEvent2;
                }
            }
        }
        return null;
    }

    public static synchronized String formatDate(double d, int i) {
        String str;
        synchronized (EpgUtils.class) {
            // The long cast drops fractional seconds.
            Date date = new Date(((long) d) * 1000);
            String str2 = "";
            // Style 0 gives day and month, 1 a short weekday with a medium date, 2 a full weekday
            // with a long date, and 3 style 2 plus HH:mm. Any other style returns the empty
            // string. Each call builds fresh formatters in the default locale and time zone.
            switch (i) {
                case 0:
                    str2 = new SimpleDateFormat("dd.MM.").format(date);
                    break;
                case 1:
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(new SimpleDateFormat("EEE").format(date));
                    stringBuilder.append(", ");
                    stringBuilder.append(DateFormat.getDateInstance(2).format(date));
                    str2 = stringBuilder.toString();
                    break;
                case 2:
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append(new SimpleDateFormat("EEEE").format(date));
                    stringBuilder2.append(", ");
                    stringBuilder2.append(DateFormat.getDateInstance(1).format(date));
                    str2 = stringBuilder2.toString();
                    break;
                case 3:
                    StringBuilder stringBuilder3 = new StringBuilder();
                    stringBuilder3.append(new SimpleDateFormat("EEEE").format(date));
                    stringBuilder3.append(", ");
                    stringBuilder3.append(DateFormat.getDateInstance(1).format(date));
                    stringBuilder3.append(" ");
                    stringBuilder3.append(new SimpleDateFormat("HH:mm").format(date));
                    str2 = stringBuilder3.toString();
                    break;
                default:
                    break;
            }
            str = str2;
        }
        return str;
    }

    public static String appendStartTime(EpgEvent epgEvent, String str) {
        if (epgEvent == null) {
            return "";
        }
        return str + formatTime((double) epgEvent.getStartTime());
    }

    public static synchronized boolean isAfternoon(double d) {
        boolean z;
        synchronized (EpgUtils.class) {
            Calendar instance = Calendar.getInstance();
            instance.setTime(new Date(((long) d) * 1000));
            // Uses the hour of day in the default time zone; 12:00 exactly counts as afternoon.
            if (instance.get(11) >= 12) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    public static synchronized boolean isOnAir(long j, EpgEvent epgEvent) {
        boolean z;
        synchronized (EpgUtils.class) {
            // When j equals the end time the event no longer counts, so of two back-to-back events
            // only the later one matches.
            z = j >= ((long) epgEvent.getStartTime()) && j < ((long) epgEvent.getEndTime());
        }
        return z;
    }

    public static synchronized boolean isAiring(EpgEvent epgEvent) {
        boolean isOnAir;
        synchronized (EpgUtils.class) {
            isOnAir = isOnAir(nowSeconds(), epgEvent);
        }
        return isOnAir;
    }

    public static int guideCategoryLabel(int i) {
        // Unknown categories get the same label as CATEGORY_DEFAULT.
        return i == ConfigKeys.CATEGORY_DEFAULT ? ResourceIds._0 : i == ConfigKeys.CATEGORY_SERIES ? ResourceIds.atsc_114 : i == ConfigKeys.CATEGORY_MOVIE ? ResourceIds._1 : i == ConfigKeys.CATEGORY_MUSIC ? ResourceIds._6 : i == ConfigKeys.CATEGORY_SPORT ? ResourceIds._4 : i == ConfigKeys.CATEGORY_NEWS ? ResourceIds._2 : i == ConfigKeys.CATEGORY_CHILDREN ? ResourceIds._5 : i == ConfigKeys.CATEGORY_DOCUMENTARY ? ResourceIds.atsc_59 : i == ConfigKeys.CATEGORY_SHOW ? ResourceIds._3 : ResourceIds._0;
    }

    public static synchronized String formatTime(double d) {
        String format;
        synchronized (EpgUtils.class) {
            // The shared SimpleDateFormat is why this call needs the class lock.
            format = timeFormat.format(new Date(((long) d) * 1000));
        }
        return format;
    }

    public static synchronized boolean startsInAfternoon(EpgEvent epgEvent) {
        boolean isAfternoon;
        synchronized (EpgUtils.class) {
            isAfternoon = isAfternoon(epgEvent.getStartTime());
        }
        return isAfternoon;
    }

    public static int guideCategoryStoreButton(int i) {
        // Unknown categories use the default store button layout.
        return i == ConfigKeys.CATEGORY_SPORT ? LayoutIds.epg_store_entry_button_sport : i == ConfigKeys.CATEGORY_NEWS ? LayoutIds.epg_store_entry_button_news : i == ConfigKeys.CATEGORY_DOCUMENTARY ? LayoutIds.epg_store_entry_button_documentary : i == ConfigKeys.CATEGORY_CHILDREN ? LayoutIds.epg_store_entry_button_children : i == ConfigKeys.CATEGORY_MOVIE ? LayoutIds.epg_store_entry_button_movie : i == ConfigKeys.CATEGORY_SERIES ? LayoutIds.epg_store_entry_button_series : i == ConfigKeys.CATEGORY_MUSIC ? LayoutIds.epg_store_entry_button_music : i == ConfigKeys.CATEGORY_DEFAULT ? LayoutIds.epg_store_entry_button_default : i == ConfigKeys.CATEGORY_SHOW ? LayoutIds.epg_store_entry_button_show : LayoutIds.epg_store_entry_button_default;
    }

    public static String formatEndTime(EpgEvent epgEvent) {
        if (epgEvent == null) {
            return "";
        }
        return formatTime((double) epgEvent.getEndTime());
    }

    public static String formatEventTitle(EpgEvent epgEvent) {
        // A null event yields a single space rather than an empty string.
        String str = " ";
        if (epgEvent != null) {
            // Start time, two spaces, then the title, e.g. "20:15  News".
            str = appendStartTime(epgEvent, "") + "  " + epgEvent.getTitle();
            if (DebugFeatures.showEpgRatings) {
                str = str + formatDebugInfo(epgEvent);
            }
        }
        return str;
    }

    public static String formatDebugInfo(EpgEvent epgEvent) {
        String str = "";
        if (epgEvent == null) {
            return str;
        }
        ParentalControl parentalControl = epgEvent.getParentalControl();
        // Rendered as " [country/age/content/atsc]" with a leading space, matching how callers
        // append it to a title.
        return String.format(" [%d/%d/%d/%s]", new Object[]{Long.valueOf(parentalControl.getCountryCode()), Integer.valueOf(parentalControl.getRatingAge()), Integer.valueOf(parentalControl.getContentDescription()), parentalControl.getAtscTvRating()});
    }
}
