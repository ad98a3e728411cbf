/*
 * Thread that asks its fragment to refresh, then sleeps 5 seconds, repeating until cancelled.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.util.ThreadUtils;

class PeriodicRefreshThread extends Thread {
    DeviceListFragment fragment;

    public PeriodicRefreshThread(DeviceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        boolean cancelled = false;
        do {
            if (false == cancelled) {
                cancelled = isInterrupted();
            }
            // A refresh is still scheduled in the pass where isInterrupted first reports true,
            // before the loop exits.
            fragment.scheduleRefresh();
            if (false == cancelled) {
                cancelled = ThreadUtils.sleep(5000);
            }
        } while (false == cancelled);
    }
}
