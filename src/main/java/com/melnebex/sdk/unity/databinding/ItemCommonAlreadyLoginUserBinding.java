/*
 * Binds one row of a list of previously logged-in users, rooted at a RelativeLayout, to ten typed
 * child views. These are a last-login marker, a delete icon, a login-time text, five ImageViews
 * whose IDs start with iv_item_user_type_, the container rlItemUserType and a current-user label.
 * inflate loads R.layout.item_common_already_login_user and calls bind, which finds every child or
 * throws naming the first missing one. The three-argument inflate with attachToParent false gives
 * the row layout params from parent without adding it, so placement is left to the caller.
 */
package com.melnebex.sdk.unity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnebex.sdk.unity.R;

public final class ItemCommonAlreadyLoginUserBinding implements ViewBinding {
  /**
   * The row's RelativeLayout, exactly as passed to bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemLastLoginUser;

  @NonNull
  public final ImageView ivItemUserDelete;

  /**
   * A TextView despite the iv prefix, so bind requires iv_item_user_login_time to be a TextView or
   * a subclass.
   */
  @NonNull
  public final TextView ivItemUserLoginTime;

  /**
   * The five iv_item_user_type_ ImageViews are separate views. Each is looked up and required on
   * its own, so the row layout must contain all five.
   */
  @NonNull
  public final ImageView ivItemUserTypeEmail;

  @NonNull
  public final ImageView ivItemUserTypeFacebook;

  @NonNull
  public final ImageView ivItemUserTypeGoogle;

  @NonNull
  public final ImageView ivItemUserTypeGuest;

  @NonNull
  public final ImageView ivItemUserTypePhone;

  @NonNull
  public final RelativeLayout rlItemUserType;

  @NonNull
  public final TextView tvItemCurrentUser;

  /**
   * Private; called only from bind once all ten views are found.
   */
  private ItemCommonAlreadyLoginUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemLastLoginUser, @NonNull ImageView ivItemUserDelete,
      @NonNull TextView ivItemUserLoginTime, @NonNull ImageView ivItemUserTypeEmail,
      @NonNull ImageView ivItemUserTypeFacebook, @NonNull ImageView ivItemUserTypeGoogle,
      @NonNull ImageView ivItemUserTypeGuest, @NonNull ImageView ivItemUserTypePhone,
      @NonNull RelativeLayout rlItemUserType, @NonNull TextView tvItemCurrentUser) {
    this.rootView = rootView;
    this.ivItemLastLoginUser = ivItemLastLoginUser;
    this.ivItemUserDelete = ivItemUserDelete;
    this.ivItemUserLoginTime = ivItemUserLoginTime;
    this.ivItemUserTypeEmail = ivItemUserTypeEmail;
    this.ivItemUserTypeFacebook = ivItemUserTypeFacebook;
    this.ivItemUserTypeGoogle = ivItemUserTypeGoogle;
    this.ivItemUserTypeGuest = ivItemUserTypeGuest;
    this.ivItemUserTypePhone = ivItemUserTypePhone;
    this.rlItemUserType = rlItemUserType;
    this.tvItemCurrentUser = tvItemCurrentUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonAlreadyLoginUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonAlreadyLoginUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with a non-null parent, the root still receives that parent's
    // layout params.
    View root = inflater.inflate(R.layout.item_common_already_login_user, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The view is attached before bind, so a bind failure leaves
      // it in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonAlreadyLoginUserBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id pointing at it. Example: if
    // iv_item_user_type_google is absent, five lookups succeed and the sixth leaves id at
    // R.id.iv_item_user_type_google.
    missingId: {
      id = R.id.iv_item_last_login_user;
      ImageView ivItemLastLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLastLoginUser == null) {
        break missingId;
      }

      id = R.id.iv_item_user_delete;
      ImageView ivItemUserDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_user_login_time;
      TextView ivItemUserLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserLoginTime == null) {
        break missingId;
      }

      id = R.id.iv_item_user_type_email;
      ImageView ivItemUserTypeEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserTypeEmail == null) {
        break missingId;
      }

      id = R.id.iv_item_user_type_facebook;
      ImageView ivItemUserTypeFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserTypeFacebook == null) {
        break missingId;
      }

      id = R.id.iv_item_user_type_google;
      ImageView ivItemUserTypeGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserTypeGoogle == null) {
        break missingId;
      }

      id = R.id.iv_item_user_type_guest;
      ImageView ivItemUserTypeGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserTypeGuest == null) {
        break missingId;
      }

      id = R.id.iv_item_user_type_phone;
      ImageView ivItemUserTypePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserTypePhone == null) {
        break missingId;
      }

      id = R.id.rl_item_user_type;
      RelativeLayout rlItemUserType = ViewBindings.findChildViewById(rootView, id);
      if (rlItemUserType == null) {
        break missingId;
      }

      id = R.id.tv_item_current_user;
      TextView tvItemCurrentUser = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCurrentUser == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. ClassCastException is thrown here if the bound
      // root is not a RelativeLayout.
      return new ItemCommonAlreadyLoginUserBinding((RelativeLayout) rootView, ivItemLastLoginUser,
          ivItemUserDelete, ivItemUserLoginTime, ivItemUserTypeEmail, ivItemUserTypeFacebook,
          ivItemUserTypeGoogle, ivItemUserTypeGuest, ivItemUserTypePhone, rlItemUserType,
          tvItemCurrentUser);
    }
    // getResourceName gives the readable name of the missing ID, or throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
