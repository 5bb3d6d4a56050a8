/*
 * Declares the binding for the landscape account-security layout, exposing its two RelativeLayout
 * rows rlDelAccount and rlResetLogin. The inflate overloads build a new view tree from that
 * layout. The bind overloads attach a binding to a view that has already been inflated. The
 * overloads without a component pass DataBindingUtil's default component to their component-taking
 * counterparts.
 */
package com.melnebex.sdk.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnebex.sdk.unity.R;

/**
 * This class declares no variables or setters, so the binding only gives access to the two rows.
 */
public abstract class ActivityCommonUserCenterAccountSecurityLandscapeBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rlDelAccount;

  @NonNull
  public final RelativeLayout rlResetLogin;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected ActivityCommonUserCenterAccountSecurityLandscapeBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RelativeLayout rlDelAccount, RelativeLayout rlResetLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDelAccount = rlDelAccount;
    this.rlResetLogin = rlResetLogin;
  }

  /**
   * Uses the default component. attachToRoot controls whether the new tree is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCommonUserCenterAccountSecurityLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonUserCenterAccountSecurityLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonUserCenterAccountSecurityLandscapeBinding>inflateInternal(inflater, R.layout.activity_common_user_center_account_security_landscape, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static ActivityCommonUserCenterAccountSecurityLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonUserCenterAccountSecurityLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonUserCenterAccountSecurityLandscapeBinding>inflateInternal(inflater, R.layout.activity_common_user_center_account_security_landscape, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the cast in the overload below expects a
   * binding of this type.
   */
  public static ActivityCommonUserCenterAccountSecurityLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonUserCenterAccountSecurityLandscapeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommonUserCenterAccountSecurityLandscapeBinding)bind(component, view, R.layout.activity_common_user_center_account_security_landscape);
  }
}
