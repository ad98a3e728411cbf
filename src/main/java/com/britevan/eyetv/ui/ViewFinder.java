package com.britevan.eyetv.ui;

import android.app.Activity;
import android.view.View;

/**
 * Convenience adapter for disconnecting view-finding code from the activity.
 * It is possible to find views directly in the activity or within a container
 * view.
 */
public class ViewFinder {
  protected Activity activity;
  protected View view;

  public ViewFinder(Activity activity) {
    this.activity = activity;
  }

  public ViewFinder(View view) {
    this.view = view;
  }

  /**
   * Takes the fragment's layout view once, here, so it must already exist.
   */
  public ViewFinder(BaseFragment fragment) {
    this(fragment.getLayoutView());
  }

  public View findView(int resId) {
    // Each constructor sets only one source. When both are null, the result is null.
    if (activity != null) {
      return activity.findViewById(resId);
    } else if (view != null) {
      return view.findViewById(resId);
    } else {
      return null;
    }
  }
}
