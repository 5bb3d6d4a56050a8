/*
 * Gives typed access to the views of the landscape choose-login-user layout, so callers never look
 * them up by id themselves. There are two ways in: inflate builds the view tree from
 * R.layout.activity_domestic_choose_login_user_landscape and passes it to bind, or a caller hands
 * bind an existing tree. bind looks up nine required children in a fixed order and creates an
 * instance only if all of them are found. If any is missing it throws, naming the first absent id.
 * The instance never changes, and getRoot returns the FrameLayout the lookups started from.
 */
package com.melnebex.sdk.unity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnebex.sdk.unity.R;

public final class ActivityDomesticChooseLoginUserLandscapeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot to meet the ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDomesticPasswordLoginSubmit;

  @NonNull
  public final TextView btnDomesticUsePassword;

  @NonNull
  public final ImageView ivArrowDown;

  /**
   * Typed as RelativeLayout because bind stores the view found under R.id.iv_user_type in a
   * RelativeLayout variable. If the layout puts another widget type under that id, bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivUserType;

  @NonNull
  public final ImageView ivUserTypeEmail;

  @NonNull
  public final ImageView ivUserTypePhone;

  @NonNull
  public final RelativeLayout rlDomesticPasswordLoginEmail;

  /**
   * Typed as TextView to match the variable bind assigns for R.id.rv_current_user. Changing the
   * widget type in the layout means changing this field and the matching local in bind together.
   */
  @NonNull
  public final TextView rvCurrentUser;

  @NonNull
  public final RecyclerView rvDomesticAlreadyLoginUsers;

  /**
   * Private, so instances come only from bind, which reaches this constructor only after every
   * lookup has returned non-null.
   */
  private ActivityDomesticChooseLoginUserLandscapeBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnDomesticPasswordLoginSubmit, @NonNull TextView btnDomesticUsePassword,
      @NonNull ImageView ivArrowDown, @NonNull RelativeLayout ivUserType,
      @NonNull ImageView ivUserTypeEmail, @NonNull ImageView ivUserTypePhone,
      @NonNull RelativeLayout rlDomesticPasswordLoginEmail, @NonNull TextView rvCurrentUser,
      @NonNull RecyclerView rvDomesticAlreadyLoginUsers) {
    this.rootView = rootView;
    this.btnDomesticPasswordLoginSubmit = btnDomesticPasswordLoginSubmit;
    this.btnDomesticUsePassword = btnDomesticUsePassword;
    this.ivArrowDown = ivArrowDown;
    this.ivUserType = ivUserType;
    this.ivUserTypeEmail = ivUserTypeEmail;
    this.ivUserTypePhone = ivUserTypePhone;
    this.rlDomesticPasswordLoginEmail = rlDomesticPasswordLoginEmail;
    this.rvCurrentUser = rvCurrentUser;
    this.rvDomesticAlreadyLoginUsers = rvDomesticAlreadyLoginUsers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomesticChooseLoginUserLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no parent-derived layout params and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDomesticChooseLoginUserLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. The inflater then returns the layout's own root, not parent, and that root is
    // what bind must receive.
    View root = inflater.inflate(R.layout.activity_domestic_choose_login_user_landscape, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDomesticChooseLoginUserLandscapeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the id that failed.
    int id;
    // Labeled block: any null lookup breaks out to the error path below, and only a full pass of
    // nine lookups reaches the return inside.
    missingId: {
      id = R.id.btn_domestic_password_login_submit;
      Button btnDomesticPasswordLoginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDomesticPasswordLoginSubmit == null) {
        break missingId;
      }

      id = R.id.btn_domestic_use_password;
      TextView btnDomesticUsePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnDomesticUsePassword == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout lacks iv_arrow_down, the first two lookups succeed, this one is
      // null, and id still equals R.id.iv_arrow_down when the exception message is built.
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_user_type;
      RelativeLayout ivUserType = ViewBindings.findChildViewById(rootView, id);
      if (ivUserType == null) {
        break missingId;
      }

      id = R.id.iv_user_type_email;
      ImageView ivUserTypeEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivUserTypeEmail == null) {
        break missingId;
      }

      id = R.id.iv_user_type_phone;
      ImageView ivUserTypePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivUserTypePhone == null) {
        break missingId;
      }

      id = R.id.rl_domestic_password_login_email;
      RelativeLayout rlDomesticPasswordLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlDomesticPasswordLoginEmail == null) {
        break missingId;
      }

      id = R.id.rv_current_user;
      TextView rvCurrentUser = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrentUser == null) {
        break missingId;
      }

      id = R.id.rv_domestic_already_login_users;
      RecyclerView rvDomesticAlreadyLoginUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvDomesticAlreadyLoginUsers == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException even after all lookups succeed.
      return new ActivityDomesticChooseLoginUserLandscapeBinding((FrameLayout) rootView,
          btnDomesticPasswordLoginSubmit, btnDomesticUsePassword, ivArrowDown, ivUserType,
          ivUserTypeEmail, ivUserTypePhone, rlDomesticPasswordLoginEmail, rvCurrentUser,
          rvDomesticAlreadyLoginUsers);
    }
    // getResourceName turns the int id into a full name such as "<package>:id/iv_arrow_down", so
    // the message identifies the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
