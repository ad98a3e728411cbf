/*
 * Callback that receives a single yes-or-no outcome, such as a passcode verdict.
 */
package com.britevan.eyetv.ui;

public interface BooleanResultListener
{
    void onResult( boolean result );
}
