package com.melnebex.sdk.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the omni_sdk_comon_title bar that other layouts include. The screens reach its
 * views by id through BaseTitleActivity, so it exposes none.
 */
public abstract class OmniSdkComonTitleBinding extends ViewDataBinding {
  protected OmniSdkComonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
