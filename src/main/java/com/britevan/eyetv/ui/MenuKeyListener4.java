/*
 * Title-bar key listener: only the ACTION_DOWN of KEYCODE_MENU is handled, by calling cyclePopup
 * and returning true. Every other event returns false and stays available to other listeners.
 */
package com.britevan.eyetv.ui;

import android.view.KeyEvent;
import android.view.View;

class MenuKeyListener4 implements View.OnKeyListener {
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

    MenuKeyListener4(TitleBarControls owner) {
        this.owner = owner;
    }
}
