/*
 * Key handler for the title bar: a MENU key press calls cyclePopup and consumes the event. The
 * key-up of MENU and every other key return false, so other handlers receive them.
 */
package com.britevan.eyetv.ui;

import android.view.KeyEvent;
import android.view.View;

class MenuKeyListener implements View.OnKeyListener {
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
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

    MenuKeyListener(TitleBarControls owner) {
        this.owner = owner;
    }
}
