/*
 * Handles a provider choice for one slot, index. It stores the item id in
 * RegistrationSettings.provider at that index. It then puts the provider's label on the provider
 * button and refreshes the picker's selection.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.settings.RegistrationSettings;
import com.britevan.eyetv.ui.controls.ListItem;

class ValuePickerListener implements ItemSelectionListener {
    final RegistrationFragment owner;
    final int index;

    ValuePickerListener(RegistrationFragment owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onItemSelected(ListItem li, View view) {
        // getItemId returns a long, and the cast keeps only its low 32 bits.
        int provider = (int)li.getItemId();
        RegistrationSettings.provider.setValueAt(index, provider);
        owner.providerButton.setText(owner.providerLabel(provider,index));
        owner.providerPicker.updateSelection();
    }
}
