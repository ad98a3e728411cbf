/*
 * Reads typed values from Android argument bundles, choosing the bundle in resolveBundle: explicit
 * args first, then the fragment's arguments, then the extras of the hosting activity's Intent.
 * getInt and getBoolean return the caller's default, and getBooleanArray returns null, when no
 * bundle is found or the key is absent. The public overloads only fix the fragment or activity
 * parameter to null.
 */
package com.britevan.eyetv.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class BundleUtils {

	public static int getInt(Bundle args, Activity activity, String key,
			int defaultValue) {
		return getInt(args, null, activity, key, defaultValue);
	}

	protected static int getInt(Bundle args, Fragment fragment,
			Activity activity, String key, int defaultValue) {
		int value = defaultValue;

		Bundle tmpArgs = resolveBundle(args, fragment, activity);
		// containsKey decides whether the bundle is consulted at all. A key stored with another
		// type still reaches getInt, which then returns the default.
		if (null != tmpArgs && tmpArgs.containsKey(key)) {
			value = tmpArgs.getInt(key, value);
		}
		return value;
	}

	public static int getInt(Bundle args, Fragment fragment, String key,
			int defaultValue) {
		return getInt(args, fragment, null, key, defaultValue);
	}

	protected static Bundle resolveBundle(Bundle suppliedArgs,
			Fragment fragment, Activity activity) {
		final Bundle bundle;

		/* Set arguments. */
		if (null == suppliedArgs && null != fragment) {
			bundle = fragment.getArguments();
		} else {
			bundle = suppliedArgs;
		}

		/* Fallback: get from activity. */
		final Bundle result;
		if (null == bundle) {

			/* Resolve activity, can be from fragment or external. */
			final Activity a;
			// The activity fallback runs only when both explicit and fragment arguments are null.
			// An activity passed in wins over the fragment's own activity.
			if (null == activity && null != fragment) {
				a = fragment.getActivity();
			} else {
				a = activity;
			}

			/* Obtain arguments. */
			if (null != a) {

				/* Get extras. */
				final Intent i = a.getIntent();
				if (null != i) {
					result = i.getExtras();
				} else {
					result = null;
				}
			} else {
				result = null;
			}
		} else {

			/* Use supplied or fragment arguments. */
			result = bundle;
		}
		return result;
	}

	public static boolean getBoolean(Bundle args, Activity activity,
			String key, boolean defaultValue) {
		return getBoolean(args, null, activity, key, defaultValue);
	}

	protected static boolean getBoolean(Bundle args, Fragment fragment,
			Activity activity, String key, boolean defaultValue) {
		boolean value = defaultValue;

		Bundle tmpArgs = resolveBundle(args, fragment, activity);
		if (null != tmpArgs && tmpArgs.containsKey(key)) {
			value = tmpArgs.getBoolean(key, value);
		}
		return value;
	}

	public static boolean getBoolean(Bundle args, Fragment fragment,
			String key, boolean defaultValue) {
		return getBoolean(args, fragment, null, key, defaultValue);
	}

	public static boolean[] getBooleanArray(Bundle args, Fragment fragment,
			Activity activity, String key) {
		boolean[] array = null;
		Bundle tmpArgs = resolveBundle(args, fragment, activity);
		if (null != tmpArgs && tmpArgs.containsKey(key)) {
			// Whatever Bundle.getBooleanArray yields is returned, so a key holding another type
			// gives null.
			array = tmpArgs.getBooleanArray(key);
		}
		return array;
	}

	public static boolean[] getBooleanArray(Bundle args, Fragment fragment,
			String key) {
		return getBooleanArray(args, fragment, null, key);
	}
}
