/*
 * Shows the home mode info layout directly, without a hosted fragment. The layout's right top-bar
 * button becomes a visible blue Done button whose click closes the activity.
 */
package com.britevan.eyetv.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;

public class HomeModeInfoActivity extends DeviceActivity implements View.OnClickListener {

    private Button doneButton = null;

    @Override
    public void onClick( View v )
    {
        // Any click received here finishes the activity; the listener is registered only on the
        // Done button.
        finish();
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( LayoutIds.frag_home_mode_info );

        // btn_right must exist in frag_home_mode_info, since the result is used without a null
        // check.
        doneButton = (Button)findViewById( ViewIds.btn_right );
        doneButton.setText( ResourceIds.button_done );
        doneButton.setBackgroundResource( DrawableRes.topbar_blue_button );
        doneButton.setVisibility( View.VISIBLE );
        doneButton.setOnClickListener( this );

    }
}
