/*
 * Binds the activity_common_main_privacy_landscape layout, holding its LinearLayout root and the
 * ImageView iv_splash_background. Inflation always goes through bind, which looks the image view
 * up by id and throws if it is missing, so a constructed binding never has a null
 * ivSplashBackground.
 */
package com.melnebex.sdk.unity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnebex.sdk.unity.R;

public final class ActivityCommonMainPrivacyLandscapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSplashBackground;

  private ActivityCommonMainPrivacyLandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSplashBackground) {
    this.rootView = rootView;
    this.ivSplashBackground = ivSplashBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonMainPrivacyLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonMainPrivacyLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so parent is used here only for layout
    // parameters and must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_common_main_privacy_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonMainPrivacyLandscapeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_splash_background;
      ImageView ivSplashBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashBackground == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root is another view type.
      return new ActivityCommonMainPrivacyLandscapeBinding((LinearLayout) rootView,
          ivSplashBackground);
    }
    // id is R.id.iv_splash_background at this point, the only lookup; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
