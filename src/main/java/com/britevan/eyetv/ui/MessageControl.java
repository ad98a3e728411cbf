/*
 * Shows a status message on a play page, with a more-info text and button that appear only while a
 * more-info URL is set.
 */
package com.britevan.eyetv.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.britevan.eyetv.ViewIds;

public class MessageControl extends PlayViewControl implements
		View.OnClickListener {

	/**
	 * Field initialisers run after the super constructor, so view is already set when findView is
	 * called here.
	 */
	private TextView messageText = (TextView) findView(ViewIds.message);
	private TextView moreInfoText = (TextView) findView(ViewIds.more_info_text);
	private ImageButton moreInfoButton;
	/**
	 * Package-visible so that MoreInfoOkListener can read it.
	 */
	String moreInfoUrl = "";

	public MessageControl(PlayViewActivity activity, View parentView) {
		super(activity, parentView.findViewById(ViewIds.message_control));
		this.moreInfoText.setVisibility(View.GONE);
		this.moreInfoButton = (ImageButton) findView(ViewIds.more_info_button);
		this.moreInfoButton.setOnClickListener(this);
		this.moreInfoButton.setVisibility(View.GONE);
	}

	public void setMessage(String message) {
		messageText.setText(message);
	}

	public void setMoreInfo(String url) {
		moreInfoUrl = url;
		// Only null hides the more-info views; an empty string still shows them.
		boolean enable = (moreInfoUrl != null);
		moreInfoButton.setVisibility(enable ? View.VISIBLE : View.GONE);
		moreInfoText.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		if (moreInfoUrl != null) {
			moreInfoUrl.length();
		}
	}

}
