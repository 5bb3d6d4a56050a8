/*
 * Binds a layout whose only referenced view is its FrameLayout root. bind does no child lookups
 * and exposes that root twice, through getRoot and as the public root field.
 */
package com.melnebex.sdk.unity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnebex.sdk.unity.R;

public final class OmniSdkActivityCommonFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  private OmniSdkActivityCommonFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmniSdkActivityCommonFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmniSdkActivityCommonFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.omni_sdk_activity_common_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmniSdkActivityCommonFullscreenBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull. Without it, a null argument would pass through the casts
    // and produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout; root and rootView end up as the
    // same object.
    FrameLayout root = (FrameLayout) rootView;

    return new OmniSdkActivityCommonFullscreenBinding((FrameLayout) rootView, root);
  }
}
