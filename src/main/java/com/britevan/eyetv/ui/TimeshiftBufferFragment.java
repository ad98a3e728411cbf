/*
 * Settings screen for the timeshift buffer size, with a seek bar loaded from and saved to
 * GlobalSettings.timeshiftBufferSize. A label shows the size and an estimated playback duration.
 * TimeshiftSeekListener calls updateBufferText on every change, and the value is written back when
 * the activity pauses.
 */
package com.britevan.eyetv.ui;

import android.widget.TextView;

import com.britevan.eyetv.FeatureFlags;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.ESSeekBar;

public class TimeshiftBufferFragment extends BaseFragment {
  protected TextView bufferValueText;
  protected ESSeekBar seekBar;

  public TimeshiftBufferFragment() {
    super(LayoutIds.frag_timeshift_buffer);
  }

  final void updateBufferText() {
    long bufferSize = seekBar.getPosition();
    String s;

    // The seek bar minimum is 30719, one below this threshold, so the lowest position shows the
    // disabled text.
    if (bufferSize < 30720) {
      // below 30 MB the timeshift buffer is disabled
      if (FeatureFlags.recordingsFeature == true) {
        s = getResourceString(ResourceIds.settings_app_timeshift_and_recordings_disabled);
      } else {
        s = getResourceString(ResourceIds.settings_app_timeshift_disabled);
      }
    } else {
      // size=xxxxMB duration=xx minutes
      int megaBytes = (int) (bufferSize / 1024);
      String bufferSizeText;
      // Positions are divided by 1024 to get megabytes. For example, 102400 gives 100 MB, while
      // the maximum 2048000 gives 2000 MB, shown as about 1.95 GB.
      if (megaBytes < 1024) {
        bufferSizeText = String.format(getResourceString(ResourceIds.timeshift_format_megabytes_integer), megaBytes);
      } else {
        bufferSizeText = String.format(getResourceString(ResourceIds.timeshift_format_gigabytes_float_1dec), (float) megaBytes / 1024.0f);
      }

      // rough duration estimate in seconds at about 3.5 Mbit/s
      float duration = estimateDurationSeconds(megaBytes);

      String durationText;
      // Example: 100 MB gives 800/3.5, about 229 s, which falls in the 120 to 600 range and is
      // shown as about 3.8 minutes; 2000 MB gives about 4571 s, shown as about 76 minutes.
      if (duration < 120) {
        durationText = String.format(getResourceString(ResourceIds.timeshift_format_seconds_integer), (int) duration);
      } else if (duration < 600) {
        durationText = String.format(getResourceString(ResourceIds.timeshift_format_minutes_float_1dec), duration / 60.0f);
      } else if (duration < 6000) {
        durationText = String.format(getResourceString(ResourceIds.timeshift_format_minutes_float_0dec), duration / 60.0f);
      } else {
        durationText = String.format(getResourceString(ResourceIds.timeshift_format_minutes_float_0dec), duration / 60.0f);
      }

      s = String.format(getResourceString(ResourceIds.timeshift_format_size_aprox_duration), bufferSizeText, durationText);
    }

    bufferValueText.setText(s);
  }

  private float estimateDurationSeconds(int megaBytes) {
    // Megabytes times 8 gives megabits, and dividing by the 3.5 rate gives seconds.
    return (megaBytes * 8.0f) / 3.5f;
  }

  @Override
  public void onActivityPaused() {
    // Saves the position before the base class handles the pause.
    GlobalSettings.timeshiftBufferSize.setValue((int) seekBar.getPosition());
    super.onActivityPaused();
  }

  @Override
  public void onSetup() {
    super.onSetup();

    setCaptionResource(ResourceIds.settings_timeshiftbuffer);
    setLeftButtonTextResource(ResourceIds.settings_section_name);
    setLeftButtonVisible(true);

    bufferValueText = (TextView) findViewById2(ViewIds.timeshift_buffer_value);
    seekBar = (ESSeekBar) findViewById2(ViewIds.timeshift_buffer_bar);

    seekBar.setMinimum(30719);
    seekBar.setMaximum(2048000);
    seekBar.setPosition(GlobalSettings.timeshiftBufferSize.getValue());
    seekBar.setOnSeekBarChangeListener(new TimeshiftSeekListener(this));
    // The listener is attached after the stored position is applied, so the label must be filled
    // once explicitly here.
    this.updateBufferText();
  }
}
