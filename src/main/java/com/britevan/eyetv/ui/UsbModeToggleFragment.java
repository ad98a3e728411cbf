/*
 * Settings screen with a single toggle for USB mode on the current device. The device is captured
 * when the fragment is constructed, and the toggle is initialized from its state in onLayoutReady.
 * The drawer callbacks swap the note text, and the toggle state is written back to the device when
 * the activity pauses.
 */
package com.britevan.eyetv.ui;

import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.RemoteDevice;
import com.britevan.eyetv.ui.controls.IpadToggle;

public class UsbModeToggleFragment extends BaseFragment implements
        SlidingDrawer.OnDrawerCloseListener,
        SlidingDrawer.OnDrawerOpenListener
 {
  protected IpadToggle toggle;
  protected final RemoteDevice deviceSettings;

  public UsbModeToggleFragment () {
    super(LayoutIds.frag_toggle_with_text);
    deviceSettings = (RemoteDevice) AppGlobals.getCurrentDevice();
  }

  @Override
  public void onActivityPaused() {
    super.onActivityPaused();
    // Relies on onLayoutReady having assigned toggle before any pause.
    deviceSettings.state.setEnabled(toggle.getState());
  }

  // implementation of the toggles drawer close/open behavior
  @Override
  public void onDrawerClosed() {
    TextView toggleNoteText = (TextView) findViewById2(ViewIds.text_toggle);
    // A closed drawer shows the disable text; an open drawer shows the enable text.
    toggleNoteText.setText(ResourceIds.disable_usb_mode);
  }

  @Override
  public void onDrawerOpened() {
    TextView toggleNoteText = (TextView) findViewById2(ViewIds.text_toggle);
    toggleNoteText.setText(ResourceIds.enable_usb_mode);
  }

  @Override
  public void onLayoutReady() {
    setCaptionResource(ResourceIds.settings_allow_usb_mode);
    setLeftButtonVisible(true);

    toggle = (IpadToggle) findViewById2(ViewIds.ipadToggle);
    toggle.setOnDrawerCloseListener(this);
    toggle.setOnDrawerOpenListener(this);
    toggle.setState(deviceSettings.state.isEnabled());
  }
}
