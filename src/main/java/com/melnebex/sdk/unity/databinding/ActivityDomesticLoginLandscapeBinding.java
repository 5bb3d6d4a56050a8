/*
 * Gives typed access to the seven views of the landscape phone-and-verification-code login layout.
 * inflate builds the tree from R.layout.activity_domestic_login_landscape and calls bind, or bind
 * works on a tree the caller already has. bind looks up each required child in turn and fails fast
 * on the first one missing, so a successful result always holds non-null references to every
 * field.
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

public final class ActivityDomesticLoginLandscapeBinding implements ViewBinding {
  /**
   * RelativeLayout the lookups start from; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Reached only from bind, after all seven lookups have produced non-null views.
   */
  private ActivityDomesticLoginLandscapeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDomesticGetVerifyCode, @NonNull Button btnDomesticSubmit,
      @NonNull TextView btnDomesticUsePassword, @NonNull EditText etDomesticLoginPhone,
      @NonNull EditText etDomesticVerifyCode, @NonNull ImageView ivQqLoginIcon,
      @NonNull ImageView ivWechatLoginIcon) {
    this.rootView = rootView;
    this.btnDomesticGetVerifyCode = btnDomesticGetVerifyCode;
    this.btnDomesticSubmit = btnDomesticSubmit;
    this.btnDomesticUsePassword = btnDomesticUsePassword;
    this.etDomesticLoginPhone = etDomesticLoginPhone;
    this.etDomesticVerifyCode = etDomesticVerifyCode;
    this.ivQqLoginIcon = ivQqLoginIcon;
    this.ivWechatLoginIcon = ivWechatLoginIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomesticLoginLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add getRoot() to a container, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDomesticLoginLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching separately below
    // keeps what bind receives the same in both cases.
    View root = inflater.inflate(R.layout.activity_domestic_login_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDomesticLoginLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, then exits the block on null. The statements after the block
    // therefore report exactly which id was missing.
    missingId: {
      id = R.id.btn_domestic_get_verify_code;
      Button btnDomesticGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnDomesticGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.btn_domestic_submit;
      Button btnDomesticSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDomesticSubmit == null) {
        break missingId;
      }

      id = R.id.btn_domestic_use_password;
      TextView btnDomesticUsePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnDomesticUsePassword == null) {
        break missingId;
      }

      id = R.id.et_domestic_login_phone;
      EditText etDomesticLoginPhone = ViewBindings.findChildViewById(rootView, id);
      // Example: if et_domestic_login_phone is absent, the three button lookups pass, this one
      // fails, and the exception names ":id/et_domestic_login_phone".
      if (etDomesticLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_domestic_verify_code;
      EditText etDomesticVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etDomesticVerifyCode == null) {
        break missingId;
      }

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

      // The layout root must be a RelativeLayout; a different root type throws ClassCastException
      // here.
      return new ActivityDomesticLoginLandscapeBinding((RelativeLayout) rootView,
          btnDomesticGetVerifyCode, btnDomesticSubmit, btnDomesticUsePassword, etDomesticLoginPhone,
          etDomesticVerifyCode, ivQqLoginIcon, ivWechatLoginIcon);
    }
    // Fires only after a break. The resource name gives a readable id in the NullPointerException
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
