/*
 * Small UI helpers that pick the auto-tune result message by channel count, set a view background
 * across API levels, dim behind a window, and supply the IP address input filter.
 */
package com.britevan.eyetv.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.britevan.eyetv.ResourceIds;

public class UiUtils {

	public static String getAutoTuneMessage(Context context, int channelCount) {
		final String text;
		// Exactly one channel uses the singular string with only the app name. Every other count,
		// including 0, uses the plural string with the name and the count.
		if (1 == channelCount) {
			text = String.format(context.getString(ResourceIds.first_run_autotune_success_1),
					context.getString(ResourceIds.app_name));
		} else {
			text = String.format(context.getString(ResourceIds.first_run_autotune_success),
					context.getString(ResourceIds.app_name),
					channelCount);
		}
		return text;
	}

	public static void setBackgroundCompat(View view, Drawable drawable) {
		// setBackground exists only from Jelly Bean on, so older releases use
		// setBackgroundDrawable.
		if (VersionUtils.isBelow(Build.VERSION_CODES.JELLY_BEAN)) {
			view.setBackgroundDrawable(drawable);
		} else {
			view.setBackground(drawable);
		}
	}

	public static void setDimAmount(Window window, float dimAmount) {
		if (null != window) {
			final WindowManager.LayoutParams params = window.getAttributes();
			if (null != params) {
				params.dimAmount = dimAmount;
				// The changed attributes are written back, and FLAG_DIM_BEHIND is added so
				// dimAmount takes effect; 0 means no dimming and 1 fully opaque.
				window.setAttributes(params);
				window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			}
		}
	}

	public static InputFilter[] createIpAddressFilters() {
		return (new InputFilter[]{new IpAddressFilter()});
	}
}
