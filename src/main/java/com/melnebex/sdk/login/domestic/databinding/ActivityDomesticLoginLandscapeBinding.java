/*
 * Holds direct references to the landscape verify-code login layout's views and to the
 * DomesticLoginVM bound to it. The views are the get-code and submit buttons, the use-password
 * text, the phone and code fields and two icon image views. Callers get an instance only through
 * the static inflate or bind methods, which pass the activity_domestic_login_landscape resource to
 * the Data Binding library. The concrete subclass the library returns implements setData and keeps
 * these views in step with the view model.
 */
package com.melnebex.sdk.login.domestic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnebex.sdk.login.domestic.viewmodes.DomesticLoginVM;
import com.melnebex.sdk.unity.R;

public abstract class ActivityDomesticLoginLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDomesticGetVerifyCode;

  @NonNull
  public final Button btnDomesticSubmit;

  @NonNull
  public final TextView btnDomesticUsePassword;

  @NonNull
  public final EditText etDomesticLoginPhone;

  @NonNull
  public final EditText etDomesticVerifyCode;

  @NonNull
  public final ImageView ivQqLoginIcon;

  @NonNull
  public final ImageView ivWechatLoginIcon;

  /**
   * The bound view model. Only the subclass's setData writes it, and getData reads it back. It
   * stays null until setData is called.
   */
  @Bindable
  protected DomesticLoginVM mData;

  /**
   * Only stores the view references that the subclass pulls from its bindings array.
   * _localFieldCount tells the base class how many LiveData slots it may register, which is 2 in
   * the Impl (enableSubmit and remainingTime).
   */
  protected ActivityDomesticLoginLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDomesticGetVerifyCode, Button btnDomesticSubmit,
      TextView btnDomesticUsePassword, EditText etDomesticLoginPhone, EditText etDomesticVerifyCode,
      ImageView ivQqLoginIcon, ImageView ivWechatLoginIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDomesticGetVerifyCode = btnDomesticGetVerifyCode;
    this.btnDomesticSubmit = btnDomesticSubmit;
    this.btnDomesticUsePassword = btnDomesticUsePassword;
    this.etDomesticLoginPhone = etDomesticLoginPhone;
    this.etDomesticVerifyCode = etDomesticVerifyCode;
    this.ivQqLoginIcon = ivQqLoginIcon;
    this.ivWechatLoginIcon = ivWechatLoginIcon;
  }

  public abstract void setData(@Nullable DomesticLoginVM data);

  @Nullable
  public DomesticLoginVM getData() {
    return mData;
  }

  @NonNull
  public static ActivityDomesticLoginLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDomesticLoginLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. When attachToRoot is false, root only supplies layout
    // parameters and the caller must add getRoot() to the hierarchy itself.
    return ViewDataBinding.<ActivityDomesticLoginLandscapeBinding>inflateInternal(inflater, R.layout.activity_domestic_login_landscape, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDomesticLoginLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDomesticLoginLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root has no layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<ActivityDomesticLoginLandscapeBinding>inflateInternal(inflater, R.layout.activity_domestic_login_landscape, null, false, component);
  }

  @NonNull
  public static ActivityDomesticLoginLandscapeBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as an activity's content view, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDomesticLoginLandscapeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_domestic_login_landscape, since
    // that resource id selects the binding class.
    return (ActivityDomesticLoginLandscapeBinding)bind(component, view, R.layout.activity_domestic_login_landscape);
  }
}
