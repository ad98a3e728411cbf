/*
 * Two-stage first-run screen chosen by stage. Stage 0 shows a fading welcome phrase and the right
 * title-bar button. Stage 1 shows the terms head and text with an agree button. refresh first
 * hides everything and then shows only what the stage needs. onSetup binds the views that refresh
 * reads, so it must run first. Moving on never changes stage in place; it starts another activity.
 */
package com.britevan.eyetv.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ui.controls.FadingTextView;
import com.britevan.eyetv.util.ActivityUtils;
import com.britevan.eyetv.util.BundleUtils;

/**
 * Shows the welcome page and the terms and conditions.
 */
public class RegistrationTermsFragment extends BaseFragment {
	TextView headView;
	TextView eulaView;
    Button nextButton;
	protected int stage = 0; // 0: welcome page, 1: terms and conditions.

	private FadingTextView welcomeFadingView;

    public RegistrationTermsFragment() {
        super(com.britevan.eyetv.LayoutIds.frag_registration_terms);
    }

    @Override
	protected void onLeftButtonClicked(View sender) {
        super.onLeftButtonClicked(sender);
    }

	@Override
	protected void onRightButtonClicked(View sender) {
        // Stage 0 opens the terms activity with createArguments(1), and stage 1 opens the
        // registration activity with no bundle. Other values do nothing.
        switch(stage) {
            case 0:
                Bundle bundle = DyleRegistrationTermsActivity.createArguments(1);
                ActivityUtils.navigateTo(this.getHostActivity(), DyleRegistrationTermsActivity.class, bundle,0,0);
                break;
            case 1:
                ActivityUtils.navigateTo(this.getHostActivity(), DyleRegistrationActivity.class, null,0,0);
                break;
        }
	}

	@Override
	public void refresh() {
		super.refresh();

	    // Show only the relevant stuff on this page.
        setRightButtonVisible(false);
        setLeftButtonVisible(false);
        setLeftButtonText(getStringRes(ResourceIds.first_run_welcome_title));
        setRightButtonText(getStringRes(ResourceIds.first_run_next_button));
		headView.setVisibility(View.GONE);
		eulaView.setVisibility(View.GONE);
        nextButton.setVisibility(View.GONE);
        // Resource text by default; stage 1 replaces it with a literal string.
        nextButton.setText(ResourceIds.first_run_next_button);

		// Any other stage keeps everything hidden and the caption unchanged.
		switch(stage) {
		case 0: // Welcome, click here to continue with terms.
            // nextButton stays hidden here and appears only when WelcomeFadingListener sees the
            // fade queue empty.
            setRightButtonVisible(true);
            setCaption(getStringRes(ResourceIds.first_run_welcome_title));
			break;
		case 1: // Terms & Conditions.
            setLeftButtonVisible(true);
			headView.setVisibility(View.VISIBLE);
			eulaView.setVisibility(View.VISIBLE);
			setCaption(getStringRes(ResourceIds.first_run_eula_title));
            nextButton.setVisibility(View.VISIBLE);
			nextButton.setText("I Agree");
			break;
		default:
			break;
		}

		ImageView imageView = (ImageView)findViewById(com.britevan.eyetv.ViewIds.logo_dyle_welcome);
		if (imageView != null) {
		    // Chosen from AppConfig.isInitialized at each refresh, so the logo can change between
		    // resumes.
		    imageView.setImageResource(AppConfig.isInitialized() ?
			    DrawableRes.logo_dyle : DrawableRes.logo_dyle_small);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing key gives 0, the welcome page.
		stage = BundleUtils.getInt(savedInstanceState, this,
		        "UiModeRegistration", 0);
	}

	@Override
	public void onActivityResumed() {
		super.onActivityResumed();
		// Reapplies the stage's visibility on every resume.
		refresh();
		
		// Start the animation if on the first page.
        if (stage == 0) {
			// The welcome text is formatted with the app name and a fixed device phrase, giving
			// one phrase to fade.
			String[] phrases = { String.format(getStringRes(ResourceIds.first_run_welcome_text),
					getStringRes(ResourceIds.app_name), "Android device") } ;
			
	        welcomeFadingView.startFadeIn();
	        welcomeFadingView.setTextItems(phrases);
	        // Once the phrase queue runs empty, the listener reveals the next button.
	        welcomeFadingView.setFadingTextListener( new WelcomeFadingListener(this) );
		}
	}

	@Override
	public void onSetup() {
		super.onSetup();
		headView = (TextView)findViewById(com.britevan.eyetv.ViewIds.terms_conditions_head);
		headView.setText(getStringRes(ResourceIds.eula_description));
		eulaView = (TextView)findViewById(com.britevan.eyetv.ViewIds.terms_conditions_eula);
		// The resource holds backslash-n pairs; each becomes a real line break.
		eulaView.setText(getStringRes(ResourceIds.eula).replace("\\n", "\n"));
        nextButton =(Button)findViewById(com.britevan.eyetv.ViewIds.pre_registration_button_next);
        nextButton.setOnClickListener(new NextButtonClickListener(this));

        welcomeFadingView = (FadingTextView)findViewById(com.britevan.eyetv.ViewIds.welcome_fading);
        welcomeFadingView.setAnimationResource(com.britevan.eyetv.AnimationIds.fadeinout_slow);
        // Empty until onActivityResumed supplies the phrase on stage 0.
        welcomeFadingView.setText("");

        // Applies the stage's visibility as soon as the views are bound.
        refresh();
	}
	
}
