package com.britevan.eyetv.ui;

import android.view.View;
import android.widget.Button;

import com.britevan.eyetv.settings.RegistrationSettings;
import com.britevan.eyetv.ui.controls.ListItem;

/**
 * What to do when the users selects a piece of information about him/herself
 * that had to be chosen in the list.
 */
class ButtonValuePickerListener implements ItemSelectionListener {
    final RegistrationFragment owner;
    final Button valueButton;

    ButtonValuePickerListener(RegistrationFragment owner, Button valueButton) {
        this.owner = owner;
        this.valueButton = valueButton;
    }

    @Override
    public void onItemSelected(ListItem li, View view) {
        int gender = (int)li.getItemId();
        valueButton.setText(owner.genderLabel(gender));
        owner.genderPicker.updateSelection();
        // Stored before updateButtons so the buttons see the new value.
        RegistrationSettings.gender.setValue(gender);
        owner.updateButtons();
    }
}
