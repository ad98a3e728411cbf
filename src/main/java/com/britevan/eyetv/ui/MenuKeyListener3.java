/*
 * On a MENU key press it asks TitleBarControls to cycle its popup and consumes the event. Other
 * keys and the MENU key-up are left unhandled (false), so they propagate.
 */
package com.britevan.eyetv.ui;

import android.view.KeyEvent;
import android.view.View;

class MenuKeyListener3 implements View.OnKeyListener {
    @Override
    public boolean onKey(View target, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {

            switch (keyCode) {
                case KeyEvent.KEYCODE_MENU:
                    owner.cyclePopup();
                    return true;
            }
        }

        return false;
    }

    final TitleBarControls owner;

    MenuKeyListener3(TitleBarControls owner) {
        this.owner = owner;
    }
}
