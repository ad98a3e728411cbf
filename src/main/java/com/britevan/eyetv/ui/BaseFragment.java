/*
 * Base for the app's screens: a support-library fragment that inflates a layout chosen by its
 * subclass, wires an optional top bar of left button, right button and caption, and supplies empty
 * hooks for lifecycle, dispatch results and device events. onActivityCreated drives setup in a
 * fixed order: slide-in transition, lookup and hiding of the bar views, click listeners that
 * forward to onLeftButtonClicked and onRightButtonClicked, the current global device, then onSetup
 * and onLayoutReady. The global tuning flag is shared with onCreateAnimation, which replaces one
 * exit animation while the flag is set, and setup clears it at the end. Back navigation pops the
 * navigator's stack or finishes the activity.
 */
package com.britevan.eyetv.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.britevan.eyetv.AnimationIds;
import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.FeatureFlags;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.devices.base.DeviceEventListener;
import com.britevan.eyetv.portablelib.genericdevice.property.GenericDeviceProperty;
import com.britevan.eyetv.util.ActivityUtils;

/**
 * Common base class for custom fragments.
 */
public abstract class BaseFragment extends Fragment implements DeviceEventListener, DispatchCallback {
    /**
     * Top bar views looked up in onActivityCreated; each may be null when the layout lacks the id,
     * so every helper that touches them checks for null first.
     */
    protected Button leftButton;
    protected Button rightButton;
    protected TextView captionView;

    /**
     * Layout inflated in onCreateView, fixed for the fragment's life by the constructor.
     */
    private int layoutResId;
    /**
     * Device this screen shows, copied from the global current device during onActivityCreated and
     * replaceable through setDevice; it may be null.
     */
    protected DeviceBase device;
    /**
     * Root of the inflated layout; it stays null until onCreateView runs.
     */
    private View rootView;

    //-----------------------------------------------
    //---  CONSTRUCTION
    //-----------------------------------------------

    public BaseFragment(int layoutId) {
        layoutResId = layoutId;
    }

    //-----------------------------------------------
    //---  PRIMARY INTERFACE
    //-----------------------------------------------

    /**
     * Sets up the top toolbar, which consists of the cancel and save button.
     */
    protected void setupTopBar() {
        // Cancel goes on the left with the plain bar background and Save on the right with the
        // blue one; both visibility calls are still subject to the remoteControlFeature flag.
        setLeftButtonTextResource(ResourceIds.button_cancel);
        setLeftButtonBackground(DrawableRes.topbar_button);
        setLeftButtonVisible(true);
        setRightButtonTextResource(ResourceIds.button_save);
        setRightButtonBackground(DrawableRes.topbar_blue_button);
        setRightButtonVisible(true);
    }

    /**
     * Back press takes the same path as the left button's default handler.
     */
    public void onBackPressed() {
        popBackOrFinish();
    }

    /**
     * Pops the top fragment off the backstack.
     */
    public void popBackStack() {
        getNavigator().popBackStack();
    }

    /**
     * Determines if the activity has fragments on its backstack.
     * If so, the top fragment is removed. Otherwise, the
     * activity is simply finished.
     */
    public void popBackOrFinish() {
        // With entries on the navigator's stack only the top fragment is removed; with none the
        // whole activity closes. For example, a count of 1 pops back to the previous fragment,
        // while 0 finishes the activity.
        if (getNavigator().getBackStackCount() > 0) {
            getNavigator().popBackStack();
        } else {
            getActivity().finish();
        }

        // Runs after both branches, so the pop and the finish share the right-slide animation
        // under the same AppConfig check as the slide-in.
        applySlideOutTransition();
    }

    /**
     * Provides access to the fragment navigation manager.
     * @return a valid navigator object.
     */
    protected FragmentNavigator getNavigator() {
        // The navigator is looked up again on each call rather than stored.
        return FragmentNavigator.of(this);
    }

    /**
     * Provides convenient access to the host activity.
     * @return a valid FragmentContainerActivity instance.
     */
    public FragmentContainerActivity getHostActivity() {
        // Unchecked cast: a host of another type throws ClassCastException, and a detached
        // fragment yields null.
        return (FragmentContainerActivity)getActivity();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the root is kept so findViewById2 can search it directly.
        rootView = inflater.inflate(layoutResId, container, false);
        return rootView;
    }

    @Override
    public android.view.animation.Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // While the global tuning flag is set, the next exit animation is replaced by the
        // AnimationIds.none resource and the flag is cleared, so only that one exit is affected;
        // enter animations fall through to the default.
        if (true == AppGlobals.isTuning()) {
            if (!enter) {
                int animationResId = AnimationIds.none;
                AppGlobals.setTuning(false);
                return AnimationUtils.loadAnimation(getActivity(), animationResId);
            }
        }

        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    //-----------------------------------------------
    //---  HELPERS
    //-----------------------------------------------

    protected void setViewBackground(View view, int resourceId) {
        // Null views are skipped, so callers need not check whether the layout contains the view.
        if (view != null) {
            view.setBackgroundResource(resourceId);
        }
    }

    protected void onLeftButtonClicked(View view) {
        popBackOrFinish();
    }

    protected void setViewVisible(View view, boolean visible) {
        if (view != null) {
            // Hidden means GONE, which also frees the view's layout space, rather than INVISIBLE.
            int visibility = true == visible ? View.VISIBLE : View.GONE;
            view.setVisibility(visibility);
        }
    }

    protected void setTextFromResource(TextView textView, int stringId) {
        // Resolves the string id, then goes through setTextOrEmpty, so a missing view makes this a
        // no-op.
        setTextOrEmpty(textView, getString(stringId));
    }

    protected void setTextOrEmpty(TextView textView, String text) {
        if (textView != null) {
            // A null text clears the view instead of passing null on.
            textView.setText(null == text ? "" : text);
        }
    }

    /**
     * Looks up a view by its id, in the inflated layout if there is one,
     * otherwise in the fragment's view.
     * @return the matching View, or null if none is found.
     */
    public View findViewById2(int viewId) {
        // Prefers the root saved in onCreateView and asks getView() only when that root is null.
        return rootView != null ? rootView.findViewById(viewId) :
                getView().findViewById(viewId);
    }

    /**
     * This and the one-line methods below are aliases that forward to findViewById2, getString,
     * getHostActivity, getActivity or setArguments with no extra logic.
     */
    public View findChildView(int viewId) { return findViewById2(viewId); }

    public View findViewById(int viewId) { return findViewById2(viewId); }

    public View getLayoutView() { return rootView; }

    public String getStringResource(int stringId) { return getString(stringId); }

    public String getResourceString(int stringId) { return getString(stringId); }

    public String getStringRes(int stringId) { return getString(stringId); }

    public String loadString(int stringId) { return getString(stringId); }

    public FragmentContainerActivity getOwnerActivity() { return getHostActivity(); }

    public FragmentActivity getHostContext() { return getActivity(); }

    public void applyArguments(Bundle args) { setArguments(args); }

    //-----------------------------------------------
    //---  APPLICATION LIFECYCLE
    //-----------------------------------------------

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);

        // The slide-in only applies while AppConfig reports it is not initialized.
        applySlideInTransition();

        Reporter.logInfo("BasicFragment", this.getClass().getName() + ": onActivityCreated");

        // Casts assume these ids name a Button and a TextView; ids the layout lacks come back as
        // null, and the helpers tolerate that.
        leftButton = (Button)findViewById2(ViewIds.btn_left);
        rightButton = (Button)findViewById2(ViewIds.btn_right);
        captionView = (TextView)findViewById2(ViewIds.caption);
        // Both buttons start hidden, so a subclass shows only what it needs in onSetup, which runs
        // afterwards.
        setLeftButtonVisible(false);
        setRightButtonVisible(false);

        // Clicks are forwarded to onRightButtonClicked and onLeftButtonClicked, so subclasses
        // override those methods instead of setting their own listeners.
        if (null != rightButton) {
            rightButton.setOnClickListener(new RightButtonClickListener(this));
        }

        if (null != leftButton) {
            leftButton.setOnClickListener(new LeftButtonClickListener(this));
        }

        // The device is set before onSetup so subclass setup code can read the device field.
        setDevice(AppGlobals.getCurrentDevice());
        onSetup();
        onLayoutReady();

        // Clearing the tuning flag here ends any pending exit-animation swap in onCreateAnimation
        // once the new screen is set up.
        AppGlobals.setTuning(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hook runs after super.onResume, while onActivityPaused runs before super.onPause, so
        // subclass code sees the fragment resumed on both sides.
        onActivityResumed();
    }

    @Override
    public void onPause() {
        onActivityPaused();
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden is inverted so that the hook receives true when the fragment becomes visible.
        onVisibilityChanged(!hidden);
    }

    /**
     * Called from onResume.
     */
    public void onActivityResumed() {
    }

    /**
     * Called from onPause.
     */
    public void onActivityPaused() {
    }

    /**
     * Called from onHiddenChanged with true when the fragment is shown again.
     */
    public void onVisibilityChanged(boolean visible) {
    }

    /**
     * This method is called after all the controls have been created.
     */
    public void onSetup() {
    }

    /**
     * This method is called after onSetup and signals that the view
     * is ready for display.
     */
    public void onLayoutReady() {
    }


    //-----------------------------------------------
    //---  APPEARANCE
    //-----------------------------------------------

    protected void onRightButtonClicked(View view) {
    }

    //-----------------------------------------------
    //---  DEVICE
    //-----------------------------------------------

    public void setDevice(DeviceBase device) {
        // Only stores the reference; it neither registers this fragment as a listener nor
        // refreshes any view.
        this.device = device;
    }

    public void setLeftButtonText(String text) {
        setTextOrEmpty(leftButton, text);
    }

    public void setRightButtonText(String text) {
        setTextOrEmpty(rightButton, text);
    }

    public void setCaption(String caption) {
        // The beta suffix from ActivityUtils is appended to every caption set through this method.
        setTextOrEmpty(captionView, caption + ActivityUtils.getBetaSuffix());
    }

    public void setCaptionResource(int stringId) {
        // Resolves the id and passes the text to setCaption, so the beta suffix is appended here
        // too.
        setCaption(getString(stringId));
    }

    //-----------------------------------------------
    //---  STATE TRANSITIONS
    //-----------------------------------------------

    public void refresh() {
        // Method intentionally left empty.
    }

    public void updateTopBarState(boolean visible, boolean isEpg) {
        FragmentActivity activity = getActivity();
        // Only a DeviceActivity host is told; any other host, or no activity, makes this a no-op.
        // The two flags are passed to setOrientationLock unchanged.
        if (null != activity && activity instanceof DeviceActivity) {
            ((DeviceActivity)activity).setOrientationLock(visible, isEpg);
        }
    }

    //-----------------------------------------------
    //---  TOP BAR
    //-----------------------------------------------

    public void setLeftButtonTextResource(int stringId) {
        setLeftButtonText(getString(stringId));
    }

    public void setLeftButtonBackground(int resourceId) {
        setViewBackground(leftButton, resourceId);
    }

    public void setLeftButtonVisible(boolean visible) {
        // When remoteControlFeature is set, the left button is hidden whatever is requested.
        if (!FeatureFlags.remoteControlFeature) {
            setViewVisible(leftButton, visible);
        } else {
            setViewVisible(leftButton, false);
        }
    }

    public void setRightButtonTextResource(int stringId) {
        setTextOrEmpty(rightButton, getString(stringId));
    }

    public void setRightButtonVisible(boolean visible) {
        // When remoteControlFeature is set, the request is ignored and the right button keeps its
        // current visibility.
        if (!FeatureFlags.remoteControlFeature) {
            setViewVisible(rightButton, visible);
        }
    }

    public void setRightButtonBackground(int resId) {
        setViewBackground(rightButton, resId);
    }

    //-----------------------------------------------
    //---  ANIMATION EFFECT
    //-----------------------------------------------

    protected void applySlideInTransition() {
        // Transitions are overridden only while AppConfig is not initialized; otherwise the
        // activity keeps its default transition.
        if (!AppConfig.isInitialized()) {
            Activity activity = getActivity();
            activity.overridePendingTransition(AnimationIds.slideleftshow, AnimationIds.slidelefthide);
        }
    }

    protected void applySlideOutTransition() {
        if (!AppConfig.isInitialized()) {
            Activity activity = getActivity();
            // The right-slide pair mirrors the left-slide pair used on entry; popBackOrFinish
            // applies it on every back step.
            activity.overridePendingTransition(AnimationIds.sliderightshow, AnimationIds.sliderighthide);
        }
    }

    //-----------------------------------------------
    //---  DISPATCH CALLBACKS
    //-----------------------------------------------

    @Override
    public void onResult(boolean result) {
        // Method intentionally left empty.
    }

    /**
     * Dispatch callbacks are empty defaults, so subclasses override only the result types they
     * expect.
     */
    @Override
    public void onString(String result) {
        // Method intentionally left empty.
    }

    @Override
    public void onBoolean(boolean result) {
        // Method intentionally left empty.
    }

    @Override
    public void onInt(int result) {
        // Method intentionally left empty.
    }

    @Override
    public void onBooleanPair(boolean result1, boolean result2) {
        // Method intentionally left empty.
    }

    //-----------------------------------------------
    //---  DEVICE CALLDBACKS
    //-----------------------------------------------

    @Override
    public void onRemoved(DeviceBase device, int deviceId, long deviceType) {
    }

    /**
     * Device event handlers are empty defaults as well, and the overloads differ only in their
     * parameter types, so a subclass overrides just the ones it handles.
     */
    @Override
    public void onEvent(DeviceBase device, int deviceId, int eventId, int subEventId, int status) {
    }

    @Override
    public void onEvent(DeviceBase device, int deviceId, long eventId) {
    }

    @Override
    public void onEvent(DeviceBase device, int deviceId, long uniqueId, double progress) {
    }

    @Override
    public void onEvent(DeviceBase device, int deviceId, long uniqueId, int status) {
    }

    @Override
    public void onEvent(DeviceBase device, int deviceType, long eventId, GenericDeviceProperty property) {
    }

    @Override
    public void onEvent(DeviceBase device, int deviceID, long eventId, String value) {
    }

    @Override
    public void onEvent(DeviceBase device, int deviceID, long eventId, boolean enabled) {
    }

    @Override
    public void onEvent(DeviceBase device, int deviceID, GenericDeviceProperty property1, GenericDeviceProperty property2) {
    }
}
