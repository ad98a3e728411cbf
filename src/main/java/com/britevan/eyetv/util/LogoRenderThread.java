package com.britevan.eyetv.util;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.portablelib.swig.StoredChannel;

final class LogoRenderThread extends Thread {

	final StoredChannel channel;
	final String fullPath;
	final String thumbPath;

	LogoRenderThread(StoredChannel channel, String fullPath,
			String thumbPath) {
		super();
		this.channel = channel;
		this.fullPath = fullPath;
		this.thumbPath = thumbPath;
	}

	@Override
	public void run() {
		/* Size is packed as width in the upper and height in the lower 16 bits. */
	    final int size = this.channel.getScreenshotSize();
		// E.g. 0x01E00168 gives 480 x 360.
		final Rect logoRect = new Rect(0, 0, size >> 16, size & 0xFFFF);
		// A zero dimension means no logo; no file is written.
		if (0 != logoRect.width() && 0 != logoRect.height()) {

			/*
			 * Create bitmap and initialize raw image data with logo from channel
			 * list.
			 */
			final Bitmap.Config bitmapConfig = AppConfig.screenshotConfig.getBitmapConfig();
			final int lw = logoRect.width();
			final int lh = logoRect.height();
			
			Bitmap logoBitmap = Bitmap.createBitmap(lw,
					lh, bitmapConfig);
			this.channel.updateScreenshotBitmap(logoBitmap);

			/* Compute logo and thumb size. */
			final Rect logoSize = ChannelUtils.scaleRect(logoRect, 300);
			// The thumb is derived from the clamped logo size, e.g. 480x360 gives logo 300x225 and
			// thumb 100x75.
			final Rect thumbSize = ChannelUtils.scaleRect(logoSize, 100);

			/* Render logo to file and show it. */
			logoBitmap = ChannelUtils.scaleAndSave(logoBitmap,
					logoSize, this.fullPath);
			// The thumb is scaled from the already scaled logo, so it must run after the first
			// save.
			ChannelUtils.scaleAndSave(logoBitmap, thumbSize,
					this.thumbPath);
		}
	}
}
