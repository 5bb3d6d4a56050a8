/*
 * Wraps the root LinearLayout of the activity_common_auto_login_landscape layout so callers can
 * inflate it or bind an existing view; the layout exposes no child views here, so binding only
 * checks and casts the root.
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

public final class ActivityCommonAutoLoginLandscapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCommonAutoLoginLandscapeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonAutoLoginLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonAutoLoginLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters; attaching is
    // done separately below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_auto_login_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonAutoLoginLandscapeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ActivityCommonAutoLoginLandscapeBinding((LinearLayout) rootView);
  }
}
