/*
 * Holds direct references to the views of the landscape account-management layout: a row per
 * sign-in kind (email, mobile, password, Facebook, Google, QQ, WeChat) with a type icon and action
 * texts, plus a container for the social rows. All public inflate and bind factories resolve to
 * ViewDataBinding with the same layout resource. The screen state lives in a bindable
 * AccountManagementVM that callers pass through setData and read back with getData.
 */
package com.melnebex.sdk.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnebex.sdk.unity.R;
import com.melnebex.sdk.user.center.models.AccountManagementVM;

/**
 * Abstract, so callers get instances only through the static inflate and bind factories, never by
 * calling the constructor.
 */
public abstract class ActivityCommonUserCenterAccountManagementLandscapeBinding extends ViewDataBinding {
  /**
   * The "iv" prefix does not fix the type: the setting and action fields are TextView, while the
   * "Type" fields are ImageView.
   */
  @NonNull
  public final TextView ivItemUserEmailSetting;

  @NonNull
  public final ImageView ivItemUserEmailType;

  /**
   * The Facebook row pairs Link with Unbind, where the Google, QQ and WeChat rows pair Bind with
   * Unbind and the password row pairs Set with Unset.
   */
  @NonNull
  public final TextView ivItemUserFacebookSettingLink;

  @NonNull
  public final TextView ivItemUserFacebookSettingUnbind;

  @NonNull
  public final ImageView ivItemUserFacebookType;

  @NonNull
  public final TextView ivItemUserGoogleSettingBind;

  @NonNull
  public final TextView ivItemUserGoogleSettingUnbind;

  @NonNull
  public final ImageView ivItemUserGoogleType;

  @NonNull
  public final TextView ivItemUserMobileSetting;

  @NonNull
  public final ImageView ivItemUserMobileType;

  @NonNull
  public final TextView ivItemUserPasswordSettingSet;

  @NonNull
  public final TextView ivItemUserPasswordSettingUnset;

  @NonNull
  public final ImageView ivItemUserPasswordType;

  @NonNull
  public final TextView ivItemUserQqSettingBind;

  @NonNull
  public final TextView ivItemUserQqSettingUnbind;

  @NonNull
  public final ImageView ivItemUserQqType;

  @NonNull
  public final TextView ivItemUserWechatSettingBind;

  @NonNull
  public final TextView ivItemUserWechatSettingUnbind;

  @NonNull
  public final ImageView ivItemUserWechatType;

  /**
   * LinearLayout that holds the social account rows, distinct from the per-row RelativeLayout
   * containers below.
   */
  @NonNull
  public final LinearLayout llShowSocial;

  /**
   * Each rl field is the whole RelativeLayout row for one account kind, apart from the icon and
   * text views inside it.
   */
  @NonNull
  public final RelativeLayout rlBindFacebook;

  @NonNull
  public final RelativeLayout rlBindGoogle;

  @NonNull
  public final RelativeLayout rlBindPassword;

  @NonNull
  public final RelativeLayout rlBindQq;

  @NonNull
  public final RelativeLayout rlBindWechat;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlMobile;

  /**
   * Text views for the email and mobile rows, separate from the action texts
   * ivItemUserEmailSetting and ivItemUserMobileSetting.
   */
  @NonNull
  public final TextView tvUserBindEmail;

  @NonNull
  public final TextView tvUserBindMobile;

  /**
   * Stays null until setData is called, so getData returns null on a fresh binding.
   */
  @Bindable
  protected AccountManagementVM mData;

  /**
   * Many arguments share a type (TextView, ImageView, RelativeLayout), so passing two of them in
   * swapped order still compiles but wires the wrong view to a field. The order must match the
   * field list.
   */
  protected ActivityCommonUserCenterAccountManagementLandscapeBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView ivItemUserEmailSetting, ImageView ivItemUserEmailType,
      TextView ivItemUserFacebookSettingLink, TextView ivItemUserFacebookSettingUnbind,
      ImageView ivItemUserFacebookType, TextView ivItemUserGoogleSettingBind,
      TextView ivItemUserGoogleSettingUnbind, ImageView ivItemUserGoogleType,
      TextView ivItemUserMobileSetting, ImageView ivItemUserMobileType,
      TextView ivItemUserPasswordSettingSet, TextView ivItemUserPasswordSettingUnset,
      ImageView ivItemUserPasswordType, TextView ivItemUserQqSettingBind,
      TextView ivItemUserQqSettingUnbind, ImageView ivItemUserQqType,
      TextView ivItemUserWechatSettingBind, TextView ivItemUserWechatSettingUnbind,
      ImageView ivItemUserWechatType, LinearLayout llShowSocial,
      RelativeLayout rlBindFacebook, RelativeLayout rlBindGoogle, RelativeLayout rlBindPassword,
      RelativeLayout rlBindQq, RelativeLayout rlBindWechat, RelativeLayout rlEmail,
      RelativeLayout rlMobile, TextView tvUserBindEmail, TextView tvUserBindMobile) {
    // Java requires the superclass call first, so ViewDataBinding is set up before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemUserEmailSetting = ivItemUserEmailSetting;
    this.ivItemUserEmailType = ivItemUserEmailType;
    this.ivItemUserFacebookSettingLink = ivItemUserFacebookSettingLink;
    this.ivItemUserFacebookSettingUnbind = ivItemUserFacebookSettingUnbind;
    this.ivItemUserFacebookType = ivItemUserFacebookType;
    this.ivItemUserGoogleSettingBind = ivItemUserGoogleSettingBind;
    this.ivItemUserGoogleSettingUnbind = ivItemUserGoogleSettingUnbind;
    this.ivItemUserGoogleType = ivItemUserGoogleType;
    this.ivItemUserMobileSetting = ivItemUserMobileSetting;
    this.ivItemUserMobileType = ivItemUserMobileType;
    this.ivItemUserPasswordSettingSet = ivItemUserPasswordSettingSet;
    this.ivItemUserPasswordSettingUnset = ivItemUserPasswordSettingUnset;
    this.ivItemUserPasswordType = ivItemUserPasswordType;
    this.ivItemUserQqSettingBind = ivItemUserQqSettingBind;
    this.ivItemUserQqSettingUnbind = ivItemUserQqSettingUnbind;
    this.ivItemUserQqType = ivItemUserQqType;
    this.ivItemUserWechatSettingBind = ivItemUserWechatSettingBind;
    this.ivItemUserWechatSettingUnbind = ivItemUserWechatSettingUnbind;
    this.ivItemUserWechatType = ivItemUserWechatType;
    this.llShowSocial = llShowSocial;
    this.rlBindFacebook = rlBindFacebook;
    this.rlBindGoogle = rlBindGoogle;
    this.rlBindPassword = rlBindPassword;
    this.rlBindQq = rlBindQq;
    this.rlBindWechat = rlBindWechat;
    this.rlEmail = rlEmail;
    this.rlMobile = rlMobile;
    this.tvUserBindEmail = tvUserBindEmail;
    this.tvUserBindMobile = tvUserBindMobile;
  }

  /**
   * Takes null, per its annotation, to clear the model.
   */
  public abstract void setData(@Nullable AccountManagementVM data);

  @Nullable
  public AccountManagementVM getData() {
    return mData;
  }

  /**
   * Uses the default binding component, so callers need not supply one.
   */
  @NonNull
  public static ActivityCommonUserCenterAccountManagementLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonUserCenterAccountManagementLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true and a non-null root, the inflated
    // layout is added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityCommonUserCenterAccountManagementLandscapeBinding>inflateInternal(inflater, R.layout.activity_common_user_center_account_management_landscape, root, attachToRoot, component);
  }

  /**
   * For a view with no parent yet, such as a content view set later.
   */
  @NonNull
  public static ActivityCommonUserCenterAccountManagementLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonUserCenterAccountManagementLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the layout's own root layout_ attributes get no parent to
    // resolve against.
    return ViewDataBinding.<ActivityCommonUserCenterAccountManagementLandscapeBinding>inflateInternal(inflater, R.layout.activity_common_user_center_account_management_landscape, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityCommonUserCenterAccountManagementLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonUserCenterAccountManagementLandscapeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding for the given layout id, so the result is cast
    // to this type.
    return (ActivityCommonUserCenterAccountManagementLandscapeBinding)bind(component, view, R.layout.activity_common_user_center_account_management_landscape);
  }
}
