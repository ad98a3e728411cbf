/*
 * Keeps PlayViewPager's page state in step with swipes. It records the settled page, updates the
 * channel label when a swipe crosses a threshold, and calls switchView when the pager goes idle or
 * resetState when a drag starts.
 */
package com.britevan.eyetv.ui;

import android.support.v4.view.ViewPager;

import com.britevan.eyetv.portablelib.ChannelEntry;

class PlayPageChangeListener implements ViewPager.OnPageChangeListener {

    final PlayViewPager pager;

    PlayPageChangeListener(PlayViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageSelected(int position) {
        pager.pageIndex = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The thresholds pick the page that is mostly in view. From page 0, an offset of 0.95
        // counts as page 1. From page 1, 0.05 stays page 1 and 0.10 becomes page 2. Any other
        // position gives -1.
        int newSelectedPage = -1;
        if (position == 0) {
            newSelectedPage = positionOffset < .92f ? 0 : 1;
        } else if (position == 1) {
            newSelectedPage = positionOffset > .08f ? 2 : 1;
        }
        // The label changes only when the chosen page changes, not on every scroll frame; for -1
        // no case matches and the label stays as it was.
        if (pager.selectedPage != newSelectedPage) {
            pager.selectedPage = newSelectedPage;
            ChannelEntry channel = null;
            switch (pager.selectedPage) {
                case 0:
                    channel = pager.activity.getNextChannel();
                    break;
                case 1:
                    channel = pager.activity.getEndChannel();
                    // The middle page prefers the end channel and falls back to the current
                    // channel when there is no end channel.
                    if (channel == null) {
                        channel = pager.activity.getCurrentChannel();
                    }
                    break;

                case 2:
                    channel = pager.activity.getPreviousChannel();
                    break;
            }
            if (channel != null) {
                pager.activity.controlsView.updateChannelLabel(channel);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 0 (idle) calls switchView, and state 1 (dragging) resets to page 1. State 2
        // (settling) does nothing.
        switch (state) {
            case 0:
                pager.switchView();
                break;

            case 1:
                pager.selectedPage = 1;
                pager.resetState();
                break;
        }
    }

}
