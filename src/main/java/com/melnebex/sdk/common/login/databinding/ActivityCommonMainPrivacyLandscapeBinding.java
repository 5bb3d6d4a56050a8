package com.melnebex.sdk.common.login.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for activity_common_main_privacy_landscape, the launcher privacy screen: a
 * LinearLayout root with the splash image.
 */
public abstract class ActivityCommonMainPrivacyLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSplashBackground;

  protected ActivityCommonMainPrivacyLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSplashBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSplashBackground = ivSplashBackground;
  }
}
