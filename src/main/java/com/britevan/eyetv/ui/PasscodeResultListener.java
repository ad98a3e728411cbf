/*
 * Turns a passcode verdict into screen state: it rebuilds the restriction row from the verdict and
 * leaves the parental screen on false.
 */
package com.britevan.eyetv.ui;

class PasscodeResultListener implements BooleanResultListener
{
    final ParentalControlFragment parent;

    PasscodeResultListener( ParentalControlFragment parent )
    {
        this.parent = parent;
    }

    @Override
    public void onResult( boolean result )
    {
        parent.refreshRestrictionItem( result );

        if ( false == result )
            parent.popBackOrFinish();
    }
}
