/*
 * Shows the about screen: a caption, a back button, a text line built from the app version, an
 * optional expiry note and the device name, and a device logo. The enter and exit animations both
 * depend on whether AppConfig has been initialized.
 */
package com.britevan.eyetv.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.britevan.eyetv.AnimationIds;
import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.TimeLimit;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.util.ActivityUtils;
import com.britevan.eyetv.util.SystemUtils;

public class AppInfoFragment extends BaseFragment {
  public AppInfoFragment() {
    super(LayoutIds.frag_appinfo);
  }

  @Override
  public void onSetup() {
    super.onSetup();

    this.setCaptionResource(ResourceIds.app_name);
    this.setLeftButtonVisible(true);

    TextView view = (TextView) findViewById2(ViewIds.text_build_number);

    String info = ActivityUtils.getVersionString();

    // The expiry date resource uses underscores as separators, and they are turned into slashes,
    // so a_b_c is shown as a/b/c.
    if (TimeLimit.timeLimited == true) {
      info += String.format(" - Expires %s", getResourceString(ResourceIds.time_limit_expiration_date).replaceAll("_", "/"));
    }

    info += String.format("\n%s", SystemUtils.getDeviceName(true));

    SystemUtils.noOp();

    view.setText(info);


    ImageView logoView = (ImageView) findViewById2(ViewIds.device_logo);
    // The logo view is optional in the layout, so a missing view is skipped rather than
    // dereferenced.
    if (logoView != null) {
      logoView.setImageResource(DrawableRes.device_logo_nl);
    }
  }

  @Override
  protected void applySlideInTransition() {
    // An initialized config gets the centered grow and shrink pair; otherwise the horizontal
    // variants are used.
    if (AppConfig.isInitialized() == true) {
      getHostActivity().overridePendingTransition(AnimationIds.grow_from_middle, AnimationIds.shrink_to_middle);
    } else {
      getHostActivity().overridePendingTransition(AnimationIds.grow_from_middle_horizontal, AnimationIds.shrink_to_middle_horizontal);
    }
  }

  @Override
  protected void applySlideOutTransition() {
    // make the exit transition match the enter transition
    applySlideInTransition();
  }
}
