/*
 * Wraps a support FragmentManager, taken from an activity or from a fragment, with helpers to
 * find, add, replace and pop fragments. Each change method opens its own transaction and commits
 * it at once, so changes are not batched. Callers that need several changes in one step use
 * beginTransaction. Only replaceFragmentAnimated records its change on the back stack. So only
 * those replacements are undone by the pop methods and counted by getBackStackCount.
 */
package com.britevan.eyetv.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.britevan.eyetv.util.StringUtils;

/**
 * Allows managing fragments.
 */
public class FragmentNavigator {

    protected FragmentManager fragmentManager;

    private FragmentNavigator(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static FragmentNavigator of(FragmentActivity activity) {
        return new FragmentNavigator(activity.getSupportFragmentManager());
    }

    public static FragmentNavigator of(BaseFragment fragment) {
        // Uses the manager that holds the given fragment, not its child manager.
        return new FragmentNavigator(fragment.getFragmentManager());
    }

    public BaseFragment findFragment(int id) {
        BaseFragment ret;

        Fragment frag = fragmentManager.findFragmentById(id);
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
        // Asynchronous: the entry is popped when pending transactions execute, not before this
        // returns.
        this.fragmentManager.popBackStack();
    }

    public void replaceFragment(int id, BaseFragment fragment) {
        FragmentTransaction ft = this.beginTransaction();
        // Removes every fragment currently added to container id, then adds the new one.
        ft.replace(id, fragment);
        ft.setTransition(4097); // fragment open transition
        // commit throws IllegalStateException if the activity has already saved its state.
        ft.commit();
    }

    public void replaceFragmentAnimated(int id, BaseFragment fragment,
            boolean left) {

        FragmentTransaction ft = this.beginTransaction();
        // The ids are enter, exit, popEnter and popExit, so the right-slide pair plays when this
        // entry is popped. With left false no animation is set.
        if (left) {
            ft.setCustomAnimations(com.britevan.eyetv.AnimationIds.slideleftshow,
                    com.britevan.eyetv.AnimationIds.slidelefthide,
                    com.britevan.eyetv.AnimationIds.sliderightshow,
                    com.britevan.eyetv.AnimationIds.sliderighthide);
        }
        ft.replace(id, fragment);
        // An unnamed entry, so pressing back or popBackStack undoes this replacement.
        ft.addToBackStack((String) null);
        ft.commit();
    }

    public FragmentTransaction beginTransaction() {
        return this.fragmentManager.beginTransaction();
    }

    public void addFragment(int id, BaseFragment fragment) {
        FragmentTransaction ft = this.beginTransaction();
        // The simple class name becomes the tag, so two fragments of one class share a tag.
        ft.add(id, fragment, StringUtils.getSimpleClassName(fragment));
        ft.commit();
    }

    public int getBackStackCount() {
        return this.fragmentManager.getBackStackEntryCount();
    }

    public void replaceFragmentWithSlide(int id, BaseFragment fragment) {
        this.replaceFragmentAnimated(id, fragment, true);
    }

    public boolean hasBackStack() {
        return this.fragmentManager.getBackStackEntryCount() > 0;
    }

    public void popIfNotEmpty() {
        // With a null name, the inclusive pop removes every entry; for example three entries all
        // go at once. The guard skips the call on an empty stack.
        if (this.fragmentManager.getBackStackEntryCount() > 0) {
            // pops the whole back stack (inclusive flag)
            this.fragmentManager.popBackStack(null, 1);
        }
    }
}
