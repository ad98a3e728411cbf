/*
 * Builds and positions the views of a full-screen program guide laid out as a grid: rows are
 * channels and x is time. Pixel sizes are read from app resources once, when the class loads, so
 * EyeTVApp resources must be available before first use. The time helpers treat a guide day as
 * running from 05:00 to 05:00 by shifting times back 18000 seconds, which is five hours.
 * addEventBox turns an event's start and end seconds into a left margin and width inside a
 * FrameLayout.
 */
package com.britevan.eyetv.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.britevan.eyetv.DebugFeatures;
import com.britevan.eyetv.DimensionIds;
import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.swig.EpgEvent;
import com.britevan.eyetv.ui.ProgramSelection;

import java.util.Calendar;
import java.util.Date;

public class EpgLayoutUtils {
    public static final int margin = EyeTVApp.getAppResources().getDimensionPixelSize(DimensionIds.epg_fullscreen_epg_item_margin);
    /**
     * The margins on both sides of an event box together; addEventBox subtracts this from the box
     * width.
     */
    public static final int doubleMargin = margin * 2;
    public static final int paddingTotal = (EyeTVApp.getAppResources().getDimensionPixelSize(DimensionIds.epg_fullscreen_epg_item_padding) * 2);
    public static final int hourWidth = EyeTVApp.getAppResources().getDimensionPixelSize(DimensionIds.epg_fullscreen_event_width_hours_1);
    public static final int dayWidth = EyeTVApp.getAppResources().getDimensionPixelSize(DimensionIds.epg_fullscreen_event_width_hours_24);
    public static final int channelListWidth = EyeTVApp.getAppResources().getDimensionPixelSize(DimensionIds.epg_fullscreen_channel_list_width);
    public static final int channelHeight = EyeTVApp.getAppResources().getDimensionPixelSize(DimensionIds.epg_fullscreen_channel_height);

    public static int channelTop(int i) {
        // Row i starts i channel heights down plus one margin. With height 80 and margin 4, row 2
        // begins at 164.
        return (channelHeight * i) + margin;
    }

    public static int eventLeft(long j, int i) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date((j - 18000) * 1000));
        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so this is minutes since 05:00
        // plus i, scaled from minutes to pixels. For 07:30 with i = 0 and hourWidth 120 it gives
        // 150 * 120 / 60 = 300.
        return ((((instance.get(11) * 60) + instance.get(12)) * hourWidth) + (hourWidth * i)) / 60;
    }

    public static long dayStartSeconds(long j) {
        Calendar instance = Calendar.getInstance();
        // Shifting back first maps 03:00 on one day to the 05:00 start of the previous day, while
        // 06:00 stays on its own day.
        instance.setTime(new Date((j - 18000) * 1000));
        instance.set(14, 0);
        instance.set(13, 0);
        instance.set(12, 0);
        instance.set(11, 5);
        return instance.getTimeInMillis() / 1000;
    }

    public static View createChannelView(Resources resources, LayoutInflater layoutInflater, ChannelEntry channelEntry, ViewGroup viewGroup, boolean z) {
        // Inflated without attaching; the caller adds the returned view.
        TextView textView = (TextView) layoutInflater.inflate(LayoutIds.listitem_channel_epg, viewGroup, false);
        int logoResId = channelEntry.getLogoResId();
        if (logoResId != 0) {
            Drawable drawable = resources.getDrawable(logoResId);
            // The logo has fixed 56 by 56 pixel bounds and is drawn to the right of the text.
            drawable.setBounds(0, 0, 56, 56);
            textView.setCompoundDrawables(null, null, drawable, null);
        }
        textView.setText(channelEntry.formatNumber(z) + "\n" + channelEntry.getChannelName());
        return textView;
    }

    public static void addEmptyButton(LayoutInflater layoutInflater, ViewGroup viewGroup, int i, int i2) {
        View inflate = layoutInflater.inflate(LayoutIds.epg_store_entry_button_empty, viewGroup, false);
        // The cast requires viewGroup to produce FrameLayout.LayoutParams; otherwise it throws
        // ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) inflate.getLayoutParams();
        layoutParams.width = i;
        layoutParams.height = i2;
        inflate.setLayoutParams(layoutParams);
        viewGroup.addView(inflate, layoutParams);
    }

    public static void addEventBox(EpgEvent epgEvent, ChannelEntry channelEntry, int i, long j, long j2, double d, double d2, LayoutInflater layoutInflater, ViewGroup viewGroup, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        CheckBox checkBox = (CheckBox) layoutInflater.inflate(EpgUtils.guideCategoryStoreButton(epgEvent.getCategory()), viewGroup, false);
        // d and d2 are the start and end seconds, j is the window start and j2 the window length.
        // A start 3600 s into an 86400 s window with dayWidth 2400 lands at x = 100.
        int i2 = (int) ((((double) dayWidth) * (d - ((double) j))) / ((double) j2));
        int i3 = (int) ((((double) dayWidth) * (d2 - ((double) j))) / ((double) j2));
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) checkBox.getLayoutParams();
        layoutParams.topMargin = i;
        layoutParams.leftMargin = i2 + margin;
        // The box is inset by one margin on each side.
        layoutParams.width = (i3 - i2) - doubleMargin;
        String formatTime = EpgUtils.formatTime((double) epgEvent.getStartTime());
        // Text is set only when the start time alone, plus margins and padding, fits the width.
        // Narrower boxes stay blank but still get the listener and the tag.
        if (((float) (doubleMargin + paddingTotal)) + checkBox.getPaint().measureText(formatTime) < ((float) layoutParams.width)) {
            if (DebugFeatures.showEpgRatings) {
                formatTime = formatTime + EpgUtils.formatDebugInfo(epgEvent);
            }
            checkBox.setText(StringUtils.toDisplayText(formatTime + " " + epgEvent.getTitle() + "\n" + epgEvent.getDescription()));
        }
        checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
        checkBox.setTag(new ProgramSelection(epgEvent, channelEntry));
        viewGroup.addView(checkBox, layoutParams);
    }
}
