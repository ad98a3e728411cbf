package com.britevan.eyetv.ui;

import android.content.DialogInterface;

import com.britevan.eyetv.settings.GlobalSettings;

/**
 * This class handles the click event for the single choice dialog to set the transcoding profile.
 */
class ProfileDialogListener implements DialogInterface.OnClickListener {
	/** The settings fragment this handler is bound to. */
	final TranscoderSettingsFragment fragment;
	/** The profile we're updating. */
	final boolean useHd;
	/** The list of profiles we can pick. */
	final String[] profiles;

	/**
	 * Initializes a new instance of the {@link ProfileDialogListener} class.
	 *
	 * @param parent the fragment the dialog is currently in.
	 * @param isHd the flag indicating whether we're changing the HD profile.
	 * @param profiles the list of available profiles for the profile we're changing.
	 */
	ProfileDialogListener(TranscoderSettingsFragment parent, boolean isHd, String[] profiles) {
		this.fragment = parent;
		this.useHd = isHd;
		this.profiles = profiles;
	}

	/* (non-Javadoc)
	 * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
	 */
	@Override
	public void onClick(DialogInterface ifc, int which) {
		// Negative values come from dialog buttons, not list rows, and leave the setting as it is.
		if (which >= 0) {
			if (useHd) {
				// Index 0 is the off entry and stores an empty string. Index n stores profiles[n -
				// 1], so 2 stores profiles[1].
				GlobalSettings.transcodingProfileHd.setValue(which > 0 ? profiles[which - 1] : "");
			} else {
				GlobalSettings.transcodingProfileSd.setValue(which > 0 ? profiles[which - 1] : "");
			}

			// Refresh before dismissing so the row shows the new on/off state right away.
			fragment.refresh();
			ifc.dismiss();
		}
	}
}
