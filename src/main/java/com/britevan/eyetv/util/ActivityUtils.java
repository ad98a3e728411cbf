/*
 * Helper routines for Android activities. They create screen fragments and container activities by
 * reflection, start activities with flags and extras, set window and system UI flags, and read app
 * version data from the package manager. navigateTo and openHomeOrFinish branch on
 * AppConfig.isInitialized(). When initialized, navigateTo builds a fragment and hands it to the
 * current container; otherwise it starts an activity by Intent, and openHomeOrFinish simply
 * finishes the current activity. The version helpers share getPackageInfo, which gives null when
 * the context or the package information is unavailable, and they substitute defaults in that
 * case.
 */
package com.britevan.eyetv.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.TimeLimit;
import com.britevan.eyetv.ui.FavoritesChannelsActivity;
import com.britevan.eyetv.ui.FragmentContainerActivity;
import com.britevan.eyetv.ui.FragmentNavigator;
import com.britevan.eyetv.ui.NoDeviceActivity;
import com.britevan.eyetv.ui.BaseFragment;

import java.util.Locale;

public class ActivityUtils {

	/**
	 * Uses the no-arg constructor; a failed instantiation or a type that is not a BaseFragment
	 * is logged and gives null.
	 */
	public static BaseFragment createScreen(Class screenType) {
        BaseFragment screen = null;
        try {
            screen  = (BaseFragment) screenType.newInstance();
        } catch (Exception e) {
            Reporter.logError("ActivityUtils", e);
            screen = null;
        }
		return screen;
	}

	public static String getBetaSuffix() {
		// The format call only wraps the suffix: the result is " (beta)", with a leading space,
		// when TimeLimit.beta is set, and empty otherwise.
		return String.format("%s",
				TimeLimit.beta ? " (beta)" : "");
	}

	public static void setViewVisible(Activity activity, int resId,
			boolean visible) {
		final View view = activity.findViewById(resId);
		if (null != view) {
			// Hidden views use GONE, so they also give up their layout space.
			view.setVisibility(true == visible ? View.VISIBLE : View.GONE);
		}
	}

	public static void startActivity(Activity activity, Class newActivityType) {
		// Passes no extras and flags 0, so the Intent keeps default launch behaviour.
		startActivityWithFlags(activity, newActivityType, null, 0);
	}

	public static void startActivity(Activity activity, Class newActivityType, Bundle args, int intentFlags) { startActivityWithFlags(activity, newActivityType, args, intentFlags); }

	public static void startActivityWithFlags(Activity activity,
			Class newActivityType, Bundle args, int intentFlags) {
		// A null activity makes the call do nothing.
		if (null != activity) {

			/* Start activity. */
			final Intent i = new Intent(activity, newActivityType);

			// setFlags replaces any flags already on the Intent, so passing 0 leaves none set.
			i.setFlags(intentFlags);
			if (null != args) {
				i.putExtras(args);
			}

			/* Start activity. */
			activity.startActivity(i);
		}
	}

	@SuppressLint("NewApi")
	public static void setSystemUiLowProfile(Activity activity, boolean lowProfile,
			View parentView) {
		// Only runs on Honeycomb or later, where setSystemUiVisibility exists. The runtime check
		// is what the NewApi lint suppression relies on.
		if (null != activity && null != parentView
				&& VersionUtils.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
			parentView.setSystemUiVisibility(true == lowProfile ? View.SYSTEM_UI_FLAG_LOW_PROFILE
					: View.SYSTEM_UI_FLAG_VISIBLE);
		}
	}

	public static void setKeepScreenOn(Window window, boolean keepOn) {
		if (null != window) {
			if (true == keepOn) {
				window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			} else {
				window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
		}
	}

	public static void openHomeOrFinish(FragmentContainerActivity activity,
			int transitionStyle) {
		if (true == AppConfig.isInitialized()) {

			final FragmentNavigator navigator = activity.createHelper();
			if (null != navigator) {
				// The back stack is popped first and then counted, so the fallback screen opens
				// only when the popped entry was the last one.
				navigator.popBackStack();

				/* Nothing left to show: open the no-device screen. */
				if (navigator.getBackStackCount() <= 0) {
					final Bundle browseIndexArgs = FavoritesChannelsActivity
							.createArguments(transitionStyle, 0);
					// Transition value 1 makes navigateTo call setFragment. NO_HISTORY only
					// matters if navigateTo falls back to an Intent start.
					final int flags = Intent.FLAG_ACTIVITY_NO_HISTORY;
					final int transitionFlags = 1;
					navigateTo(activity, NoDeviceActivity.class, browseIndexArgs,
							flags, transitionFlags);
				}
			}
		} else {

			/* Exit. */
			activity.finish();
		}

	}

	/**
	 * When initialized, screenType must be a FragmentContainerActivity subclass. It is
	 * instantiated only to ask which fragment class it hosts, and that fragment, given args, goes
	 * to the current activity; intentFlags are unused on this path. transitionFlags 0 passes the
	 * fragment to clearFragment, 1 or 2 to setFragment, and any other value leaves it unused. A
	 * null screenType, a failed instantiation or a failed fragment creation ends the call
	 * silently.
	 */
	public static void navigateTo(FragmentContainerActivity activity,
			Class screenType, Bundle args, int intentFlags, int transitionFlags) {
		if (true == AppConfig.isInitialized()) {
			if (null != screenType) {

				/* Create activity. */
				final FragmentContainerActivity newActivity = createActivity(screenType);
				if (null != newActivity) {

					/* Create the fragment hosted by this activity. */
					final Class fragmentType = newActivity.getFragmentClass();
					final BaseFragment fragment = ActivityUtils
							.createScreen(fragmentType);
					if (null != fragment) {
						fragment.applyArguments(args);

						switch (transitionFlags) {
						case 0: {
							activity.clearFragment(fragment);
							break;
						}
						case 1:
						case 2: {
							activity.setFragment(fragment);
							break;
						}
						}
					}
				}
			}
		} else {
			// In the uninitialized path, only transition 1 finishes the current activity before
			// the new one is started with intentFlags. Other values keep the current activity on
			// the stack.
			if (1 == transitionFlags) {
				activity.finish();
			}
			ActivityUtils.startActivityWithFlags(activity, screenType, args,
					intentFlags);
		}
	}

	public static FragmentContainerActivity createActivity(Class activityType) {
		FragmentContainerActivity activity = null;
		try {
			// The instance is made by reflection rather than by the framework, so it has no
			// context or lifecycle; navigateTo uses it only to call getFragmentClass.
			activity = (FragmentContainerActivity) activityType.newInstance();
		} catch (Exception e) {
			Reporter.logError("ActivityUtils", e);
			activity = null;
		}
		return activity;
	}

	/**
	 * Return current version string.
	 *
	 * @return Version string.
	 */
	public static String getVersionString() {
		final PackageInfo pi = getPackageInfo();

		/* Get parts. */
		final String versionName = null != pi ? pi.versionName : "0.0.0";
		final int versionCode = null != pi ? pi.versionCode : 0;

		/* Format string. */
		final String v = String.format(Locale.ENGLISH, "%s (%d)", versionName,
				versionCode);
		return v + (TimeLimit.beta ? " beta" : "");
	}

	public static int getVersionCode() {

		/* Package info. */
		final PackageInfo pi = getPackageInfo();
		return null != pi ? pi.versionCode : 0;
	}

	public static String getPackageName() {

		/* Package info. */
		final String packageName;
		final Context context = EyeTVApp.getAppContext();
		if (null != context) {
			packageName = context.getPackageName();
		} else {
			packageName = "";
		}
		return packageName;
	}

	private static PackageInfo getPackageInfo() {
		PackageInfo pi = null;

		/* Get app context. */
		final Context context = EyeTVApp.getAppContext();
		if (null != context) {

			/* Get package manager. */
			final PackageManager pm = context.getPackageManager();
			if (null != pm) {

				/* Get information. */
				try {
					// Flags 0 request the basic PackageInfo. A name-not-found error or any other
					// failure is logged and gives null.
					pi = pm.getPackageInfo(context.getPackageName(), 0);
				} catch (Exception e) {
					Reporter.logError("ActivityUtils", e);
					pi = null;
				}
			}
		}
		return pi;
	}

    public static void replaceActivity(Activity activity, Class screenType) {
        if (null != activity) {
            final Bundle args = null;
            // CLEAR_TOP with NEW_TASK brings an existing instance of screenType forward and closes
            // the activities above it. The caller then finishes itself, so it does not remain
            // behind the new screen.
            final int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;
            ActivityUtils.startActivityWithFlags(activity, screenType, args, flags);

            /* Finish current activity. */
            activity.finish();
        }
    }
}
