/*
 * Builds channel list UI items and channel images. createChannelItems and createChannelTextItems
 * walk a ChannelList in order and produce one ListItem per channel, tagged with its ChannelEntry.
 * createChannelItem can first refresh a channel's current and next EPG events through
 * refreshProgramWindow and then take their titles. assignChannelNumbers derives display numbers in
 * one pass. renderLogoAsync hands a stored channel's screenshot to a LogoRenderThread, which uses
 * scaleRect and scaleAndSave to write two scaled PNG files.
 */
package com.britevan.eyetv.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.FeatureFlags;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.portablelib.swig.EpgEvent;
import com.britevan.eyetv.portablelib.swig.StoredChannel;
import com.britevan.eyetv.ui.controls.ChannelItem;
import com.britevan.eyetv.ui.controls.ChannelPopupItem;
import com.britevan.eyetv.ui.controls.ListItem;

import java.io.FileOutputStream;
import java.util.Vector;

public class ChannelUtils {

	public static Bitmap scaleAndSave(Bitmap src, Rect scaledRect,
			String outputFile) {

		/* Scale image. */
		Bitmap scaleImage;
		// Scale factors are computed per axis, so the aspect ratio holds only if scaledRect keeps
		// the source proportions, as scaleRect does. For example, 600x400 scaled to 300x200 gives
		// 0.5 on both axes.
		final float scaleWidth = ((float) (scaledRect.width()))
				/ src.getWidth();
		final float scaleHeight = ((float) (scaledRect.height()))
				/ src.getHeight();

		/* Dimension matrix. */
		final Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);

		/* Scale bitmap. */
		scaleImage = Bitmap.createBitmap(src, 0, 0, src.getWidth(),
				src.getHeight(), matrix, false);

		/* Save as PNG. */
		try (FileOutputStream out = new FileOutputStream(outputFile)) {
			// PNG is lossless, so the quality value 80 does not change the output. The stream is
			// closed by try-with-resources, and a failed write is logged while the scaled bitmap
			// is still returned.
			scaleImage.compress(Bitmap.CompressFormat.PNG, 80, out);
		} catch (Exception e) {
			Reporter.logError("CHANNELLIST", e);
		}
		return scaleImage;
	}

	public static Rect scaleRect(Rect bounds, int width) {

		/* Rectangle scaling. */
		final int finalWidth;
		// The width is clamped to the bounds width, so the result never upscales, and the height
		// keeps the aspect ratio with integer division. For example, bounds 640x480 with width 300
		// give 300x225, while 200x150 with width 300 stays 200x150.
		if (width > bounds.width()) {
			finalWidth = bounds.width();
		} else {
			finalWidth = width;
		}
		final int finalHeight = (finalWidth * bounds.height()) / bounds.width();
		final Rect scaledRect = new Rect(0, 0, finalWidth, finalHeight);

		return scaledRect;
	}

	public static ChannelItem createChannelItem(ChannelEntry channel,
			boolean showIndex, boolean refreshWindow, boolean queryEpg) {

		/* Event title. */
        String eventTitle = null;
        String nextEventTitle = null;
		// With the EPG feature flag off, both titles stay null, unlike the empty strings used when
		// queryEpg is false.
		if (true == FeatureFlags.epgCurrentNextFeature) {

			/*
			 * Refresh programs and recordings around current date/time, if
			 * necessary.
			 */
			if (true == refreshWindow && false == channel.isStreamingReady()) {
				refreshProgramWindow(channel);
			}

			/* Get current program. */
			eventTitle = false == queryEpg ? "" : EpgUtils.formatEventTitle(channel
					.getPrimaryStream());

			/* Next program title. */
			nextEventTitle = false == queryEpg ? "" : EpgUtils
					.formatEventTitle(channel.getSecondaryStream());
		}

        ChannelItem item = new ChannelItem(channel, showIndex, eventTitle, nextEventTitle);
		return item;
	}

	public static void refreshProgramWindow(ChannelEntry channel) {
		if (null != channel) {

			/* Refresh the programs for this channel, current and next. */
			final long nowSeconds = EpgUtils.nowSeconds();
			// The channel's event list is fetched around nowSeconds. findNextEvent takes p0, so it
			// must run after findCurrentEvent.
			final Vector recordings = AppGlobals.getRecordings(
					channel, false, nowSeconds, -1L);
			final EpgEvent p0, p1;
			p0 = EpgUtils.findCurrentEvent(nowSeconds, recordings);
			p1 = EpgUtils.findNextEvent(recordings, p0);

			/* Update channel:. */
			channel.setPrimaryStream(p0);
			channel.setSecondaryStream(p1);
		}
	}

	/**
	 * Makes a single pass in list order. lastMajor is one past the last positive major seen,
	 * starting at 1, and supplies numbers for channels without one. lastSubMinor carries the
	 * previous channel's resulting sub-minor. For example, three channels with major 5 and minor
	 * 0, followed by two with major 0, get sub numbers 5.1, 5.2, 5.3, 6 and 7.
	 */
	public static void assignChannelNumbers(ChannelList channels) {
		int lastMajor = 1;
		int lastSubMinor = 0;
		for (int ci = 0; ci < channels.getChannelCount(); ci++) {

			/* Get current channel. */
			final ChannelEntry channel = channels.getChannel(ci);

			/* Initialize sub numbers. */
			channel.setSubNumber(channel.getMajorNumber());
			channel.setSubMinor(channel.getMinorNumber());
			final int prevSubMinor = lastSubMinor;
			lastSubMinor = channel.getMinorNumber();

			if (channel.getMajorNumber() > 0) {
				lastMajor = channel.getMajorNumber() + 1;
				if (ci > 0) {

					/* If major number is current, increment minor number. */
					final ChannelEntry lastChannel = channels.getChannel(ci - 1);
					if (lastChannel.getMajorNumber() == channel
							.getMajorNumber()
							&& (channel.getMinorNumber() == 0)) {
						// The first repeat of a major also renumbers the earlier channel to 1, so
						// a run of equal majors counts 1, 2, 3 rather than 0, 2, 3. A previous
						// non-zero sub-minor, such as 4, makes this channel 5.
						if (prevSubMinor == 0) {
							lastChannel.setSubMinor(1);
							channel.setSubMinor(2);
							lastSubMinor = 2;
						} else {
							channel.setSubMinor(prevSubMinor + 1);
							lastSubMinor = prevSubMinor + 1;
						}
					}
				}
			} else {
				// Channels without a positive major take the next free number after the last
				// positive major, and each one advances that counter by one.
				channel.setSubNumber(lastMajor);
				++lastMajor;
			}
		}
	}

	public static void renderLogoAsync(StoredChannel channel,
			String outputFile, String outputThumbFile) {

		/* Render thread. */
		final Thread logoRenderThread = new LogoRenderThread(channel,
				outputFile, outputThumbFile);
		// Returns at once; the files are written on the new thread, and no handle is kept to wait
		// for it.
		logoRenderThread.start();
	}

	public static ListItem[] createChannelItems(ChannelList channels,
			int refreshWindow, int maxEpgItems) {

		/* Create list. */
		final ListItem[] items = new ListItem[channels.getChannelCount()];

		/* Show index as channel number. */
		final boolean showIndex = !channels.hasLcnNumbers();
		Reporter.logInfo("CHANNELLIST", String.format(
				"%s: Show index as channel number = %s", "CHANNELLIST",
				true == showIndex ? "true" : "false"));

		for (int ci = 0; ci < channels.getChannelCount(); ci++) {

			/* Get channel. */
			final ChannelEntry channel = channels.getChannel(ci);

            // A negative refreshWindow or maxEpgItems means no limit. Otherwise only the first N
            // channels refresh or query EPG titles; for example, refreshWindow 10 refreshes
            // channels 0 to 9.
            final ChannelItem item = createChannelItem(channel, showIndex, ci < refreshWindow
                    || refreshWindow < 0, ci < maxEpgItems || maxEpgItems < 0);
			item.setTag(channel);

			/* Store item. */
			items[ci] = item;
		}

		return items;
	}

	public static ListItem[] createChannelTextItems(ChannelList channels) {
		/* Create list. */
		final ListItem[] items = new ListItem[channels.getChannelCount()];

		/* Show index as channel number. */
		final boolean showIndex = !channels.hasLcnNumbers();
		final Resources res = EyeTVApp.getAppResources();
		Reporter.logInfo("CHANNELLIST", String.format(
				"%s: Show index as channel number = %s", "CHANNELLIST",
				true == showIndex ? "true" : "false"));
		for (int ci = 0; ci < channels.getChannelCount(); ci++) {

			/* Get channel. */
			final ChannelEntry channel = channels.getChannel(ci);
			// Follows the same walk as createChannelItems, but builds popup items without any EPG
			// refresh or title lookup.
			final ListItem view = new ChannelPopupItem(channel, showIndex, res);

			/* Store item. */
			view.setTag(channel);
			items[ci] = view;
		}

		return items;
  }
}
