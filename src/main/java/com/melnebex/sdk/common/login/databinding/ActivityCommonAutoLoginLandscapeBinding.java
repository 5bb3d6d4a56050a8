package com.melnebex.sdk.common.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for activity_common_auto_login_landscape, the auto-login screen: an empty
 * LinearLayout root.
 */
public abstract class ActivityCommonAutoLoginLandscapeBinding extends ViewDataBinding {
  protected ActivityCommonAutoLoginLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
