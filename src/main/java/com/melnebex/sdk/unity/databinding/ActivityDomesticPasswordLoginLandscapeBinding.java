/*
 * Gives typed access to the landscape password login layout: the phone and password inputs, the
 * submit button, a text control named for verification login, and two icons. inflate builds
 * R.layout.activity_domestic_password_login_landscape and passes the root to bind. bind checks six
 * required ids in order and builds an instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.melnebex.sdk.unity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnebex.sdk.unity.R;

public final class ActivityDomesticPasswordLoginLandscapeBinding implements ViewBinding {
  /**
   * Root the lookups start from and the value getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Private; bind is the only caller and passes nothing null.
   */
  private ActivityDomesticPasswordLoginLandscapeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDomesticPasswordLoginSubmit, @NonNull TextView btnDomesticUseVerifyLogin,
      @NonNull EditText etDomesticLoginPassword, @NonNull EditText etDomesticPasswordLoginPhone,
      @NonNull ImageView ivQqLoginIcon, @NonNull ImageView ivWechatLoginIcon) {
    this.rootView = rootView;
    this.btnDomesticPasswordLoginSubmit = btnDomesticPasswordLoginSubmit;
    this.btnDomesticUseVerifyLogin = btnDomesticUseVerifyLogin;
    this.etDomesticLoginPassword = etDomesticLoginPassword;
    this.etDomesticPasswordLoginPhone = etDomesticPasswordLoginPhone;
    this.ivQqLoginIcon = ivQqLoginIcon;
    this.ivWechatLoginIcon = ivWechatLoginIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomesticPasswordLoginLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root unattached with no parent layout params; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDomesticPasswordLoginLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root that bind needs; the
    // optional attach happens in the next step.
    View root = inflater.inflate(R.layout.activity_domestic_password_login_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDomesticPasswordLoginLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the error path, and id remembers
    // which lookup it was.
    missingId: {
      id = R.id.btn_domestic_password_login_submit;
      Button btnDomesticPasswordLoginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDomesticPasswordLoginSubmit == null) {
        break missingId;
      }

      id = R.id.btn_domestic_use_verify_login;
      TextView btnDomesticUseVerifyLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnDomesticUseVerifyLogin == null) {
        break missingId;
      }

      id = R.id.et_domestic_login_password;
      EditText etDomesticLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etDomesticLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_domestic_password_login_phone;
      EditText etDomesticPasswordLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etDomesticPasswordLoginPhone == null) {
        break missingId;
      }

      // This id and R.id.iv_wechat_login_icon are also required by the phone-and-code login
      // layout, so both layouts must keep them for their bindings to succeed.
      id = R.id.iv_qq_login_icon;
      ImageView ivQqLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQqLoginIcon == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login_icon;
      ImageView ivWechatLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLoginIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException after all six
      // lookups have succeeded.
      return new ActivityDomesticPasswordLoginLandscapeBinding((RelativeLayout) rootView,
          btnDomesticPasswordLoginSubmit, btnDomesticUseVerifyLogin, etDomesticLoginPassword,
          etDomesticPasswordLoginPhone, ivQqLoginIcon, ivWechatLoginIcon);
    }
    // Converts the failing id to its full resource name for the exception text, for example
    // "<package>:id/et_domestic_login_password".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
