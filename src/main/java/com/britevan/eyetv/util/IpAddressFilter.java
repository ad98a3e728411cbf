/*
 * Restricts text input to a partial dotted IPv4 address by checking what the field would contain
 * after each edit. filter rejects an edit by returning an empty replacement and accepts it by
 * returning null, which keeps the typed source.
 */
package com.britevan.eyetv.util;

import android.text.InputFilter;
import android.text.Spanned;

final class IpAddressFilter implements InputFilter {

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		CharSequence result = null;

		// Only insertions are checked; a deletion, which has an empty source range, passes through
		// unchanged.
		if (end > start) {

			/* Modify input text. */
			final String destText = dest.toString();
			final String resultingTxt = destText.substring(0, dstart)
					+ source.subSequence(start, end) + destText.substring(dend);
			// Accepts up to four dot-separated groups of 1 to 3 digits, allowing a trailing dot
			// while typing. For example, "192.168." passes and "1.2.3.4.5" fails.
			if (!resultingTxt.matches("^\\d{1,3}" + // Block 1
							"(\\.(\\d{1,3}" + // Block 2
							"(\\.(\\d{1,3}" + // Block 3
							"(\\.(\\d{1,3})?)?)?)?)?)?")) {
				return "";
			} else {
				final String[] splits = resultingTxt.split("\\.");
				for (int i = 0; i < splits.length; i++) {
					// Each group must be at most 255, so "300.1" is refused. split drops the
					// trailing empty group, so Integer.valueOf never sees an empty string.
					if (Integer.valueOf(splits[i]) > 255) {
						return "";
					}
				}
			}
		}
		return result;
	}
}
