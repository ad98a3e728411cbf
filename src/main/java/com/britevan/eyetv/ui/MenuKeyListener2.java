/*
 * Handles the MENU key for the title bar: on ACTION_DOWN it cycles the popups and returns true.
 * Any other key, and MENU's release, return false and go on to later handlers.
 */
package com.britevan.eyetv.ui;

import android.view.KeyEvent;
import android.view.View;

class MenuKeyListener2 implements View.OnKeyListener {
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


    MenuKeyListener2(TitleBarControls owner) {
        this.owner = owner;
    }
}
