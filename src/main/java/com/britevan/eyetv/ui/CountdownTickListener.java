/*
 * Counts a PIN dialog's timeout down once per timer tick and, if asked, updates its progress bar.
 * When the count reaches zero, it dismisses the dialog and stops the timer.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.RepeatingTimer;
import com.britevan.eyetv.TimerCallback;

class CountdownTickListener implements TimerCallback
{
    final PinDialog dialog;
    final boolean   withProgress;
    final int       totalTicks;

    CountdownTickListener( PinDialog dialog, boolean withProgress, int totalTicks )
    {
        this.dialog = dialog;
        this.withProgress = withProgress;
        this.totalTicks = totalTicks;
    }

    @Override
    public boolean onTick( RepeatingTimer timer )
    {
        // Ticks from any timer other than the dialog's dismiss timer are ignored.
        if ( timer == dialog.dismissTimer )
        {
            if ( true == withProgress )
                dialog.setProgress( ( 100 - ( ( dialog.timeoutSeconds * 100 ) / totalTicks ) ) );

            if ( dialog.timeoutSeconds <= 0 )
            {
                dialog.dismiss();
                dialog.dismissTimer.stop();
            }

            // The decrement runs after the zero check, so the dialog closes on the tick that sees
            // 0, and the count then drops to -1.
            dialog.timeoutSeconds--;
        }

        return true;
    }
}
