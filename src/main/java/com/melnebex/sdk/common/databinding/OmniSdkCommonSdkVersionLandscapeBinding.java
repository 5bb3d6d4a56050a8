/*
 * Abstract data-binding base for the omni_sdk_common_sdk_version_landscape layout. It exposes the
 * RelativeLayout root flOuter and the RecyclerView rvList, and holds an SDKVersionVM in mData. The
 * static inflate and bind overloads all go through ViewDataBinding with this layout's ID, using
 * the default binding component unless a component is passed. setData is left abstract and is
 * implemented by the Impl subclass in this package.
 */
package com.melnebex.sdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnebex.sdk.common.viewmodels.SDKVersionVM;
import com.melnebex.sdk.unity.R;

public abstract class OmniSdkCommonSdkVersionLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flOuter;

  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected SDKVersionVM mData;

  protected OmniSdkCommonSdkVersionLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flOuter, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOuter = flOuter;
    this.rvList = rvList;
  }

  public abstract void setData(@Nullable SDKVersionVM data);

  @Nullable
  public SDKVersionVM getData() {
    return mData;
  }

  @NonNull
  public static OmniSdkCommonSdkVersionLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OmniSdkCommonSdkVersionLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by ID and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<OmniSdkCommonSdkVersionLandscapeBinding>inflateInternal(inflater, R.layout.omni_sdk_common_sdk_version_landscape, root, attachToRoot, component);
  }

  @NonNull
  public static OmniSdkCommonSdkVersionLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OmniSdkCommonSdkVersionLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OmniSdkCommonSdkVersionLandscapeBinding>inflateInternal(inflater, R.layout.omni_sdk_common_sdk_version_landscape, null, false, component);
  }

  @NonNull
  public static OmniSdkCommonSdkVersionLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OmniSdkCommonSdkVersionLandscapeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout ID on an existing view,
    // and the result is cast to this type.
    return (OmniSdkCommonSdkVersionLandscapeBinding)bind(component, view, R.layout.omni_sdk_common_sdk_version_landscape);
  }
}
