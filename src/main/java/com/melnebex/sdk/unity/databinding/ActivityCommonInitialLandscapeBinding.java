/*
 * Provides the root LinearLayout of activity_common_initial_landscape through inflate or bind;
 * with no child views to look up, bind just rejects null and casts the root.
 */
package com.melnebex.sdk.unity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnebex.sdk.unity.R;

public final class ActivityCommonInitialLandscapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCommonInitialLandscapeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonInitialLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonInitialLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout parameters but leaves attaching to the next step, which needs
    // parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_initial_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonInitialLandscapeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ActivityCommonInitialLandscapeBinding((LinearLayout) rootView);
  }
}
