/*
 * Holds direct references to the landscape password login layout's views and to the
 * DomesticPasswordLoginVM bound to it. The views are the submit button, the use-verify-login text,
 * the phone and password fields and two icon image views. Instances come only from the static
 * inflate or bind methods, which pass the activity_domestic_password_login_landscape resource to
 * the Data Binding library. The concrete subclass that the library returns implements setData and
 * pushes view-model state into these views.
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

import com.melnebex.sdk.login.domestic.viewmodes.DomesticPasswordLoginVM;
import com.melnebex.sdk.unity.R;

public abstract class ActivityDomesticPasswordLoginLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDomesticPasswordLoginSubmit;

  @NonNull
  public final TextView btnDomesticUseVerifyLogin;

  @NonNull
  public final EditText etDomesticLoginPassword;

  @NonNull
  public final EditText etDomesticPasswordLoginPhone;

  @NonNull
  public final ImageView ivQqLoginIcon;

  @NonNull
  public final ImageView ivWechatLoginIcon;

  /**
   * The bound view model. Only the subclass's setData writes it, and it is null until then.
   */
  @Bindable
  protected DomesticPasswordLoginVM mData;

  /**
   * Only stores the views passed in by the subclass. _localFieldCount is 1 in the Impl, because
   * only enableSubmit is observed.
   */
  protected ActivityDomesticPasswordLoginLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDomesticPasswordLoginSubmit,
      TextView btnDomesticUseVerifyLogin, EditText etDomesticLoginPassword,
      EditText etDomesticPasswordLoginPhone, ImageView ivQqLoginIcon, ImageView ivWechatLoginIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDomesticPasswordLoginSubmit = btnDomesticPasswordLoginSubmit;
    this.btnDomesticUseVerifyLogin = btnDomesticUseVerifyLogin;
    this.etDomesticLoginPassword = etDomesticLoginPassword;
    this.etDomesticPasswordLoginPhone = etDomesticPasswordLoginPhone;
    this.ivQqLoginIcon = ivQqLoginIcon;
    this.ivWechatLoginIcon = ivWechatLoginIcon;
  }

  public abstract void setData(@Nullable DomesticPasswordLoginVM data);

  @Nullable
  public DomesticPasswordLoginVM getData() {
    return mData;
  }

  @NonNull
  public static ActivityDomesticPasswordLoginLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDomesticPasswordLoginLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<ActivityDomesticPasswordLoginLandscapeBinding>inflateInternal(inflater, R.layout.activity_domestic_password_login_landscape, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDomesticPasswordLoginLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDomesticPasswordLoginLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root has no layout parameters until it is added to a
    // hierarchy.
    return ViewDataBinding.<ActivityDomesticPasswordLoginLandscapeBinding>inflateInternal(inflater, R.layout.activity_domestic_password_login_landscape, null, false, component);
  }

  @NonNull
  public static ActivityDomesticPasswordLoginLandscapeBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDomesticPasswordLoginLandscapeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_domestic_password_login_landscape,
    // because that resource id picks the binding class.
    return (ActivityDomesticPasswordLoginLandscapeBinding)bind(component, view, R.layout.activity_domestic_password_login_landscape);
  }
}
