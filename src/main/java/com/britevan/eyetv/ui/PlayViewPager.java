/*
 * Three-page pager for live TV where the middle page shows the current channel and swiping to page
 * 0 or 2 switches to a neighbouring channel. setup must run before any touch, since both touch
 * methods call the gesture handler. Touches are only handled while no recording is in progress.
 */
package com.britevan.eyetv.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.recording.RecordingState;

public class PlayViewPager extends ViewPager {
    PlayViewActivity activity;
    private GestureHandler touchHandler;
    private PlayViewPagerAdapter pagerAdapter;

    int pageIndex = 0;
    int selectedPage = -1;

    public PlayViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPageChangeListener(new PlayPageChangeListener(this));
    }

    public void setup(GestureHandler touchHandler, PlayViewActivity context, PlayViewPagerAdapter adapter) {

        this.touchHandler = touchHandler;
        this.activity = context;
        pagerAdapter = adapter;
        this.setAdapter(pagerAdapter);
    }


    public void resetState() {
        activity.cancelPendingCallbacks();
        this.pagerAdapter.recordingPage.setScreenshotHidden(false);
        activity.setDeviceMute(true);
        activity.attachCurrentChannel();
        activity.cancelHideTimer();
        activity.showControls(false);
    }

    /**
     * Uses pageIndex: 0 picks the adjacent channel with argument true, 2 with false, and 1 keeps
     * the start channel. In the first two cases the recording page is refreshed and the pager
     * jumps back to page 1 without animation, so both neighbours can be swiped to again.
     */
    public void switchView() {

        int index = this.pageIndex;
        ChannelEntry nextChannel = activity.getStartChannel();

        // Page 1 is the current channel; pages 0 and 2 are the neighbouring channels.
        if (index != 1) {
            nextChannel = activity.getAdjacentChannel(index == 0);
            this.pagerAdapter.recordingPage.updateEvent(nextChannel, true, true);
            this.pagerAdapter.recordingPage.hideMessage();
            this.pagerAdapter.recordingPage.setProgressVisible(true);
            setCurrentItem(1, false);
        }

        // Compared by reference; a new channel becomes both ends of the channel range, and the
        // side pages are reloaded from the activity's next and previous channels.
        if (nextChannel != activity.getStartChannel()) {
            activity.setChannelRange(nextChannel, nextChannel);
            this.pagerAdapter.setEvents(activity.getNextChannel(), activity.getPreviousChannel());
        }
        // When the channel did not change, the end channel is passed as the scroll target instead.
        ChannelEntry scrollToChannel = (nextChannel == activity.getStartChannel()) ? activity.getEndChannel() : nextChannel;

        activity.switchChannelDelayed(nextChannel, scrollToChannel, 1000);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        boolean fCall = false;
        RecordingState state = EyeTVApp.settings.getRecordingState();

        if (RecordingState.RecordingNone == state) {
            // The gesture handler sees the event first; the pager only intercepts when that handler
            // does not consume it.
            boolean res = this.touchHandler.onTouchEvent(ev);
            // A true result means the handler consumed the event, so the pager does not intercept
            // it.
            if (true != res) {
                fCall = super.onInterceptTouchEvent(ev);
            }
        }

        return fCall;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean b = false;
        // Ignore touches while recording.
        RecordingState state = EyeTVApp.settings.getRecordingState();

        if (RecordingState.RecordingNone == state) {
            b = this.touchHandler.onTouchEvent(ev);
            // Short-circuit: the pager's own scrolling sees the event only when the gesture
            // handler returns false.
            b = b || super.onTouchEvent(ev);
        }

        return b;
    }

}
