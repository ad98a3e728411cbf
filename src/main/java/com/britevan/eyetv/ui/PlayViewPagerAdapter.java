/*
 * Supplies the play pager's three pages: two live pages around the recording page at position 1.
 * Each page is created once in the constructor and returned on every getItem call. The adapter
 * also fans battery, charging, signal and screenshot updates out to all three pages, which ignore
 * battery, charging and signal values until their controls exist.
 */
package com.britevan.eyetv.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.britevan.eyetv.portablelib.ChannelEntry;

public class PlayViewPagerAdapter extends FragmentPagerAdapter {

	protected LivePlayFragment firstPage;
	protected RecordingPlayFragment recordingPage;
	protected LivePlayFragment thirdPage;
	protected PlayViewActivity activity;

	public PlayViewPagerAdapter(PlayViewActivity activity, FragmentManager fragmentManager) {
		super(fragmentManager);
		this.activity = activity;
		firstPage = (LivePlayFragment) LivePlayFragment
				.newInstance(0);
		recordingPage = (RecordingPlayFragment) RecordingPlayFragment
				.newInstance(1);
		thirdPage = (LivePlayFragment) LivePlayFragment
				.newInstance(2);
	}

	@Override
	public Fragment getItem(int position) {
		PlayViewFragment fragment = null;
		switch (position) {
			case 0:
				fragment = firstPage;
				break;
			case 1:
				fragment = recordingPage;
				break;
			case 2:
				fragment = thirdPage;
				break;
		}
		// Positions outside 0..2 return null.
		return fragment;
	}

	/**
	 * The first page gets the previous channel and the third page the next one, both with
	 * screenshots and without time sync; a null entry leaves that page unchanged.
	 */
	public void setEvents(ChannelEntry previousChannelEntry, ChannelEntry nextChannelEntry) {
		firstPage.updateEvent(previousChannelEntry, true, false);
		thirdPage.updateEvent(nextChannelEntry, true, false);
	}

	@Override
	public int getCount() {
		// Returns 3, matching the three pages served by getItem(int).
		return 3;
	}

	public void setBatteryLevel(int batteryLevel) {
		firstPage.setBatteryLevel(batteryLevel);
		recordingPage.setBatteryLevel(batteryLevel);
		thirdPage.setBatteryLevel(batteryLevel);
	}

	public void updateScreenshots() {
		// Each page reallocates its screenshot bitmap only if the visible screen size has changed.
		firstPage.updateScreenshotBitmap();
		recordingPage.updateScreenshotBitmap();
		thirdPage.updateScreenshotBitmap();
	}

	public void setChargingState(int chargingState) {
		firstPage.setChargingState(chargingState);
		recordingPage.setChargingState(chargingState);
		thirdPage.setChargingState(chargingState);
	}

	public void setSignalLevel(int signalLevel) {
		firstPage.setSignalLevel(signalLevel);
		recordingPage.setSignalLevel(signalLevel);
		thirdPage.setSignalLevel(signalLevel);
	}

}
