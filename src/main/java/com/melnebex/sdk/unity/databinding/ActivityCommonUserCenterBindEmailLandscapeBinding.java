/*
 * Binds the landscape bind-email layout, a RelativeLayout root holding two Buttons and two
 * EditTexts, to typed fields. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up the four views in order and then either constructs the binding or throws,
 * naming the first id it could not find. Fields are final and set only through the private
 * constructor, so none is null once a binding exists.
 */
package com.melnebex.sdk.unity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnebex.sdk.unity.R;

public final class ActivityCommonUserCenterBindEmailLandscapeBinding implements ViewBinding {
  /**
   * Cast from the View given to bind; a root of another type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAbroadBindSubmit;

  @NonNull
  public final Button btnAbroadGetEmailVerify;

  @NonNull
  public final EditText etAbroadBindEmail;

  @NonNull
  public final EditText etAbroadBindEmailVerifyCode;

  private ActivityCommonUserCenterBindEmailLandscapeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAbroadBindSubmit, @NonNull Button btnAbroadGetEmailVerify,
      @NonNull EditText etAbroadBindEmail, @NonNull EditText etAbroadBindEmailVerifyCode) {
    this.rootView = rootView;
    this.btnAbroadBindSubmit = btnAbroadBindSubmit;
    this.btnAbroadGetEmailVerify = btnAbroadGetEmailVerify;
    this.etAbroadBindEmail = etAbroadBindEmail;
    this.etAbroadBindEmailVerifyCode = etAbroadBindEmailVerifyCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonUserCenterBindEmailLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent resolves the root's layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonUserCenterBindEmailLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root even when parent is given, so bind
    // searches the right tree; parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_common_user_center_bind_email_landscape, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonUserCenterBindEmailLandscapeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Buttons are checked before the EditTexts, so if both btn_abroad_get_email_verify and
    // et_abroad_bind_email are absent the error names only the button.
    missingId: {
      id = R.id.btn_abroad_bind_submit;
      Button btnAbroadBindSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnAbroadBindSubmit == null) {
        break missingId;
      }

      id = R.id.btn_abroad_get_email_verify;
      Button btnAbroadGetEmailVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnAbroadGetEmailVerify == null) {
        break missingId;
      }

      id = R.id.et_abroad_bind_email;
      EditText etAbroadBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (etAbroadBindEmail == null) {
        break missingId;
      }

      id = R.id.et_abroad_bind_email_verify_code;
      EditText etAbroadBindEmailVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etAbroadBindEmailVerifyCode == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast assumes the layout root is a
      // RelativeLayout.
      return new ActivityCommonUserCenterBindEmailLandscapeBinding((RelativeLayout) rootView,
          btnAbroadBindSubmit, btnAbroadGetEmailVerify, etAbroadBindEmail,
          etAbroadBindEmailVerifyCode);
    }
    // getResourceName turns the int id back into its package:id/entry name, so the message
    // identifies the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
