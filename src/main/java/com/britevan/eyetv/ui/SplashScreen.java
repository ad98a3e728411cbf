/*
 * Launch screen that first checks the time limit, opening a web page and finishing once it has
 * expired. On a supported platform it shows the splash only while AppConfig is ready, clearing
 * that flag; otherwise it goes straight to the main screen. On other platforms it shows a
 * not-supported message. onResume then either plays the splash animation or sets which
 * not-supported views are visible.
 */
package com.britevan.eyetv.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import com.britevan.eyetv.AnimationIds;
import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.FeatureFlags;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.TimeLimit;
import com.britevan.eyetv.DebugFeatures;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.ui.tv.EyeTVMainTv;
import com.britevan.eyetv.util.ActivityUtils;
import com.britevan.eyetv.util.NetworkUtils;

public class SplashScreen extends DeviceActivity {
    public int startCount = 0;
    public int resumeCount = 0;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        actionsEnabled = false;
        if (TimeLimit.isTimeLimitExpired()) {
            Uri uri = Uri.parse("http://www.tvmaker.example/");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            SplashScreen.this.finish();
        } else {

            if (AppConfig.isSupportedPlatform()) {
                // Clearing the ready flag below means a later onCreate on a supported platform
                // skips the splash while the flag stays false.
                if (!AppConfig.isReady()) {
                    launchMainActivity();
                    // Returns before setContentView, so no splash views are set up on this path.
                    return;
                }
                AppConfig.setReady(false);
            }

            setContentView(LayoutIds.splashscreen);

            // Each view is looked up with a null check, so a layout lacking it just gets no
            // listener.
            View deviceLogo = findViewById(ViewIds.device_logo);
            if (deviceLogo != null) {
                deviceLogo.setOnClickListener((new SplashTapListener(this)));
            }

            Button button = (Button) findViewById(ViewIds.button_ok);
            if (button != null) {
                button.setOnClickListener((new SplashSkipListener(this)));
            }

            button = (Button) findViewById(ViewIds.button_tell_us);
            if (button != null) {
                button.setOnClickListener((new SplashSendListener(this, button)));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        this.resumeCount = 0;
        // Same platform test as onCreate, choosing between the animated splash and the
        // not-supported views.
        if (AppConfig.isSupportedPlatform()) {
            LinearLayout inner = (LinearLayout) findViewById(ViewIds.splash_screen_inner);
            Animation animation = AnimationUtils.loadAnimation(this, AnimationIds.hyperspace_jump);
            animation.setAnimationListener(new SplashAnimationListener(this));
            inner.startAnimation(animation);
        } else {
            ActivityUtils.setViewVisible(this, ViewIds.device_welcome, false);
            ActivityUtils.setViewVisible(this, ViewIds.device_not_supported, true);
            ActivityUtils.setViewVisible(this, ViewIds.device_not_supported_buttons, true);

            // The tell-us button appears only when the feature flag is off and a network is
            // available; e.g. flag off while offline hides it.
            if (!FeatureFlags.dongledToDeviceFeature) {
                ActivityUtils.setViewVisible(this, ViewIds.button_tell_us,
                        NetworkUtils.isNetworkAvailable(getApplicationContext()));
            } else {
                ActivityUtils.setViewVisible(this, ViewIds.button_tell_us, false);
            }
        }
    }

    /**
     * Replaces this activity with the TV or phone main screen, chosen by DebugFeatures.appIsForTv.
     */
    protected void launchMainActivity() {
        if (DebugFeatures.appIsForTv) {
            ActivityUtils.replaceActivity(this, EyeTVMainTv.class);
        } else {
            ActivityUtils.replaceActivity(this, EyeTVMain.class);
        }
    }
}
