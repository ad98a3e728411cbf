package com.britevan.eyetv.ui;

import android.support.v4.app.Fragment;

import com.britevan.eyetv.util.StringUtils;

/**
 * Allows managing fragments.
 */
public class FragmentNavigator {

    protected android.support.v4.app.k fragmentManager;

    /**
     * Private; instances come only from the two of(...) factories.
     */
    private FragmentNavigator(android.support.v4.app.k fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static FragmentNavigator of(android.support.v4.app.g activity) {
        return new FragmentNavigator(activity.d());
    }

    public static FragmentNavigator of(BaseFragment fragment) {
        return new FragmentNavigator(fragment.f());
    }

    public BaseFragment findFragment(int id) {
        BaseFragment ret;

        Fragment frag = fragmentManager.a(id);
        // Anything that is not a BaseFragment, null included, gives null.
        if (frag instanceof BaseFragment) {
            ret = (BaseFragment)frag;
        }
        else {
            ret = null;
        }

        return ret;
    }

    public void popBackStack() {
        this.fragmentManager.c();
    }

    public void replaceFragment(int id, BaseFragment fragment) {
        android.support.v4.app.u ft = this.beginTransaction();
        ft.a(id, fragment);
        ft.a(4097); // fragment open transition
        ft.a();
    }

    public void replaceFragmentAnimated(int id, BaseFragment fragment,
            boolean left) {

        android.support.v4.app.u ft = this.beginTransaction();
        // Animations are set only when left is true; otherwise the replace is plain.
        if (left) {
            ft.a(com.britevan.eyetv.AnimationIds.slideleftshow,
                    com.britevan.eyetv.AnimationIds.slidelefthide,
                    com.britevan.eyetv.AnimationIds.sliderightshow,
                    com.britevan.eyetv.AnimationIds.sliderighthide);
        }
        ft.a(id, fragment);
        ft.a((String) null);
        ft.a();
    }

    public android.support.v4.app.u beginTransaction() {
        return this.fragmentManager.a();
    }

    public void addFragment(int id, BaseFragment fragment) {
        android.support.v4.app.u ft = this.beginTransaction();
        // The tag is the simple class name, so two fragments of one class share a tag.
        ft.b(id, fragment, StringUtils.getSimpleClassName(fragment));
        ft.a();
    }

    public int getBackStackCount() {
        return this.fragmentManager.e();
    }

    public void replaceFragmentWithSlide(int id, BaseFragment fragment) {
        // Always passes left as true.
        this.replaceFragmentAnimated(id, fragment, true);
    }

    public boolean hasBackStack() {
        return this.fragmentManager.d();
    }

    public void popIfNotEmpty() {
        // Acts only when the count that getBackStackCount reports is positive.
        if (this.fragmentManager.e() > 0) {
            // pops the whole back stack (inclusive flag)
            this.fragmentManager.a(null, 1);
        }
    }
}
