/*
 * Item selection handler that ignores the chosen item and shows a short toast with fixed result
 * text on the owner's activity.
 */
package com.britevan.eyetv.ui;

import android.view.View;
import android.widget.Toast;

import com.britevan.eyetv.ui.controls.ListItem;

class ResultToastListener implements ItemSelectionListener {
    @Override
    public void onItemSelected(ListItem item, View view) {
        String text = "Result -> " + -2342;
        Toast.makeText(owner.activity, text, Toast.LENGTH_SHORT).show();
    }

    final TitleBarControls owner;

    ResultToastListener(TitleBarControls owner) {
        this.owner = owner;
    }
}
