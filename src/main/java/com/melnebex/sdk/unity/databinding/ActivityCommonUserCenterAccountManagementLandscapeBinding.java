/*
 * Binds the landscape account-management layout to typed fields so callers reach its views without
 * repeated lookups. Either inflate overload builds the tree from
 * R.layout.activity_common_user_center_account_management_landscape and hands its root to bind.
 * bind looks up twenty-nine views by id in a fixed order and passes them, with the root, to the
 * private constructor. The resulting object holds nothing but these final references, so one
 * instance matches one inflated tree. A single absent view makes bind throw instead of returning a
 * partly filled binding.
 */
package com.melnebex.sdk.unity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnebex.sdk.unity.R;

public final class ActivityCommonUserCenterAccountManagementLandscapeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to RelativeLayout, so a layout whose top element is
   * another type fails at that cast with a ClassCastException rather than in the lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView despite its iv prefix; findChildViewById is generic, so the cast to
   * TextView happens at the assignment in bind, and a view of another class under this id fails
   * there with a ClassCastException.
   */
  @NonNull
  public final TextView ivItemUserEmailSetting;

  @NonNull
  public final ImageView ivItemUserEmailType;

  /**
   * The Facebook row pairs a Link text with an Unbind text, while the Google, QQ and WeChat rows
   * pair Bind with Unbind and the password row pairs Set with Unset; bind requires both texts of
   * every pair to be present.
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

  @NonNull
  public final LinearLayout llShowSocial;

  /**
   * Row containers are held alongside their child text and image fields, and bind requires all
   * five rows even if a caller later hides some of them.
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

  @NonNull
  public final TextView tvUserBindEmail;

  @NonNull
  public final TextView tvUserBindMobile;

  /**
   * Private, so instances come only from bind, which has already found every argument under
   * rootView; the constructor stores them without further checks.
   */
  private ActivityCommonUserCenterAccountManagementLandscapeBinding(
      @NonNull RelativeLayout rootView, @NonNull TextView ivItemUserEmailSetting,
      @NonNull ImageView ivItemUserEmailType,
      @NonNull TextView ivItemUserFacebookSettingLink,
      @NonNull TextView ivItemUserFacebookSettingUnbind,
      @NonNull ImageView ivItemUserFacebookType, @NonNull TextView ivItemUserGoogleSettingBind,
      @NonNull TextView ivItemUserGoogleSettingUnbind, @NonNull ImageView ivItemUserGoogleType,
      @NonNull TextView ivItemUserMobileSetting, @NonNull ImageView ivItemUserMobileType,
      @NonNull TextView ivItemUserPasswordSettingSet,
      @NonNull TextView ivItemUserPasswordSettingUnset,
      @NonNull ImageView ivItemUserPasswordType, @NonNull TextView ivItemUserQqSettingBind,
      @NonNull TextView ivItemUserQqSettingUnbind, @NonNull ImageView ivItemUserQqType,
      @NonNull TextView ivItemUserWechatSettingBind,
      @NonNull TextView ivItemUserWechatSettingUnbind, @NonNull ImageView ivItemUserWechatType,
      @NonNull LinearLayout llShowSocial, @NonNull RelativeLayout rlBindFacebook,
      @NonNull RelativeLayout rlBindGoogle, @NonNull RelativeLayout rlBindPassword,
      @NonNull RelativeLayout rlBindQq, @NonNull RelativeLayout rlBindWechat,
      @NonNull RelativeLayout rlEmail, @NonNull RelativeLayout rlMobile,
      @NonNull TextView tvUserBindEmail, @NonNull TextView tvUserBindMobile) {
    this.rootView = rootView;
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
   * Returns the same RelativeLayout that bind received, narrowed from the View type declared by
   * the ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityCommonUserCenterAccountManagementLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonUserCenterAccountManagementLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; with true it would return parent, and
    // bind would then cast and search the parent instead.
    View root = inflater.inflate(R.layout.activity_common_user_center_account_management_landscape, parent, false);
    // With attachToParent true and a null parent, parent is dereferenced here without a check and
    // a NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree; each lookup skips rootView itself and searches its
   * descendants, and a rootView that is not a ViewGroup finds nothing, so the first lookup fails.
   */
  @NonNull
  public static ActivityCommonUserCenterAccountManagementLandscapeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss, so when both
    // iv_item_user_email_setting and rl_email are absent only iv_item_user_email_setting is
    // reported.
    missingId: {
      id = R.id.iv_item_user_email_setting;
      TextView ivItemUserEmailSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserEmailSetting == null) {
        break missingId;
      }

      id = R.id.iv_item_user_email_type;
      ImageView ivItemUserEmailType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserEmailType == null) {
        break missingId;
      }

      id = R.id.iv_item_user_facebook_setting_link;
      TextView ivItemUserFacebookSettingLink = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserFacebookSettingLink == null) {
        break missingId;
      }

      id = R.id.iv_item_user_facebook_setting_unbind;
      TextView ivItemUserFacebookSettingUnbind = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserFacebookSettingUnbind == null) {
        break missingId;
      }

      id = R.id.iv_item_user_facebook_type;
      ImageView ivItemUserFacebookType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserFacebookType == null) {
        break missingId;
      }

      id = R.id.iv_item_user_google_setting_bind;
      TextView ivItemUserGoogleSettingBind = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserGoogleSettingBind == null) {
        break missingId;
      }

      id = R.id.iv_item_user_google_setting_unbind;
      TextView ivItemUserGoogleSettingUnbind = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserGoogleSettingUnbind == null) {
        break missingId;
      }

      id = R.id.iv_item_user_google_type;
      ImageView ivItemUserGoogleType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserGoogleType == null) {
        break missingId;
      }

      id = R.id.iv_item_user_mobile_setting;
      TextView ivItemUserMobileSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserMobileSetting == null) {
        break missingId;
      }

      id = R.id.iv_item_user_mobile_type;
      ImageView ivItemUserMobileType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserMobileType == null) {
        break missingId;
      }

      id = R.id.iv_item_user_password_setting_set;
      TextView ivItemUserPasswordSettingSet = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserPasswordSettingSet == null) {
        break missingId;
      }

      id = R.id.iv_item_user_password_setting_unset;
      TextView ivItemUserPasswordSettingUnset = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserPasswordSettingUnset == null) {
        break missingId;
      }

      id = R.id.iv_item_user_password_type;
      ImageView ivItemUserPasswordType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserPasswordType == null) {
        break missingId;
      }

      id = R.id.iv_item_user_qq_setting_bind;
      TextView ivItemUserQqSettingBind = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserQqSettingBind == null) {
        break missingId;
      }

      id = R.id.iv_item_user_qq_setting_unbind;
      TextView ivItemUserQqSettingUnbind = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserQqSettingUnbind == null) {
        break missingId;
      }

      id = R.id.iv_item_user_qq_type;
      ImageView ivItemUserQqType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserQqType == null) {
        break missingId;
      }

      id = R.id.iv_item_user_wechat_setting_bind;
      TextView ivItemUserWechatSettingBind = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserWechatSettingBind == null) {
        break missingId;
      }

      id = R.id.iv_item_user_wechat_setting_unbind;
      TextView ivItemUserWechatSettingUnbind = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserWechatSettingUnbind == null) {
        break missingId;
      }

      id = R.id.iv_item_user_wechat_type;
      ImageView ivItemUserWechatType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserWechatType == null) {
        break missingId;
      }

      id = R.id.ll_show_social;
      LinearLayout llShowSocial = ViewBindings.findChildViewById(rootView, id);
      if (llShowSocial == null) {
        break missingId;
      }

      id = R.id.rl_bind_facebook;
      RelativeLayout rlBindFacebook = ViewBindings.findChildViewById(rootView, id);
      if (rlBindFacebook == null) {
        break missingId;
      }

      id = R.id.rl_bind_google;
      RelativeLayout rlBindGoogle = ViewBindings.findChildViewById(rootView, id);
      if (rlBindGoogle == null) {
        break missingId;
      }

      id = R.id.rl_bind_password;
      RelativeLayout rlBindPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlBindPassword == null) {
        break missingId;
      }

      id = R.id.rl_bind_qq;
      RelativeLayout rlBindQq = ViewBindings.findChildViewById(rootView, id);
      if (rlBindQq == null) {
        break missingId;
      }

      id = R.id.rl_bind_wechat;
      RelativeLayout rlBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlBindWechat == null) {
        break missingId;
      }

      id = R.id.rl_email;
      RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_mobile;
      RelativeLayout rlMobile = ViewBindings.findChildViewById(rootView, id);
      if (rlMobile == null) {
        break missingId;
      }

      // The two tv_user_bind texts are checked last, so a layout missing only one of them fails
      // after every other lookup has already succeeded.
      id = R.id.tv_user_bind_email;
      TextView tvUserBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBindEmail == null) {
        break missingId;
      }

      id = R.id.tv_user_bind_mobile;
      TextView tvUserBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBindMobile == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded; the cast assumes the layout root is a
      // RelativeLayout.
      return new ActivityCommonUserCenterAccountManagementLandscapeBinding((RelativeLayout) rootView,
          ivItemUserEmailSetting, ivItemUserEmailType, ivItemUserFacebookSettingLink,
          ivItemUserFacebookSettingUnbind, ivItemUserFacebookType, ivItemUserGoogleSettingBind,
          ivItemUserGoogleSettingUnbind, ivItemUserGoogleType, ivItemUserMobileSetting,
          ivItemUserMobileType, ivItemUserPasswordSettingSet, ivItemUserPasswordSettingUnset,
          ivItemUserPasswordType, ivItemUserQqSettingBind, ivItemUserQqSettingUnbind,
          ivItemUserQqType, ivItemUserWechatSettingBind, ivItemUserWechatSettingUnbind,
          ivItemUserWechatType, llShowSocial, rlBindFacebook, rlBindGoogle, rlBindPassword,
          rlBindQq, rlBindWechat, rlEmail, rlMobile, tvUserBindEmail, tvUserBindMobile);
    }
    // Turns the numeric id back into its full resource name, in the form package:id/entry, so a
    // failed rlMobile lookup yields a name ending in id/rl_mobile instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
