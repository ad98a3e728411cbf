/*
 * Fills the battery row's image with the fragment's current device data. The bar box comes from
 * two dimension resources, and the level and charging state are read as int properties.
 */
package com.britevan.eyetv.ui;

import android.widget.ImageView;

import com.britevan.eyetv.DimensionIds;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.ui.controls.ImageBinder;

class BatteryIndicatorBinder implements ImageBinder {
    final DeviceSettingsFragment2 fragment;

    BatteryIndicatorBinder(DeviceSettingsFragment2 inFragment) {
        fragment = inFragment;
    }

    @Override
    public void bindImage( ImageView inImage ) {
        // The row's image view is expected to be a BatteryIndicator; a null view casts to null and
        // is skipped below.
        final BatteryIndicator indicator = (BatteryIndicator)inImage;

        if (indicator != null) {
            final int boxLeft = fragment.getResources().getDimensionPixelSize(DimensionIds.playview_epg_panel_right_battery_progress_left);
            final int boxRight = fragment.getResources().getDimensionPixelSize(DimensionIds.playview_epg_panel_right_battery_progress_right);

            // fragment.device is read when the row is bound, so the values reflect whatever device
            // the fragment holds at that moment, not when the binder was made.
            indicator.setBatteryStatus(fragment.device);
            indicator.setBarBox(boxLeft, boxRight);
            indicator.setBatteryLevel(fragment.device.getIntProperty(ConfigKeys.BATTERY_LEVEL));
            indicator.setChargingState(fragment.device.getIntProperty(ConfigKeys.CHARGING_STATE));
        }
    }
}
