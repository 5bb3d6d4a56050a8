package com.melnebex.sdk.common.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for activity_common_initial_landscape, the init screen: an empty LinearLayout root.
 */
public abstract class ActivityCommonInitialLandscapeBinding extends ViewDataBinding {
  protected ActivityCommonInitialLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
