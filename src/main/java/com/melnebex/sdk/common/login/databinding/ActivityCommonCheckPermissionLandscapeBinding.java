package com.melnebex.sdk.common.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for activity_common_check_permission_landscape, the permission check screen: an
 * empty LinearLayout root.
 */
public abstract class ActivityCommonCheckPermissionLandscapeBinding extends ViewDataBinding {
  protected ActivityCommonCheckPermissionLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
