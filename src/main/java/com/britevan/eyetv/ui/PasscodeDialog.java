/*
 * PIN dialog set up for a masked numeric passcode of at most four digits. It submits when Enter is
 * pressed and is not dismissed by touches outside it.
 */
package com.britevan.eyetv.ui;

import android.content.Context;
import android.text.InputType;

import com.britevan.eyetv.ResourceIds;

public class PasscodeDialog extends PinDialog
{
    public PasscodeDialog( Context context, String description, DialogCallback callback )
    {
        super( context, callback, true );

        setDescription( description );
        setOkText( context.getString( ResourceIds.button_ok ) );
        setCancelText( context.getString( ResourceIds.button_cancel ) );

        setInputType( InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD );
        setMaxLength( 4 );
        setSubmitOnEnter( true );

        setCanceledOnTouchOutside( false );
    }
}
