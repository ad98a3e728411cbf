/*
 * Turns a year-picker choice into a birth year, since the item id counts back from the current
 * calendar year. The year is then shown, saved and used to update the buttons.
 */
package com.britevan.eyetv.ui;

import android.view.View;
import android.widget.Button;

import com.britevan.eyetv.settings.RegistrationSettings;
import com.britevan.eyetv.ui.controls.ListItem;

import java.util.Calendar;

/**
 * What to do when the user chooses a year from the picker.
 */
class YearPickerListener implements ItemSelectionListener {
    final RegistrationFragment owner;
    final Button valueButton;

    YearPickerListener(RegistrationFragment owner, Button valueButton) {
        this.owner = owner;
        this.valueButton = valueButton;
    }

    @Override
    public void onItemSelected(ListItem li, View view) {
        Calendar cal = Calendar.getInstance();
        // For example, item id 30 with current year Y gives Y minus 30; id 0 gives the current
        // year.
        int year = cal.get(Calendar.YEAR) - (int)li.getItemId();
        valueButton.setText(String.valueOf(year));
        owner.yearPicker.updateSelection();
        // The absolute year is stored, so it stays fixed as the calendar moves on.
        RegistrationSettings.yearOfBirth.setValue(year);
        owner.updateButtons();
    }
}
