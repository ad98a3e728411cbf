/*
 * Runs the parental passcode flow. It shows a PasscodeDialog, checks each submitted code against
 * the stored passcode, and reports one boolean per submission to its listener, where true means
 * stay on the screen. pinState records whether a code has been accepted yet: with control off, the
 * first entry sets the code and the second must match it; with control on, the first correct code
 * moves to the second stage and the next one turns control off. showDialog dismisses any earlier
 * dialog, so only one is open at a time.
 */
package com.britevan.eyetv.ui;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.settings.GlobalSettings;

public class PasscodeDialogHelper implements DialogCallback
{
    protected PinState                 pinState = PinState.PinEntered0;

    private PasscodeDialog             dialog;
    private BooleanResultListener      callback = null;
    private Activity                   activity;

    PasscodeDialogHelper( Activity activity, BooleanResultListener callback )
    {
        this.activity = activity;
        this.callback = callback;
    }

    public void dismissDialog()
    {
        if ( null != dialog )
        {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onDialogAction( Dialog source, String result, boolean ok )
    {
        // Results from a dialog that has since been replaced are ignored. Cancel checks nothing.
        if ( source == this.dialog && null != callback )
        {
            // The keyboard is hidden before checkPasscode runs, because the check may call
            // showDialog and replace this.dialog.
            this.dialog.hideKeyboard();
            callback.onResult( true == ok && checkPasscode( result ) );
        }
    }

    public void showDialog( String title )
    {
        // Dismissing first clears the old reference, so late results from the old dialog fail the
        // source check in onDialogAction.
        dismissDialog();

        dialog = new PasscodeDialog( activity, title,
                    this );

        dialog.show();
    }

    // returns false when the passcode flow ends and the screen should be left
    protected boolean checkPasscode( String result )
    {
        boolean accepted = true;
        boolean controlEnabled = GlobalSettings.parentalControlEnabled.getValue();
        boolean success;

        // An empty entry always fails.
        if ( result.length() > 0 )
        {
            // With no stored passcode, any non-empty entry succeeds; so does the first entry while
            // control is disabled, which is the new passcode.
            if ( GlobalSettings.parentalPasscode.getValue().length() > 0 && ( true == controlEnabled || PinState.PinEntered1 == pinState ) )
            {
                success = GlobalSettings.parentalPasscode.getValue().equals( result );

                if ( false == success )
                    Toast.makeText( activity,
                                    activity.getString( ResourceIds.par_cntrl_wrong_passcode ), Toast.LENGTH_SHORT ).show();
            }
            else
            {
                success = true;
            }
        }
        else
        {
            success = false;
        }

        // On success: with control on, stage 0 moves to stage 1 and stays, and stage 1 turns
        // control off and leaves. With control off, stage 0 stores the code, moves to stage 1 and
        // asks again, and stage 1 turns control on.
        if ( true == success )
        {
            if ( true == controlEnabled )
            {
                if ( PinState.PinEntered0 == pinState )
                    pinState = PinState.PinEntered1;
                else if ( PinState.PinEntered1 == pinState )
                {
                    GlobalSettings.parentalControlEnabled.setValue( false );
                    accepted = false;
                }
            }
            else
            {
                if ( PinState.PinEntered0 == pinState )
                {
                    pinState = PinState.PinEntered1;
                    // The code is stored before it is confirmed; the re-entry is then compared
                    // against this stored value.
                    GlobalSettings.parentalPasscode.setValue( result );

                    showDialog( activity.getString( ResourceIds.par_cntrl_reenter_your_passcode ) );
                }
                else if ( PinState.PinEntered1 == pinState && true == success )
                {
                    GlobalSettings.parentalControlEnabled.setValue( true );
                }
            }
        }
        else if ( PinState.PinEntered0 == pinState || false == controlEnabled )
        {
            accepted = false;
        }

        return accepted;
    }
}
