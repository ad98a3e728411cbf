/*
 * Handles a service choice from the service picker. The item id becomes the service, shown as a
 * label on the button. That service's provider picker is then shown, the selection refreshed, the
 * value saved to RegistrationSettings.service, and the fragment's buttons updated.
 */
package com.britevan.eyetv.ui;

import android.view.View;
import android.widget.Button;

import com.britevan.eyetv.settings.RegistrationSettings;
import com.britevan.eyetv.ui.controls.ListItem;

class ItemPickerListener implements ItemSelectionListener {
    final RegistrationFragment owner;
    final Button valueButton;

    ItemPickerListener(RegistrationFragment owner, Button valueButton) {
        this.owner = owner;
        this.valueButton = valueButton;
    }

    @Override
    public void onItemSelected(ListItem li, View view) {
        int service = (int)li.getItemId();
        valueButton.setText(owner.serviceLabel(service));
        // Runs before the service is saved, so the new value reaches it only through its argument.
        owner.showProviderPicker(service);
        owner.servicePicker.updateSelection();
        RegistrationSettings.service.setValue(service);
        owner.updateButtons();
    }
}
