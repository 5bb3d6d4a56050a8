/*
 * Gives typed access to the root LinearLayout of the activity_common_check_permission_landscape
 * layout, either by inflating the layout or by binding an already inflated root; both paths end in
 * bind, which holds no child views.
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

public final class ActivityCommonCheckPermissionLandscapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCommonCheckPermissionLandscapeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonCheckPermissionLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonCheckPermissionLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; adding to it happens in the next step and
    // throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_common_check_permission_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonCheckPermissionLandscapeBinding bind(@NonNull View rootView) {
    // Guards the cast below, which needs a LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCommonCheckPermissionLandscapeBinding((LinearLayout) rootView);
  }
}
