/*
 * Binds the landscape account-security layout, whose root is a LinearLayout, to two RelativeLayout
 * rows. Either inflate overload builds the tree from its layout resource and passes the root to
 * bind. bind finds rl_del_account and then rl_reset_login, and throws naming the first id it
 * cannot find.
 */
package com.melnebex.sdk.unity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnebex.sdk.unity.R;

public final class ActivityCommonUserCenterAccountSecurityLandscapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDelAccount;

  @NonNull
  public final RelativeLayout rlResetLogin;

  /**
   * Reachable only from bind, after both rows have been found.
   */
  private ActivityCommonUserCenterAccountSecurityLandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDelAccount, @NonNull RelativeLayout rlResetLogin) {
    this.rootView = rootView;
    this.rlDelAccount = rlDelAccount;
    this.rlResetLogin = rlResetLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonUserCenterAccountSecurityLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonUserCenterAccountSecurityLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root, which bind casts to LinearLayout; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_common_user_center_account_security_landscape, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonUserCenterAccountSecurityLandscapeBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // rl_del_account is checked first, so if both rows are absent only rl_del_account is named.
    missingId: {
      id = R.id.rl_del_account;
      RelativeLayout rlDelAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlDelAccount == null) {
        break missingId;
      }

      id = R.id.rl_reset_login;
      RelativeLayout rlResetLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlResetLogin == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCommonUserCenterAccountSecurityLandscapeBinding((LinearLayout) rootView,
          rlDelAccount, rlResetLogin);
    }
    // For a missing rl_reset_login the resolved name takes the form package:id/rl_reset_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
