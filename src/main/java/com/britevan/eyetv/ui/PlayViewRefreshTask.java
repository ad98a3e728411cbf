/*
 * Shows the init error unless a device switch is under way, then starts a channel change with the
 * activity's start and end channels and toggles the controls.
 */
package com.britevan.eyetv.ui;

class PlayViewRefreshTask implements Runnable
{
    final PlayViewActivity activity;

    PlayViewRefreshTask( PlayViewActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        if ( !activity.deviceSwitching )
            activity.showInitError();

        activity.startChannelChange( activity.startChannel, activity.endChannel );

        activity.toggleControls();
    }
}
