/*
 * Holds typed references to the child views of the item_common_already_login_user layout, whose
 * root is a RelativeLayout. Callers obtain an instance through inflate, which inflates the layout,
 * optionally adds it to a parent and then hands the row to bind, or by calling bind on a row that
 * is already inflated. bind looks up ten required child ids in a fixed order and builds the
 * binding only when every one is found, so the public fields hold no nulls. If any id is absent,
 * it throws instead of returning a partial binding.
 */
package com.melnebex.sdk.common.login.databinding;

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
   * The row's top view, returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemLastLoginUser;

  @NonNull
  public final ImageView ivItemUserDelete;

  /**
   * Declared and looked up as a TextView despite its prefix, so the layout must use a TextView or
   * a subclass for this id, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivItemUserLoginTime;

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

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonAlreadyLoginUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the XML root have no parent to resolve against
    // when the row is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonAlreadyLoginUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment always off and adds the view by hand below, because an attached
    // inflate returns the parent rather than the row, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.item_common_already_login_user, parent, false);
    // Passing true together with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonAlreadyLoginUserBinding bind(@NonNull View rootView) {
    // id holds the first child view id that could not be found.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just searched. For
    // example, if iv_item_user_delete is absent, the throw below reports that id, and later
    // lookups never run.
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

      // Reached only when all ten lookups succeed; a root that is not a RelativeLayout throws a
      // ClassCastException here.
      return new ItemCommonAlreadyLoginUserBinding((RelativeLayout) rootView, ivItemLastLoginUser,
          ivItemUserDelete, ivItemUserLoginTime, ivItemUserTypeEmail, ivItemUserTypeFacebook,
          ivItemUserTypeGoogle, ivItemUserTypeGuest, ivItemUserTypePhone, rlItemUserType,
          tvItemCurrentUser);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
